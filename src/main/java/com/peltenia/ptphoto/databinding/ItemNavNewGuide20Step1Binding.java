/*
 * Binds three children of the item_nav_new_guide20_step1 layout, a RatioImageView, an ImageView
 * and a ShapeTextView, to public fields. The inflate overloads create the tree and delegate to
 * bind, which looks up iv_background, iv_guide and tv_button in that order and stops at the first
 * one missing. Success yields a binding whose root is the layout's top view cast to
 * ConstraintLayout. Failure throws a NullPointerException naming the missing resource.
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

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

public final class ItemNavNewGuide20Step1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivBackground;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ShapeTextView tvButton;

  private ItemNavNewGuide20Step1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView ivBackground, @NonNull ImageView ivGuide,
      @NonNull ShapeTextView tvButton) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGuide = ivGuide;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20Step1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20Step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20Step1Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Order matters for reporting: if both iv_guide and tv_button are absent, id still holds
    // R.id.iv_guide when the break runs, so only that name appears in the message.
    missingId: {
      id = R.id.iv_background;
      RatioImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // If the passed root is not a ConstraintLayout, this cast fails with ClassCastException
      // instead of the NullPointerException below.
      return new ItemNavNewGuide20Step1Binding((ConstraintLayout) rootView, ivBackground, ivGuide,
          tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
