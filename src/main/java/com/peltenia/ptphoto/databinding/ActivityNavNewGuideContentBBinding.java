/*
 * Gives typed access to the views of the activity_nav_new_guide_content_b layout, whose root is a
 * NestedScrollView, holding twenty child references. The inflate overloads build the tree
 * detached, can add it to a parent, and always finish in bind. bind looks up the twenty children
 * one by one in a fixed order. It builds the binding only if every lookup succeeds, and otherwise
 * throws with the name of the first missing id. A returned binding therefore has no null fields,
 * and the private constructor is reachable only through bind.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.CustomBottomCropImageView;

public final class ActivityNavNewGuideContentBBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot; bind casts the given view to this type when it
   * builds the binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ShapeConstraintLayout; like every child here it must exist under its id, or bind throws.
   */
  @NonNull
  public final ShapeConstraintLayout clStepProgress;

  @NonNull
  public final CardView cvStepImg;

  @NonNull
  public final CardView cvStepVideo;

  @NonNull
  public final FrameLayout flStepContent;

  /**
   * Uses CustomBottomCropImageView, so the layout must declare that exact class under
   * iv_step_background or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBottomCropImageView ivStepBackground;

  /**
   * ivStepState1 to ivStepState3 share the numbering used by tvStepState and tvStepSubtitle, but
   * each is found under its own id and checked separately.
   */
  @NonNull
  public final ShapeImageView ivStepState1;

  @NonNull
  public final ShapeImageView ivStepState2;

  @NonNull
  public final ShapeImageView ivStepState3;

  @NonNull
  public final ShapeImageView ivStepTag;

  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final ShapeTextView tvStep;

  @NonNull
  public final ShapeTextView tvStepState1;

  @NonNull
  public final ShapeTextView tvStepState2;

  @NonNull
  public final ShapeTextView tvStepState3;

  @NonNull
  public final ShapeTextView tvStepSubtitle1;

  @NonNull
  public final ShapeTextView tvStepSubtitle2;

  @NonNull
  public final ShapeTextView tvStepSubtitle3;

  @NonNull
  public final ShapeTextView tvStepTitle;

  /**
   * A platform VideoView; it is the last child bind looks up, so it is reported only when all
   * nineteen earlier lookups succeeded.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Takes twenty-one views in a fixed order; the call in bind passes them in the same order, and
   * since many share the type ShapeTextView a swapped argument would still compile.
   */
  private ActivityNavNewGuideContentBBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeConstraintLayout clStepProgress, @NonNull CardView cvStepImg,
      @NonNull CardView cvStepVideo, @NonNull FrameLayout flStepContent,
      @NonNull CustomBottomCropImageView ivStepBackground, @NonNull ShapeImageView ivStepState1,
      @NonNull ShapeImageView ivStepState2, @NonNull ShapeImageView ivStepState3,
      @NonNull ShapeImageView ivStepTag, @NonNull ShapeTextView tvNo,
      @NonNull ShapeTextView tvOpen, @NonNull ShapeTextView tvStep,
      @NonNull ShapeTextView tvStepState1, @NonNull ShapeTextView tvStepState2,
      @NonNull ShapeTextView tvStepState3, @NonNull ShapeTextView tvStepSubtitle1,
      @NonNull ShapeTextView tvStepSubtitle2, @NonNull ShapeTextView tvStepSubtitle3,
      @NonNull ShapeTextView tvStepTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.clStepProgress = clStepProgress;
    this.cvStepImg = cvStepImg;
    this.cvStepVideo = cvStepVideo;
    this.flStepContent = flStepContent;
    this.ivStepBackground = ivStepBackground;
    this.ivStepState1 = ivStepState1;
    this.ivStepState2 = ivStepState2;
    this.ivStepState3 = ivStepState3;
    this.ivStepTag = ivStepTag;
    this.tvNo = tvNo;
    this.tvOpen = tvOpen;
    this.tvStep = tvStep;
    this.tvStepState1 = tvStepState1;
    this.tvStepState2 = tvStepState2;
    this.tvStepState3 = tvStepState3;
    this.tvStepSubtitle1 = tvStepSubtitle1;
    this.tvStepSubtitle2 = tvStepSubtitle2;
    this.tvStepSubtitle3 = tvStepSubtitle3;
    this.tvStepTitle = tvStepTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavNewGuideContentBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavNewGuideContentBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned View is the scroll root
    // itself, as bind expects.
    View root = inflater.inflate(R.layout.activity_nav_new_guide_content_b, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers pairing these must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavNewGuideContentBBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here with id set to the view just tried, so later ids are never
    // checked.
    missingId: {
      // First of twenty lookups; if this fails, the message names cl_step_progress and no other
      // child is examined.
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

      id = R.id.cv_step_video;
      CardView cvStepVideo = rootView.findViewById(id);
      if (cvStepVideo == null) {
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

      id = R.id.iv_step_tag;
      ShapeImageView ivStepTag = rootView.findViewById(id);
      if (ivStepTag == null) {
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

      id = R.id.tv_step;
      ShapeTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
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

      // Example: if only video_view is absent, all nineteen earlier checks pass, id ends as
      // R.id.video_view and the message names video_view.
      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups, so a wrong root type with a missing child
      // reports the missing child first.
      return new ActivityNavNewGuideContentBBinding((NestedScrollView) rootView, clStepProgress,
          cvStepImg, cvStepVideo, flStepContent, ivStepBackground, ivStepState1, ivStepState2,
          ivStepState3, ivStepTag, tvNo, tvOpen, tvStep, tvStepState1, tvStepState2, tvStepState3,
          tvStepSubtitle1, tvStepSubtitle2, tvStepSubtitle3, tvStepTitle, videoView);
    }
    // Turns the numeric id into its package:type/entry name; this throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name, thrown in place of a partly filled
    // binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
