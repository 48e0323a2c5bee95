/*
 * Binds the dialog_nav_guide_style3 layout to 21 final fields, 20 of them public: nested layouts,
 * two CardViews, a FrameLayout, a cropping image view, three numbered groups of state image, state
 * text and subtitle, a title, two buttons and a VideoView. inflate builds the tree and passes it
 * to bind. bind looks up nineteen children by id, then builds the binding or throws on the first
 * absent view. Here the public field for the root is containerLayout, while contentLayout is a
 * nested ShapeConstraintLayout found by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.CustomBottomCropImageView;

public final class DialogNavGuideStyle3Binding implements ViewBinding {
  /**
   * Stored here and again in containerLayout. The two always refer to the same view because bind
   * casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A child container found by cl_content, not the root. Code that wants the whole dialog must use
   * getRoot or containerLayout.
   */
  @NonNull
  public final ShapeConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ShapeConstraintLayout stepProgressLayout;

  @NonNull
  public final CardView stepImageCard;

  @NonNull
  public final CardView stepVideoCard;

  @NonNull
  public final FrameLayout stepContentLayout;

  @NonNull
  public final CustomBottomCropImageView stepBackgroundImage;

  @NonNull
  public final ShapeImageView stepState1Image;

  @NonNull
  public final ShapeImageView stepState2Image;

  @NonNull
  public final ShapeImageView stepState3Image;

  @NonNull
  public final ShapeTextView noText;

  @NonNull
  public final ShapeTextView openText;

  @NonNull
  public final ShapeTextView stepState1Text;

  @NonNull
  public final ShapeTextView stepState2Text;

  @NonNull
  public final ShapeTextView stepState3Text;

  @NonNull
  public final ShapeTextView stepSubtitle1Text;

  @NonNull
  public final ShapeTextView stepSubtitle2Text;

  @NonNull
  public final ShapeTextView stepSubtitle3Text;

  @NonNull
  public final ShapeTextView stepTitleText;

  /**
   * Bound like the other children. Nothing in this class starts, stops or releases playback, so
   * the code showing the dialog owns that lifecycle.
   */
  @NonNull
  public final VideoView videoView;

  private DialogNavGuideStyle3Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ShapeConstraintLayout stepProgressLayout, @NonNull CardView stepImageCard,
      @NonNull CardView stepVideoCard, @NonNull FrameLayout stepContentLayout,
      @NonNull CustomBottomCropImageView stepBackgroundImage, @NonNull ShapeImageView stepState1Image,
      @NonNull ShapeImageView stepState2Image, @NonNull ShapeImageView stepState3Image,
      @NonNull ShapeTextView noText, @NonNull ShapeTextView openText,
      @NonNull ShapeTextView stepState1Text, @NonNull ShapeTextView stepState2Text,
      @NonNull ShapeTextView stepState3Text, @NonNull ShapeTextView stepSubtitle1Text,
      @NonNull ShapeTextView stepSubtitle2Text, @NonNull ShapeTextView stepSubtitle3Text,
      @NonNull ShapeTextView stepTitleText, @NonNull VideoView videoView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.stepProgressLayout = stepProgressLayout;
    this.stepImageCard = stepImageCard;
    this.stepVideoCard = stepVideoCard;
    this.stepContentLayout = stepContentLayout;
    this.stepBackgroundImage = stepBackgroundImage;
    this.stepState1Image = stepState1Image;
    this.stepState2Image = stepState2Image;
    this.stepState3Image = stepState3Image;
    this.noText = noText;
    this.openText = openText;
    this.stepState1Text = stepState1Text;
    this.stepState2Text = stepState2Text;
    this.stepState3Text = stepState3Text;
    this.stepSubtitle1Text = stepSubtitle1Text;
    this.stepSubtitle2Text = stepSubtitle2Text;
    this.stepSubtitle3Text = stepSubtitle3Text;
    this.stepTitleText = stepTitleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNavGuideStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root's own layout width and
    // height are then not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavGuideStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind sees the inflated root itself rather than the parent.
    // Attachment, if asked for, happens next via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nav_guide_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavGuideStyle3Binding bind(@NonNull View rootView) {
    // id is reassigned before each findViewById so that a break carries the failing id out of the
    // labeled block.
    int id;
    missingId: {
      // cl_content is checked before the root cast below. A tree missing it reports that id even
      // if its root would also fail the cast.
      id = R.id.cl_content;
      ShapeConstraintLayout contentLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here instead of the missing-view NullPointerException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.cl_step_progress;
      ShapeConstraintLayout stepProgressLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (stepProgressLayout == null) {
        break missingId;
      }

      id = R.id.cv_step_img;
      CardView stepImageCard = (CardView) rootView.findViewById(id);
      if (stepImageCard == null) {
        break missingId;
      }

      id = R.id.cv_step_video;
      CardView stepVideoCard = (CardView) rootView.findViewById(id);
      if (stepVideoCard == null) {
        break missingId;
      }

      id = R.id.fl_step_content;
      FrameLayout stepContentLayout = (FrameLayout) rootView.findViewById(id);
      if (stepContentLayout == null) {
        break missingId;
      }

      // The cast happens before the null check. A view with this id but of a different class fails
      // with ClassCastException, which the labeled block does not catch.
      id = R.id.iv_step_background;
      CustomBottomCropImageView stepBackgroundImage = (CustomBottomCropImageView) rootView.findViewById(id);
      if (stepBackgroundImage == null) {
        break missingId;
      }

      // The three state images, and later the three state texts and subtitles, are looked up
      // strictly in order 1, 2, 3. Within each group, the lowest-numbered missing view is the one
      // reported.
      id = R.id.iv_step_state1;
      ShapeImageView stepState1Image = (ShapeImageView) rootView.findViewById(id);
      if (stepState1Image == null) {
        break missingId;
      }

      id = R.id.iv_step_state2;
      ShapeImageView stepState2Image = (ShapeImageView) rootView.findViewById(id);
      if (stepState2Image == null) {
        break missingId;
      }

      id = R.id.iv_step_state3;
      ShapeImageView stepState3Image = (ShapeImageView) rootView.findViewById(id);
      if (stepState3Image == null) {
        break missingId;
      }

      // tv_no and tv_open are looked up between the state images and the state texts. A missing
      // button therefore outranks any missing state text or subtitle in the error.
      id = R.id.tv_no;
      ShapeTextView noText = (ShapeTextView) rootView.findViewById(id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      ShapeTextView openText = (ShapeTextView) rootView.findViewById(id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_step_state1;
      ShapeTextView stepState1Text = (ShapeTextView) rootView.findViewById(id);
      if (stepState1Text == null) {
        break missingId;
      }

      id = R.id.tv_step_state2;
      ShapeTextView stepState2Text = (ShapeTextView) rootView.findViewById(id);
      if (stepState2Text == null) {
        break missingId;
      }

      id = R.id.tv_step_state3;
      ShapeTextView stepState3Text = (ShapeTextView) rootView.findViewById(id);
      if (stepState3Text == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle1;
      ShapeTextView stepSubtitle1Text = (ShapeTextView) rootView.findViewById(id);
      if (stepSubtitle1Text == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle2;
      ShapeTextView stepSubtitle2Text = (ShapeTextView) rootView.findViewById(id);
      if (stepSubtitle2Text == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle3;
      ShapeTextView stepSubtitle3Text = (ShapeTextView) rootView.findViewById(id);
      if (stepSubtitle3Text == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      ShapeTextView stepTitleText = (ShapeTextView) rootView.findViewById(id);
      if (stepTitleText == null) {
        break missingId;
      }

      // video_view is the last lookup, so its absence is reported only when every earlier id
      // resolved.
      id = R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. rootView goes in twice, as rootLayout
      // and through containerLayout.
      return new DialogNavGuideStyle3Binding((ConstraintLayout) rootView, contentLayout,
          containerLayout, stepProgressLayout, stepImageCard, stepVideoCard, stepContentLayout,
          stepBackgroundImage, stepState1Image, stepState2Image, stepState3Image, noText, openText,
          stepState1Text, stepState2Text, stepState3Text, stepSubtitle1Text, stepSubtitle2Text,
          stepSubtitle3Text, stepTitleText, videoView);
    }
    // Runs only after a break. getResourceName qualifies id, and the NullPointerException carries
    // it after a prefix from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
