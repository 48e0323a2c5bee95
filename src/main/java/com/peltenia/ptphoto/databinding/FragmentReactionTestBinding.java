/*
 * Binds the fragment_reaction_test layout to typed final fields, with a ConstraintLayout root. The
 * layout mixes image views, a ShapeImageView, text views and two container layouts. inflate builds
 * the tree and hands its root to bind. bind searches for the thirteen child ids in a fixed order
 * and stops at the first one that is missing, so a binding either has every field set or is never
 * created.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentReactionTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the shape library's ShapeImageView, so the view under img_main_color must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeImageView imgMainColor;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView shapeTextView9;

  /**
   * Shares the ConstraintLayout type with the root, but it is a separate child found under
   * cl_test_speed, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTestSpeed;

  @NonNull
  public final TextView tvBottomTime;

  @NonNull
  public final TextView tvCollectSelect;

  @NonNull
  public final LinearLayout lcResultPage;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvAverageTime;

  @NonNull
  public final TextView tvFestTime;

  @NonNull
  public final TextView tvSurmountPeople;

  @NonNull
  public final TextView btnTryAgainTest;

  private FragmentReactionTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack,
      @NonNull com.hjq.shape.view.ShapeImageView imgMainColor,
      @NonNull TextView tvStart,
      @NonNull TextView shapeTextView9,
      @NonNull ConstraintLayout clTestSpeed,
      @NonNull TextView tvBottomTime,
      @NonNull TextView tvCollectSelect,
      @NonNull LinearLayout lcResultPage,
      @NonNull TextView tvTotalTime,
      @NonNull TextView tvAverageTime,
      @NonNull TextView tvFestTime,
      @NonNull TextView tvSurmountPeople,
      @NonNull TextView btnTryAgainTest) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMainColor = imgMainColor;
    this.tvStart = tvStart;
    this.shapeTextView9 = shapeTextView9;
    this.clTestSpeed = clTestSpeed;
    this.tvBottomTime = tvBottomTime;
    this.tvCollectSelect = tvCollectSelect;
    this.lcResultPage = lcResultPage;
    this.tvTotalTime = tvTotalTime;
    this.tvAverageTime = tvAverageTime;
    this.tvFestTime = tvFestTime;
    this.tvSurmountPeople = tvSurmountPeople;
    this.btnTryAgainTest = btnTryAgainTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so attaching happens only through the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reaction_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionTestBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Labeled block: any failed lookup breaks out with id set to that lookup's id and skips the
    // constructor; the block cannot fall through because it ends in a return.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_main_color;
      // findViewById is generic, so the declared variable type decides the cast; a view of another
      // class under this id throws ClassCastException here instead of yielding null.
      com.hjq.shape.view.ShapeImageView imgMainColor = rootView.findViewById(id);
      if (imgMainColor == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.shapeTextView9;
      TextView shapeTextView9 = rootView.findViewById(id);
      if (shapeTextView9 == null) {
        break missingId;
      }

      id = R.id.cl_test_speed;
      ConstraintLayout clTestSpeed = rootView.findViewById(id);
      if (clTestSpeed == null) {
        break missingId;
      }

      id = R.id.tv_bottom_time;
      TextView tvBottomTime = rootView.findViewById(id);
      if (tvBottomTime == null) {
        break missingId;
      }

      id = R.id.tv_collect_select;
      TextView tvCollectSelect = rootView.findViewById(id);
      if (tvCollectSelect == null) {
        break missingId;
      }

      id = R.id.lc_result_page;
      LinearLayout lcResultPage = rootView.findViewById(id);
      if (lcResultPage == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_average_time;
      TextView tvAverageTime = rootView.findViewById(id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_fest_time;
      TextView tvFestTime = rootView.findViewById(id);
      if (tvFestTime == null) {
        break missingId;
      }

      id = R.id.tv_surmount_people;
      TextView tvSurmountPeople = rootView.findViewById(id);
      if (tvSurmountPeople == null) {
        break missingId;
      }

      id = R.id.btn_try_again_test;
      TextView btnTryAgainTest = rootView.findViewById(id);
      if (btnTryAgainTest == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // any of the nine TextViews, would still compile but put views in the wrong fields.
      return new FragmentReactionTestBinding((ConstraintLayout) rootView, imgBack, imgMainColor, tvStart, shapeTextView9, clTestSpeed, tvBottomTime, tvCollectSelect, lcResultPage, tvTotalTime, tvAverageTime, tvFestTime, tvSurmountPeople, btnTryAgainTest);
    }
    // Lookups run top to bottom, so if both img_back and tv_start are absent, the message names
    // only img_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message ends with the full resource name of
    // the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
