/*
 * Binds dialog_nav_guide_tip to final fields: a root ConstraintLayout holding a close ImageView, a
 * RatioImageView, a ShapeTextView and a title TextView. inflate builds the tree and bind fills the
 * fields. bind fails with the resource name of the first of its four ids that it cannot find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

public final class DialogNavGuideTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind casts rootView and passes it for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RatioImageView topImage;

  @NonNull
  public final ShapeTextView buttonText;

  @NonNull
  public final TextView titleText;

  private DialogNavGuideTipBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeButton,
      @NonNull RatioImageView topImage, @NonNull ShapeTextView buttonText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.topImage = topImage;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNavGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here and addView below does the attaching. A
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_nav_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavGuideTipBinding bind(@NonNull View rootView) {
    // Taken before the lookups, so a root that is not a ConstraintLayout throws ClassCastException
    // ahead of any missing-id check.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // The four lookups run in the order close, top, button, title. The first null breaks out with
    // id still set to that lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RatioImageView topImage = (RatioImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView buttonText = (ShapeTextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup found its view, so the binding is built, with rootView cast once more for
      // rootLayout.
      return new DialogNavGuideTipBinding((ConstraintLayout) rootView, contentLayout, closeButton,
          topImage, buttonText, titleText);
    }
    // Builds the message from the failed id's full resource name, placed after a prefix from
    // StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
