/*
 * Binds the walking line-plan layout to a root reference and two typed children, the line image
 * and the duration text. The inflate overloads create the view tree and delegate to bind. bind
 * checks iv_line first and tv_duration second, and builds the binding only when both exist;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class LayoutBusLinePlanWalkBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the root itself, set from the same cast as rootView.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvDuration;

  private LayoutBusLinePlanWalkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivLine,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivLine = ivLine;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLinePlanWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLinePlanWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_bus_line_plan_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLinePlanWalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both views are missing, iv_line is named,
      // because the block exits at the first failure.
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

      return new LayoutBusLinePlanWalkBinding((ShapeConstraintLayout) rootView, layout, ivLine,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
