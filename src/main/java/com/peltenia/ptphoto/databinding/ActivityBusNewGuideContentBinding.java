/*
 * Binds the views of the activity_bus_new_guide_content layout, whose top element is a scroll
 * container, into one object with a public final field per child view. The two inflate methods
 * inflate the layout and hand the new tree to bind. bind resolves fifteen child ids in a fixed
 * order and returns a binding only when all of them exist. Otherwise it throws with the resource
 * name of the first one that is missing, so a layout edit that drops or renames an id fails on the
 * first bind rather than later on use.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.CustomBottomCropImageView;

public final class ActivityBusNewGuideContentBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns a scrolling container. The cast in bind
   * only succeeds when the layout's top element is one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeConstraintLayout clStepProgress;

  @NonNull
  public final CardView cvStepImg;

  @NonNull
  public final FrameLayout flStepContent;

  /**
   * Typed as the app's own CustomBottomCropImageView. If the XML uses another class under this id,
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomBottomCropImageView ivStepBackground;

  /**
   * The three step-state images, like the three subtitles, are numbered 1 to 3 and bound from ids
   * ending in the same digit.
   */
  @NonNull
  public final ShapeImageView ivStepState1;

  @NonNull
  public final ShapeImageView ivStepState2;

  @NonNull
  public final ShapeImageView ivStepState3;

  /**
   * Bound from the id line_1, and line2 from line_2; the field names drop the underscore.
   */
  @NonNull
  public final ShapeTextView line1;

  @NonNull
  public final ShapeTextView line2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final ShapeTextView tvStepSubtitle1;

  @NonNull
  public final ShapeTextView tvStepSubtitle2;

  @NonNull
  public final ShapeTextView tvStepSubtitle3;

  /**
   * 标题
   */
  @NonNull
  public final ShapeTextView tvStepTitle;

  private ActivityBusNewGuideContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeConstraintLayout clStepProgress, @NonNull CardView cvStepImg,
      @NonNull FrameLayout flStepContent, @NonNull CustomBottomCropImageView ivStepBackground,
      @NonNull ShapeImageView ivStepState1, @NonNull ShapeImageView ivStepState2,
      @NonNull ShapeImageView ivStepState3, @NonNull ShapeTextView line1,
      @NonNull ShapeTextView line2, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ShapeTextView tvOpen, @NonNull ShapeTextView tvStepSubtitle1,
      @NonNull ShapeTextView tvStepSubtitle2, @NonNull ShapeTextView tvStepSubtitle3,
      @NonNull ShapeTextView tvStepTitle) {
    this.rootView = rootView;
    this.clStepProgress = clStepProgress;
    this.cvStepImg = cvStepImg;
    this.flStepContent = flStepContent;
    this.ivStepBackground = ivStepBackground;
    this.ivStepState1 = ivStepState1;
    this.ivStepState2 = ivStepState2;
    this.ivStepState3 = ivStepState3;
    this.line1 = line1;
    this.line2 = line2;
    this.lottieAnimationView = lottieAnimationView;
    this.tvOpen = tvOpen;
    this.tvStepSubtitle1 = tvStepSubtitle1;
    this.tvStepSubtitle2 = tvStepSubtitle2;
    this.tvStepSubtitle3 = tvStepSubtitle3;
    this.tvStepTitle = tvStepTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusNewGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusNewGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced to false so the call returns the inflated view itself. Attaching,
    // when asked for, happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_bus_new_guide_content, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusNewGuideContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = R.id.cl_step_progress;
      ShapeConstraintLayout clStepProgress = rootView.findViewById(id);
      if (clStepProgress == null) {
        break missingId;
      }

      id = R.id.cv_step_img;
      CardView cvStepImg = rootView.findViewById(id);
      if (cvStepImg == null) {
        break missingId;
      }

      id = R.id.fl_step_content;
      FrameLayout flStepContent = rootView.findViewById(id);
      if (flStepContent == null) {
        break missingId;
      }

      id = R.id.iv_step_background;
      CustomBottomCropImageView ivStepBackground = rootView.findViewById(id);
      if (ivStepBackground == null) {
        break missingId;
      }

      id = R.id.iv_step_state1;
      ShapeImageView ivStepState1 = rootView.findViewById(id);
      if (ivStepState1 == null) {
        break missingId;
      }

      id = R.id.iv_step_state2;
      ShapeImageView ivStepState2 = rootView.findViewById(id);
      if (ivStepState2 == null) {
        break missingId;
      }

      id = R.id.iv_step_state3;
      ShapeImageView ivStepState3 = rootView.findViewById(id);
      if (ivStepState3 == null) {
        break missingId;
      }

      id = R.id.line_1;
      ShapeTextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      ShapeTextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ShapeTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle1;
      ShapeTextView tvStepSubtitle1 = rootView.findViewById(id);
      if (tvStepSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle2;
      ShapeTextView tvStepSubtitle2 = rootView.findViewById(id);
      if (tvStepSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle3;
      ShapeTextView tvStepSubtitle3 = rootView.findViewById(id);
      if (tvStepSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      ShapeTextView tvStepTitle = rootView.findViewById(id);
      if (tvStepTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The NestedScrollView cast
      // depends on the layout's top element, not on any of those lookups.
      return new ActivityBusNewGuideContentBinding((NestedScrollView) rootView, clStepProgress,
          cvStepImg, flStepContent, ivStepBackground, ivStepState1, ivStepState2, ivStepState3,
          line1, line2, lottieAnimationView, tvOpen, tvStepSubtitle1, tvStepSubtitle2,
          tvStepSubtitle3, tvStepTitle);
    }
    // id here is the one whose lookup returned null. getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix joined to that name. The exception stops any binding with
    // a null field from being returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
