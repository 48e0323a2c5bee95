/*
 * Wraps the subway-station-select layout in a view binding that holds direct references to its
 * root and nine child views. inflate turns the layout resource into a view tree and hands it to
 * bind. bind looks up each required id in turn and builds the binding only when every lookup
 * succeeds. If a lookup returns null, bind stops at that id and throws a NullPointerException
 * naming the resource. As a result, a layout edit that drops or renames one of these ids fails at
 * bind time instead of surfacing later as a null view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BusLineEmptyView;

/**
 * Every field is final and set once by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class ActivitySubwayStationSelectBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, whose return type is narrowed to
   * ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  @NonNull
  public final BusLineEmptyView empty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeView lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvReselect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySubwayStationSelectBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ShapeConstraintLayout clBottom,
      @NonNull BusLineEmptyView empty, @NonNull ImageView ivBack, @NonNull ShapeView lineView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvReselect,
      @NonNull TextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.clBottom = clBottom;
    this.empty = empty;
    this.ivBack = ivBack;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.tvReselect = tvReselect;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwayStationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayStationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_subway_station_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayStationSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block knows which one
    // failed.
    int id;
    // A complete pass returns from inside this block, so the lines after it run only when a break
    // has left id set to the missing view's id.
    missingId: {
      id = R.id.cl_bar;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view found has an incompatible type.
      ConstraintLayout clBar = (ConstraintLayout) rootView.findViewById(id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ShapeConstraintLayout clBottom = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.empty;
      BusLineEmptyView empty = (BusLineEmptyView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_view;
      ShapeView lineView = (ShapeView) rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      ShapeTextView tvReselect = (ShapeTextView) rootView.findViewById(id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a
      // ShapeConstraintLayout.
      return new ActivitySubwayStationSelectBinding((ShapeConstraintLayout) rootView, clBar,
          clBottom, empty, ivBack, lineView, recyclerView, tvReselect, tvSubtitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry name of the failing id. For example, if
    // cl_bar is absent, no further ids are tried and this names cl_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
