/*
 * Binds the dialog_nav_guide layout to typed fields. The layout has a ConstraintLayout root with
 * an ad container, background and close images, a button row, tip and title rows and a video view.
 * inflate creates the tree and passes it to bind. bind walks seven ids in order and returns the
 * holder once all are found, or throws with the name of the first missing one. The root is exposed
 * both through getRoot and as the layout field.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogNavGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout adContainer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout buttonLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final VideoView videoView;

  private DialogNavGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout adContainer, @NonNull ConstraintLayout layout,
      @NonNull ImageView background, @NonNull ImageView close,
      @NonNull ShapeLinearLayout buttonLayout, @NonNull LinearLayout tipLayout,
      @NonNull LinearLayout titleLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layout = layout;
    this.background = background;
    this.close = close;
    this.buttonLayout = buttonLayout;
    this.tipLayout = tipLayout;
    this.titleLayout = titleLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout parameters. addView then attaches
    // the view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nav_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups. After a break it names the view that was
    // missing. For example, a layout with everything except ll_tip reports ll_tip, and ll_title
    // and video_view are never searched.
    missingId: {
      id = R.id.ad_container;
      ShapeLinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The layout field is the root cast to ConstraintLayout. Because the cast sits after the
      // ad_container lookup, a missing ad_container is reported first, while a wrong root type
      // otherwise throws ClassCastException before the remaining lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_button;
      // The button row is typed ShapeLinearLayout, like the ad container, while the tip and title
      // rows below only need to be LinearLayout.
      ShapeLinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again here. The layout field and getRoot therefore refer to the same view
      // object.
      return new DialogNavGuideBinding((ConstraintLayout) rootView, adContainer, layout,
          background, close, buttonLayout, tipLayout, titleLayout, videoView);
    }
    // Only reached after a break. The exception message ends with the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
