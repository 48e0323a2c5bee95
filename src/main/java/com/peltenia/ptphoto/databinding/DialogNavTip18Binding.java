/*
 * Binds dialog_nav_tip_18 to eleven final fields. They are the root, a ShapeConstraintLayout with
 * two ShapeTextView labels, two ImageViews, a RatioImageView, a PAGView, a content TextView and a
 * ShapeView. Callers inflate a new tree or pass an existing one to bind. bind checks nine child
 * ids in order and throws on the first absent one, building the binding only when all of them
 * resolve.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

import org.libpag.PAGView;

public final class DialogNavTip18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout buttonLayout;

  /**
   * Not looked up: bind fills it with the root itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final RatioImageView titleImage;

  /**
   * Bound like any other child. Nothing in this class plays, stops or frees the PAGView, so the
   * code that uses the dialog must do so.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ShapeTextView buttonText1;

  @NonNull
  public final ShapeTextView buttonText2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeView backgroundView;

  private DialogNavTip18Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout buttonLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeButton, @NonNull ImageView guideImage,
      @NonNull RatioImageView titleImage, @NonNull PAGView pagView,
      @NonNull ShapeTextView buttonText1, @NonNull ShapeTextView buttonText2,
      @NonNull TextView contentText, @NonNull ShapeView backgroundView) {
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.guideImage = guideImage;
    this.titleImage = titleImage;
    this.pagView = pagView;
    this.buttonText1 = buttonText1;
    this.buttonText2 = buttonText2;
    this.contentText = contentText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNavTip18Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavTip18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires. With
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_nav_tip_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavTip18Binding bind(@NonNull View rootView) {
    // Stays on the id of the last attempted lookup, so a break leaves it at the one that returned
    // null.
    int id;
    missingId: {
      // cl_button is checked before the root is cast. A missing button area is therefore reported
      // before a wrong root type can surface.
      id = R.id.cl_button;
      ShapeConstraintLayout buttonLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView guideImage = (ImageView) rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      RatioImageView titleImage = (RatioImageView) rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = (PAGView) rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      // The two button labels are looked up text1 then text2, so if both are absent the error
      // names tv_button_text1.
      id = R.id.tv_button_text1;
      ShapeTextView buttonText1 = (ShapeTextView) rootView.findViewById(id);
      if (buttonText1 == null) {
        break missingId;
      }

      id = R.id.tv_button_text2;
      ShapeTextView buttonText2 = (ShapeTextView) rootView.findViewById(id);
      if (buttonText2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view_background;
      ShapeView backgroundView = (ShapeView) rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout; it is the same view already stored as
      // contentLayout.
      return new DialogNavTip18Binding((ConstraintLayout) rootView, buttonLayout, contentLayout,
          closeButton, guideImage, titleImage, pagView, buttonText1, buttonText2, contentText,
          backgroundView);
    }
    // getResourceName gives the failed id in package:type/entry form. That name is appended to
    // StringDecoder's result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
