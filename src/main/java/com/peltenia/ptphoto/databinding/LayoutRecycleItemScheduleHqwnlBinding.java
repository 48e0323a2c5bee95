/*
 * Wraps the schedule list item layout, holding its root ShapeConstraintLayout and typed references
 * to four child views found by id, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child, and if any
 * is absent it throws a NullPointerException ending with the name of the first id it could not
 * find.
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
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutRecycleItemScheduleHqwnlBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBackground;

  @NonNull
  public final ImageView ivScheduleType;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleHome;

  private LayoutRecycleItemScheduleHqwnlBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBackground, @NonNull ImageView ivScheduleType,
      @NonNull TextView tvCountdown, @NonNull TextView tvRemark, @NonNull TextView tvTitleHome) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivScheduleType = ivScheduleType;
    this.tvCountdown = tvCountdown;
    this.tvRemark = tvRemark;
    this.tvTitleHome = tvTitleHome;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleItemScheduleHqwnlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleItemScheduleHqwnlBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens by hand below, so attachToParent true requires a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_recycle_item_schedule_hqwnl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleItemScheduleHqwnlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the missing
    // view's id. Checks run in field order: if both cl_background and tv_remark were absent, only
    // cl_background is reported.
    missingId: {
      id = R.id.cl_background;
      ShapeConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.iv_schedule_type;
      ImageView ivScheduleType = rootView.findViewById(id);
      if (ivScheduleType == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_home;
      TextView tvTitleHome = rootView.findViewById(id);
      if (tvTitleHome == null) {
        break missingId;
      }

      // The root itself is cast to ShapeConstraintLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new LayoutRecycleItemScheduleHqwnlBinding((ShapeConstraintLayout) rootView,
          clBackground, ivScheduleType, tvCountdown, tvRemark, tvTitleHome);
    }
    // Reached only through a break; the missing id's resource name is appended to the decoded
    // prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
              .concat(missingId));
  }
}
