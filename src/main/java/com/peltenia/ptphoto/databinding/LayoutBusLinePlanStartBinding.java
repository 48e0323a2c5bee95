/*
 * Binds the tree inflated from R.layout.layout_bus_line_plan_start: a root ShapeConstraintLayout
 * with the ImageView iv_start and TextView tv_start. inflate creates the tree and hands it to
 * bind, which finds both children by id and returns a binding only if neither lookup returns null;
 * otherwise it throws with the missing view's resource name.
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

public final class LayoutBusLinePlanStartBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvStart;

  private LayoutBusLinePlanStartBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivStart,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivStart = ivStart;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLinePlanStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLinePlanStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but false keeps the inflated view as the return
    // value; the attach below dereferences parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bus_line_plan_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLinePlanStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a ShapeConstraintLayout.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // id holds the lookup in progress, so if iv_start and tv_start are both missing, iv_start is
      // reported.
      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new LayoutBusLinePlanStartBinding((ShapeConstraintLayout) rootView, layout, ivStart,
          tvStart);
    }
    // Only reached by break; the exception message ends with the resource name of the id that
    // failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
