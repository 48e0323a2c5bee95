/*
 * Binds dialog_nav_tip_19 to ten final fields, among them two FrameLayouts (ad_container and
 * ad_container_parent), a ShapeConstraintLayout, three ImageViews, a RatioImageView and a
 * ShapeView. inflate builds the tree. bind looks up eight children in order and casts the root for
 * contentLayout. It throws naming the first id it cannot resolve.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

public final class DialogNavTip19Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds only the FrameLayout with id ad_container. bind adds nothing to it, so its contents are
   * left to callers.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final ShapeConstraintLayout buttonLayout;

  /**
   * The root itself, not a child: bind assigns the cast rootView, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RatioImageView dialogBackgroundImage;

  @NonNull
  public final ImageView guideImage;

  /**
   * Bound from iv_native_close, separate from closeButton's iv_close. Both ids must exist or bind
   * throws.
   */
  @NonNull
  public final ImageView nativeCloseImage;

  @NonNull
  public final ShapeView bottomBackgroundView;

  private DialogNavTip19Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ShapeConstraintLayout buttonLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeButton, @NonNull RatioImageView dialogBackgroundImage,
      @NonNull ImageView guideImage, @NonNull ImageView nativeCloseImage,
      @NonNull ShapeView bottomBackgroundView) {
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
    this.dialogBackgroundImage = dialogBackgroundImage;
    this.guideImage = guideImage;
    this.nativeCloseImage = nativeCloseImage;
    this.bottomBackgroundView = bottomBackgroundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNavTip19Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavTip19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind receives the layout's root rather than parent.
    // addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nav_tip_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavTip19Binding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the code after the labeled block can name the view that
    // was absent.
    int id;
    missingId: {
      // The two FrameLayouts are checked first. If either is absent, the error names an
      // ad_container id even when later views are also missing.
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = (FrameLayout) rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ShapeConstraintLayout buttonLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // Reached only after ad_container, ad_container_parent and cl_button resolved. A root of
      // another type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      RatioImageView dialogBackgroundImage = (RatioImageView) rootView.findViewById(id);
      if (dialogBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView guideImage = (ImageView) rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView nativeCloseImage = (ImageView) rootView.findViewById(id);
      if (nativeCloseImage == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      ShapeView bottomBackgroundView = (ShapeView) rootView.findViewById(id);
      if (bottomBackgroundView == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is passed as rootLayout and, through the earlier
      // cast, as contentLayout.
      return new DialogNavTip19Binding((ConstraintLayout) rootView, adContainer, adContainerParent,
          buttonLayout, contentLayout, closeButton, dialogBackgroundImage, guideImage,
          nativeCloseImage, bottomBackgroundView);
    }
    // The failed id is turned into its qualified resource name and appended to the StringDecoder
    // prefix for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
