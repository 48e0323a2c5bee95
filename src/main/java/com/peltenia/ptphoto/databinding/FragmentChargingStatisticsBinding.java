/*
 * Binds the fragment_charging_statistics layout, whose root is a ShapeConstraintLayout, to typed
 * fields covering a bar chart, three icons, shaped containers and a list, and three text views.
 * inflate produces the tree and delegates to bind; bind also works on an existing tree. bind looks
 * up the twelve views one by one and builds the object only if none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.chart.LBarChartView;

/**
 * Implements ViewBinding with getRoot narrowed to ShapeConstraintLayout, the type bind casts the
 * root to.
 */
public final class FragmentChargingStatisticsBinding implements ViewBinding {
  /**
   * Top of the tree, read through getRoot; bind casts the root to this type only after all lookups
   * pass.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final LBarChartView barChart;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ShapeConstraintLayout shapeConst;

  @NonNull
  public final ShapeLinearLayout shapeLinear1;

  @NonNull
  public final ShapeRecyclerView shapeRecyclerview;

  @NonNull
  public final ShapeView shapeView1;

  @NonNull
  public final ShapeView shapeView2;

  @NonNull
  public final TextView tvSetGoals;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvTotality;

  /**
   * Private, so only bind creates instances, and only with references it has checked for null.
   */
  private FragmentChargingStatisticsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LBarChartView barChart, @NonNull ImageView iconImage1, @NonNull ImageView iconImage2,
      @NonNull ImageView iconImage3, @NonNull ShapeConstraintLayout shapeConst,
      @NonNull ShapeLinearLayout shapeLinear1, @NonNull ShapeRecyclerView shapeRecyclerview,
      @NonNull ShapeView shapeView1, @NonNull ShapeView shapeView2,
      @NonNull TextView tvSetGoals, @NonNull ShapeTextView tvTitle,
      @NonNull TextView tvTotality) {
    this.root = rootView;
    this.barChart = barChart;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.shapeConst = shapeConst;
    this.shapeLinear1 = shapeLinear1;
    this.shapeRecyclerview = shapeRecyclerview;
    this.shapeView1 = shapeView1;
    this.shapeView2 = shapeView2;
    this.tvSetGoals = tvSetGoals;
    this.tvTitle = tvTitle;
    this.tvTotality = tvTotality;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChargingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: parent is null and attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; whether to attach is decided below.
    View root = inflater.inflate(R.layout.fragment_charging_statistics, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, parent keeps the new root.
    return bind(root);
  }

  @NonNull
  public static FragmentChargingStatisticsBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if bar_chart is absent, no other lookup runs.
    missingId: {
      id = R.id.bar_chart;
      // The assignment casts to LBarChartView, so a different view type with this id throws
      // ClassCastException instead of breaking out.
      LBarChartView barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.icon_image1;
      ImageView iconImage1 = rootView.findViewById(id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.icon_image2;
      ImageView iconImage2 = rootView.findViewById(id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.icon_image3;
      ImageView iconImage3 = rootView.findViewById(id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.shape_const;
      ShapeConstraintLayout shapeConst = rootView.findViewById(id);
      if (shapeConst == null) {
        break missingId;
      }

      id = R.id.shape_linear1;
      ShapeLinearLayout shapeLinear1 = rootView.findViewById(id);
      if (shapeLinear1 == null) {
        break missingId;
      }

      id = R.id.shape_recyclerview;
      ShapeRecyclerView shapeRecyclerview = rootView.findViewById(id);
      if (shapeRecyclerview == null) {
        break missingId;
      }

      id = R.id.shape_view1;
      ShapeView shapeView1 = rootView.findViewById(id);
      if (shapeView1 == null) {
        break missingId;
      }

      id = R.id.shape_view2;
      ShapeView shapeView2 = rootView.findViewById(id);
      if (shapeView2 == null) {
        break missingId;
      }

      id = R.id.tv_set_goals;
      TextView tvSetGoals = rootView.findViewById(id);
      if (tvSetGoals == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This layout's tv_title must be a ShapeTextView; the search stays within this rootView, so
      // other layouts using the same id have no effect.
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totality;
      TextView tvTotality = rootView.findViewById(id);
      if (tvTotality == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root of another type fails the cast with
      // ClassCastException.
      return new FragmentChargingStatisticsBinding((ShapeConstraintLayout) rootView, barChart,
          iconImage1, iconImage2, iconImage3, shapeConst, shapeLinear1, shapeRecyclerview,
          shapeView1, shapeView2, tvSetGoals, tvTitle, tvTotality);
    }
    // getResourceName converts the stored id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name and reaches the caller of bind or inflate.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
