/*
 * Gives typed access to the views of the activity_nav_new_guide_content_19 layout, whose root is a
 * NestedScrollView. A caller either calls inflate, which inflates that layout and passes the root
 * to bind, or calls bind on a root it inflated itself. bind finds each child by id, and only after
 * every lookup succeeds does the private constructor store the views in final fields. Nothing is
 * looked up again later, so the fields stay tied to the views present when bind ran.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.RatioImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class ActivityNavNewGuideContent19Binding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot; its type is NestedScrollView because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeConstraintLayout clStepProgress;

  @NonNull
  public final FrameLayout flStepContent;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RatioImageView ivStepBackground;

  /**
   * The fields ending in 1 to 4 in the ivStepState, tvStepState and tvStepSubtitle groups each
   * come from the id with the same suffix; for example, tvStepSubtitle3 comes from
   * R.id.tv_step_subtitle3.
   */
  @NonNull
  public final ShapeImageView ivStepState1;

  @NonNull
  public final ShapeImageView ivStepState2;

  @NonNull
  public final ShapeImageView ivStepState3;

  @NonNull
  public final ShapeImageView ivStepState4;

  /**
   * Uses the id main_splash_view, which the content 20 and 21 bindings also look up and also hold
   * as a FrameLayout field.
   */
  @NonNull
  public final FrameLayout mainSplashView;

  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final ShapeTextView tvStepDesc;

  @NonNull
  public final ShapeTextView tvStepState1;

  @NonNull
  public final ShapeTextView tvStepState2;

  @NonNull
  public final ShapeTextView tvStepState3;

  @NonNull
  public final ShapeTextView tvStepState4;

  @NonNull
  public final ShapeTextView tvStepSubtitle1;

  @NonNull
  public final ShapeTextView tvStepSubtitle2;

  @NonNull
  public final ShapeTextView tvStepSubtitle3;

  @NonNull
  public final ShapeTextView tvStepSubtitle4;

  @NonNull
  public final ShapeTextView tvStepTitle;

  @NonNull
  public final ShapeView viewBottomBg;

  private ActivityNavNewGuideContent19Binding(@NonNull NestedScrollView rootView,
      @NonNull ShapeConstraintLayout clStepProgress, @NonNull FrameLayout flStepContent,
      @NonNull ImageView ivGuide, @NonNull RatioImageView ivStepBackground,
      @NonNull ShapeImageView ivStepState1, @NonNull ShapeImageView ivStepState2,
      @NonNull ShapeImageView ivStepState3, @NonNull ShapeImageView ivStepState4,
      @NonNull FrameLayout mainSplashView, @NonNull ShapeTextView tvNo,
      @NonNull ShapeTextView tvOpen, @NonNull ShapeTextView tvStepDesc,
      @NonNull ShapeTextView tvStepState1, @NonNull ShapeTextView tvStepState2,
      @NonNull ShapeTextView tvStepState3, @NonNull ShapeTextView tvStepState4,
      @NonNull ShapeTextView tvStepSubtitle1, @NonNull ShapeTextView tvStepSubtitle2,
      @NonNull ShapeTextView tvStepSubtitle3, @NonNull ShapeTextView tvStepSubtitle4,
      @NonNull ShapeTextView tvStepTitle, @NonNull ShapeView viewBottomBg) {
    this.rootView = rootView;
    this.clStepProgress = clStepProgress;
    this.flStepContent = flStepContent;
    this.ivGuide = ivGuide;
    this.ivStepBackground = ivStepBackground;
    this.ivStepState1 = ivStepState1;
    this.ivStepState2 = ivStepState2;
    this.ivStepState3 = ivStepState3;
    this.ivStepState4 = ivStepState4;
    this.mainSplashView = mainSplashView;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
    this.tvStepDesc = tvStepDesc;
    this.tvStepState1 = tvStepState1;
    this.tvStepState2 = tvStepState2;
    this.tvStepState3 = tvStepState3;
    this.tvStepState4 = tvStepState4;
    this.tvStepSubtitle1 = tvStepSubtitle1;
    this.tvStepSubtitle2 = tvStepSubtitle2;
    this.tvStepSubtitle3 = tvStepSubtitle3;
    this.tvStepSubtitle4 = tvStepSubtitle4;
    this.tvStepTitle = tvStepTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that was passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityNavNewGuideContent19Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root that need a parent's LayoutParams
    // are dropped, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavNewGuideContent19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching LayoutParams. Attaching
    // is always left to the step below, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_nav_new_guide_content_19, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id raises NullPointerException before the root is cast, so a root of the wrong type
   * only shows up as ClassCastException when every id is found.
   */
  @NonNull
  public static ActivityNavNewGuideContent19Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the error code, with id still holding the id that
    // failed. For example, if tv_open is absent, the first ten lookups succeed, id is
    // R.id.tv_open, and the later views are never searched.
    missingId: {
      id = R.id.cl_step_progress;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the layout.
      ShapeConstraintLayout clStepProgress = rootView.findViewById(id);
      if (clStepProgress == null) {
        break missingId;
      }

      id = R.id.fl_step_content;
      FrameLayout flStepContent = rootView.findViewById(id);
      if (flStepContent == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_step_background;
      RatioImageView ivStepBackground = rootView.findViewById(id);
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

      id = R.id.iv_step_state4;
      ShapeImageView ivStepState4 = rootView.findViewById(id);
      if (ivStepState4 == null) {
        break missingId;
      }

      id = R.id.main_splash_view;
      FrameLayout mainSplashView = rootView.findViewById(id);
      if (mainSplashView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ShapeTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      ShapeTextView tvStepDesc = rootView.findViewById(id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_state1;
      ShapeTextView tvStepState1 = rootView.findViewById(id);
      if (tvStepState1 == null) {
        break missingId;
      }

      id = R.id.tv_step_state2;
      ShapeTextView tvStepState2 = rootView.findViewById(id);
      if (tvStepState2 == null) {
        break missingId;
      }

      id = R.id.tv_step_state3;
      ShapeTextView tvStepState3 = rootView.findViewById(id);
      if (tvStepState3 == null) {
        break missingId;
      }

      id = R.id.tv_step_state4;
      ShapeTextView tvStepState4 = rootView.findViewById(id);
      if (tvStepState4 == null) {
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

      id = R.id.tv_step_subtitle4;
      ShapeTextView tvStepSubtitle4 = rootView.findViewById(id);
      if (tvStepSubtitle4 == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      ShapeTextView tvStepTitle = rootView.findViewById(id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      ShapeView viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; it runs only after all lookups
      // have passed.
      return new ActivityNavNewGuideContent19Binding((NestedScrollView) rootView, clStepProgress,
          flStepContent, ivGuide, ivStepBackground, ivStepState1, ivStepState2, ivStepState3,
          ivStepState4, mainSplashView, tvNo, tvOpen, tvStepDesc, tvStepState1, tvStepState2,
          tvStepState3, tvStepState4, tvStepSubtitle1, tvStepSubtitle2, tvStepSubtitle3,
          tvStepSubtitle4, tvStepTitle, viewBottomBg);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // view, for example ending in id/tv_open.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringDecoder.decode and the resource name is appended. Throwing
    // instead of returning null keeps bind's @NonNull result true.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
