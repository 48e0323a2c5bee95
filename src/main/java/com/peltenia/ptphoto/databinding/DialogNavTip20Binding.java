/*
 * Wraps the dialog_nav_tip_20 layout in an object that holds its views as typed, non-null fields.
 * Both inflate overloads inflate the layout and pass the root to bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up eight children by ID in a fixed
 * order, uses the root itself as container, and builds the immutable instance through the private
 * constructor. If any ID is not found, bind throws a NullPointerException that names the resource,
 * so a partly filled binding is never returned.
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

public final class DialogNavTip20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainerParent;

  @NonNull
  public final ShapeConstraintLayout clButton;

  /**
   * This is not a separate child. bind fills it by casting the root, so container and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatioImageView ivDialogBg;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivNativeClose;

  @NonNull
  public final ShapeView viewBottomBg;

  private DialogNavTip20Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainerParent,
      @NonNull ShapeConstraintLayout clButton, @NonNull ConstraintLayout container,
      @NonNull ImageView ivClose, @NonNull RatioImageView ivDialogBg, @NonNull ImageView ivGuide,
      @NonNull ImageView ivNativeClose, @NonNull ShapeView viewBottomBg) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerParent = adContainerParent;
    this.clButton = clButton;
    this.container = container;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivGuide = ivGuide;
    this.ivNativeClose = ivNativeClose;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavTip20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavTip20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so parent only supplies layout
    // parameters. Attaching happens only through the addView call below, so a caller that passes
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nav_tip_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavTip20Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_parent;
      FrameLayout adContainerParent = rootView.findViewById(id);
      if (adContainerParent == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ShapeConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout's root is not a ConstraintLayout, this
      // throws ClassCastException instead of the missing-view error, and only after the first
      // three lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_bg;
      RatioImageView ivDialogBg = rootView.findViewById(id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_native_close;
      ImageView ivNativeClose = rootView.findViewById(id);
      if (ivNativeClose == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      ShapeView viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      return new DialogNavTip20Binding((ConstraintLayout) rootView, adContainer, adContainerParent,
          clButton, container, ivClose, ivDialogBg, ivGuide, ivNativeClose, viewBottomBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing ID into its full name, such as the package:id/iv_guide
    // form when iv_guide is absent. That name is appended to the StringDecoder.decode result to
    // form the message. Callers that want to handle this failure must catch NullPointerException.
    throw new NullPointerException((StringDecoder.decode("", "")).concat(missingId));
  }
}
