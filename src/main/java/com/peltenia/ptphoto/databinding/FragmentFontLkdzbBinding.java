/*
 * Binds twenty-one child views of the fragment_font_lkdzb layout: a Space, two back and confirm
 * controls, sample and scale TextViews, and five ImageViews with five TextViews found under the
 * point_x ids. The inflate overloads create the root and pass it to bind. bind searches each id in
 * a fixed order and fails on the first one that is absent, naming it in a NullPointerException.
 * Because the constructor takes its twenty-two arguments by position, the order of the final call
 * decides which view each field holds.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentFontLkdzbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space found under status_bar_holder; it is typed as Space, so a view of another class under
   * that id throws a ClassCastException in bind.
   */
  @NonNull
  public final Space statusBarHolder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final TextView tvFontSample1;

  @NonNull
  public final TextView tvFontSample2;

  /**
   * Holds the ImageView that bind finds under point_x1, because of where that view sits in the
   * constructor call.
   */
  @NonNull
  public final ImageView ivFontScaleMin;

  /**
   * Holds the ImageView found under point_x1_2.
   */
  @NonNull
  public final ImageView ivFontScale1;

  /**
   * Holds the ImageView found under point_x1_3.
   */
  @NonNull
  public final ImageView ivFontScale2;

  /**
   * Holds the ImageView found under point_x1_5.
   */
  @NonNull
  public final ImageView ivFontScale3;

  /**
   * Holds the ImageView found under point_x1_8.
   */
  @NonNull
  public final ImageView ivFontScaleMax;

  /**
   * tvPointX1 through tvPointX18 are the TextViews found under tv_point_x1, tv_point_x1_2,
   * tv_point_x1_3, tv_point_x1_5 and tv_point_x1_8 respectively.
   */
  @NonNull
  public final TextView tvPointX1;

  @NonNull
  public final TextView tvPointX12;

  @NonNull
  public final TextView tvPointX13;

  @NonNull
  public final TextView tvPointX15;

  @NonNull
  public final TextView tvPointX18;

  @NonNull
  public final TextView tvFontScaleMin;

  @NonNull
  public final TextView tvFontScale1;

  @NonNull
  public final TextView tvFontScale2;

  @NonNull
  public final TextView tvFontScale3;

  @NonNull
  public final TextView tvFontScaleMax;

  @NonNull
  public final TextView btnOk;

  /**
   * The twenty-two parameters are assigned strictly by position, so a call that lists views in a
   * different order stores them under different fields without any error.
   */
  private FragmentFontLkdzbBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space statusBarHolder,
      @NonNull ImageView btnBack,
      @NonNull TextView tvFontScale,
      @NonNull TextView tvFontSample1,
      @NonNull TextView tvFontSample2,
      @NonNull ImageView ivFontScaleMin,
      @NonNull ImageView ivFontScale1,
      @NonNull ImageView ivFontScale2,
      @NonNull ImageView ivFontScale3,
      @NonNull ImageView ivFontScaleMax,
      @NonNull TextView tvPointX1,
      @NonNull TextView tvPointX12,
      @NonNull TextView tvPointX13,
      @NonNull TextView tvPointX15,
      @NonNull TextView tvPointX18,
      @NonNull TextView tvFontScaleMin,
      @NonNull TextView tvFontScale1,
      @NonNull TextView tvFontScale2,
      @NonNull TextView tvFontScale3,
      @NonNull TextView tvFontScaleMax,
      @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.statusBarHolder = statusBarHolder;
    this.btnBack = btnBack;
    this.tvFontScale = tvFontScale;
    this.tvFontSample1 = tvFontSample1;
    this.tvFontSample2 = tvFontSample2;
    this.ivFontScaleMin = ivFontScaleMin;
    this.ivFontScale1 = ivFontScale1;
    this.ivFontScale2 = ivFontScale2;
    this.ivFontScale3 = ivFontScale3;
    this.ivFontScaleMax = ivFontScaleMax;
    this.tvPointX1 = tvPointX1;
    this.tvPointX12 = tvPointX12;
    this.tvPointX13 = tvPointX13;
    this.tvPointX15 = tvPointX15;
    this.tvPointX18 = tvPointX18;
    this.tvFontScaleMin = tvFontScaleMin;
    this.tvFontScale1 = tvFontScale1;
    this.tvFontScale2 = tvFontScale2;
    this.tvFontScale3 = tvFontScale3;
    this.tvFontScaleMax = tvFontScaleMax;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontLkdzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontLkdzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_font_lkdzb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontLkdzbBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // id is set before each of the twenty-one searches, so the exception always names the first
    // absent view; if point_x1_3 is missing, none of the later ids, from point_x1_5 on, are
    // searched.
    missingId: {
      id = R.id.status_bar_holder;
      Space statusBarHolder = rootView.findViewById(id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_font_scale;
      TextView tvFontScale = rootView.findViewById(id);
      if (tvFontScale == null) {
        break missingId;
      }

      id = R.id.tv_font_sample1;
      TextView tvFontSample1 = rootView.findViewById(id);
      if (tvFontSample1 == null) {
        break missingId;
      }

      id = R.id.tv_font_sample2;
      TextView tvFontSample2 = rootView.findViewById(id);
      if (tvFontSample2 == null) {
        break missingId;
      }

      // The five point_x searches expect ImageViews; a different widget class under any of these
      // ids throws a ClassCastException at its assignment instead of reaching the missing-view
      // path.
      id = R.id.point_x1;
      ImageView pointX1 = rootView.findViewById(id);
      if (pointX1 == null) {
        break missingId;
      }

      id = R.id.point_x1_2;
      ImageView pointX12 = rootView.findViewById(id);
      if (pointX12 == null) {
        break missingId;
      }

      id = R.id.point_x1_3;
      ImageView pointX13 = rootView.findViewById(id);
      if (pointX13 == null) {
        break missingId;
      }

      id = R.id.point_x1_5;
      ImageView pointX15 = rootView.findViewById(id);
      if (pointX15 == null) {
        break missingId;
      }

      id = R.id.point_x1_8;
      ImageView pointX18 = rootView.findViewById(id);
      if (pointX18 == null) {
        break missingId;
      }

      // The five tv_point_x searches follow the same ratio suffixes as the point_x ids but expect
      // TextViews.
      id = R.id.tv_point_x1;
      TextView tvPointX1 = rootView.findViewById(id);
      if (tvPointX1 == null) {
        break missingId;
      }

      id = R.id.tv_point_x1_2;
      TextView tvPointX12 = rootView.findViewById(id);
      if (tvPointX12 == null) {
        break missingId;
      }

      id = R.id.tv_point_x1_3;
      TextView tvPointX13 = rootView.findViewById(id);
      if (tvPointX13 == null) {
        break missingId;
      }

      id = R.id.tv_point_x1_5;
      TextView tvPointX15 = rootView.findViewById(id);
      if (tvPointX15 == null) {
        break missingId;
      }

      id = R.id.tv_point_x1_8;
      TextView tvPointX18 = rootView.findViewById(id);
      if (tvPointX18 == null) {
        break missingId;
      }

      // The tv_font_scale searches run from min through 1, 2 and 3 to max, and each result is
      // stored in the field of the same name.
      id = R.id.tv_font_scale_min;
      TextView tvFontScaleMin = rootView.findViewById(id);
      if (tvFontScaleMin == null) {
        break missingId;
      }

      id = R.id.tv_font_scale1;
      TextView tvFontScale1 = rootView.findViewById(id);
      if (tvFontScale1 == null) {
        break missingId;
      }

      id = R.id.tv_font_scale2;
      TextView tvFontScale2 = rootView.findViewById(id);
      if (tvFontScale2 == null) {
        break missingId;
      }

      id = R.id.tv_font_scale3;
      TextView tvFontScale3 = rootView.findViewById(id);
      if (tvFontScale3 == null) {
        break missingId;
      }

      id = R.id.tv_font_scale_max;
      TextView tvFontScaleMax = rootView.findViewById(id);
      if (tvFontScaleMax == null) {
        break missingId;
      }

      // btn_ok is searched last, so it is named in the exception only when every earlier view
      // exists.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // Positionally, pointX1, pointX12, pointX13, pointX15 and pointX18 land in ivFontScaleMin,
      // ivFontScale1, ivFontScale2, ivFontScale3 and ivFontScaleMax. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFontLkdzbBinding((ConstraintLayout) rootView, statusBarHolder, btnBack, tvFontScale, tvFontSample1, tvFontSample2, pointX1, pointX12, pointX13, pointX15, pointX18, tvPointX1, tvPointX12, tvPointX13, tvPointX15, tvPointX18, tvFontScaleMin, tvFontScale1, tvFontScale2, tvFontScale3, tvFontScaleMax, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by the full resource name of whichever of the
    // twenty-one ids failed first.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
