/*
 * Binds the views of the dialog_nav_guide_detainment layout to typed final fields so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves seven child views by id in a fixed order, then either builds the binding from them or
 * throws on the first one that is absent. The root ConstraintLayout is held twice: privately for
 * getRoot and publicly as contentLayout.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogNavGuideDetainmentBinding implements ViewBinding {
  /**
   * Private, so code outside reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeImageView backgroundImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ShapeTextView buttonText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private DialogNavGuideDetainmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeImageView backgroundImage,
      @NonNull ImageView closeButton, @NonNull ImageView topImage,
      @NonNull ShapeTextView buttonText, @NonNull TextView cancelText,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.topImage = topImage;
    this.buttonText = buttonText;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNavGuideDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root and it is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavGuideDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach, so parent only supplies LayoutParams for
    // the root and the attaching is done by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_nav_guide_detainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavGuideDetainmentBinding bind(@NonNull View rootView) {
    // Casting the root first means a tree whose root is not a ConstraintLayout fails with
    // ClassCastException before any child lookup.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Holds the id of the lookup in progress. After a break it names the first missing view, so
    // lookup order decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.iv_background;
      ShapeImageView backgroundImage = (ShapeImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = (ImageView) rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView buttonText = (ShapeTextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogNavGuideDetainmentBinding((ConstraintLayout) rootView, contentLayout,
          backgroundImage, closeButton, topImage, buttonText, cancelText, contentText, titleText);
    }
    // Turns the failed id into its full resource name in package:type/entry form and appends it to
    // a decoded prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
