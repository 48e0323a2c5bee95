/*
 * Wraps the view tree inflated from R.layout.layout_bus_line_plan_hsr, giving typed access to the
 * root ShapeConstraintLayout and eight children. The path is inflate, then bind, then the private
 * constructor; bind may also be called on a tree created elsewhere. bind resolves each child by id
 * in a fixed order and constructs the binding only if all are present, otherwise it throws naming
 * the first missing one. Fields are final and never reassigned after construction.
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
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutBusLinePlanHsrBinding implements ViewBinding {
  /**
   * Root view exposed through getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind passes the cast root twice.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvLineDirection;

  /**
   * Must be a ShapeTextView in the layout; any other class at tv_line_name makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvLineName;

  @NonNull
  public final TextView tvStartStation;

  private LayoutBusLinePlanHsrBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivLine, @NonNull TextView tvDuration,
      @NonNull TextView tvEndStation, @NonNull TextView tvLineDirection,
      @NonNull ShapeTextView tvLineName, @NonNull TextView tvStartStation) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivLine = ivLine;
    this.tvDuration = tvDuration;
    this.tvEndStation = tvEndStation;
    this.tvLineDirection = tvLineDirection;
    this.tvLineName = tvLineName;
    this.tvStartStation = tvStartStation;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLinePlanHsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLinePlanHsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated view rather than the parent while still using
    // parent for layout params; the attach below then adds it by hand and dereferences parent,
    // which must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bus_line_plan_hsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLinePlanHsrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ShapeConstraintLayout, before any lookup.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // Setting id before each lookup means a break leaves id naming the first missing child;
      // lookups run in field order, so if iv_icon2 and tv_end_station are both missing, iv_icon2
      // is reported.
      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_line_direction;
      TextView tvLineDirection = rootView.findViewById(id);
      if (tvLineDirection == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      ShapeTextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      return new LayoutBusLinePlanHsrBinding((ShapeConstraintLayout) rootView, layout, ivIcon1,
          ivIcon2, ivLine, tvDuration, tvEndStation, tvLineDirection, tvLineName, tvStartStation);
    }
    // Reached only via break; getResourceName converts the recorded id to its full name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
