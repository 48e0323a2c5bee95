/*
 * Binds the small tree inflated from R.layout.layout_bus_line_plan_end: a root
 * ShapeConstraintLayout plus the ImageView iv_end and TextView tv_end. inflate creates the tree
 * and passes it to bind, which looks up both children and builds the binding only when neither is
 * missing, otherwise throwing with the missing resource name.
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

public final class LayoutBusLinePlanEndBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final TextView tvEnd;

  private LayoutBusLinePlanEndBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivEnd, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivEnd = ivEnd;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLinePlanEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLinePlanEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the inflated view itself is
    // returned; the attach below dereferences parent and so needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_bus_line_plan_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLinePlanEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ShapeConstraintLayout.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      // id tracks the lookup in progress, so when iv_end and tv_end are both absent iv_end is the
      // one reported.
      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      return new LayoutBusLinePlanEndBinding((ShapeConstraintLayout) rootView, layout, ivEnd,
          tvEnd);
    }
    // Reached only by break; the exception message ends with the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
