/*
 * Binds the view_look_home layout under a ConstraintLayout root: a ShapeConstraintLayout, a
 * RatioImageView and two ImageViews are found by id and kept in fixed fields. inflate builds the
 * tree detached, attaches it only on request and passes the root to bind. bind returns a binding
 * only when all four children are present and otherwise throws, naming the first missing id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

public final class ViewLookHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout buttonLayout;

  @NonNull
  public final RatioImageView backgroundImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView guideImage;

  /**
   * Private; bind is the only caller, and it passes only references that have passed the null
   * checks.
   */
  private ViewLookHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout buttonLayout, @NonNull RatioImageView backgroundImage,
      @NonNull ImageView closeImage, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.backgroundImage = backgroundImage;
    this.closeImage = closeImage;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false; when attachToParent is true, the root is attached below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_look_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break reports the first missing view in the order
    // cl_button, iv_background, iv_close, iv_guide.
    missingId: {
      id = R.id.cl_button;
      ShapeConstraintLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_background;
      // The generic findViewById result is cast to RatioImageView, so iv_background must be
      // declared as that class or a subclass in the layout, or ClassCastException is thrown.
      RatioImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewLookHomeBinding((ConstraintLayout) rootView, buttonLayout, backgroundImage,
          closeImage, guideImage);
    }
    // The missing id's resource name is appended to the StringDecoder.decode result so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
