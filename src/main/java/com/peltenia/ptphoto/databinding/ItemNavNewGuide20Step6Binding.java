/*
 * Binds three children of the item_nav_new_guide20_step6 layout, an ImageView, a
 * LottieAnimationView and a ShapeTextView, to public fields. inflate builds the tree and delegates
 * to bind, which looks up iv_guide, lottie_animation_view and tv_button in that order. A binding
 * is returned only when all three are present, with the root cast to ConstraintLayout. The first
 * absent child produces a NullPointerException naming its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemNavNewGuide20Step6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ShapeTextView tvButton;

  private ItemNavNewGuide20Step6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ShapeTextView tvButton) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lottieAnimationView = lottieAnimationView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20Step6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20Step6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached so bind works on the layout's own root, and addView
    // attaches it afterward only when requested.
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20Step6Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A missing lottie_animation_view, for instance, leaves id as R.id.lottie_animation_view after
    // one successful lookup, and tv_button is not searched.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      // The views are passed in field order to the private constructor, which keeps them for the
      // binding's lifetime.
      return new ItemNavNewGuide20Step6Binding((ConstraintLayout) rootView, ivGuide,
          lottieAnimationView, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
