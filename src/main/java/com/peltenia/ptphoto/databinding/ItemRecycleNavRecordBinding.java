/*
 * Binds R.layout.item_recycle_nav_record, whose root is a RelativeLayout, and exposes five child
 * views found by id. Unlike the other item bindings here, the root is not also exposed as a public
 * field; clRoot is a separate child found by lookup. Both inflate overloads end in bind, which
 * checks every child in order and throws a NullPointerException with the resource name of the
 * first missing one.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleNavRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBusRouteArrow;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ShapeTextView tvNavEnd;

  @NonNull
  public final ShapeTextView tvNavStart;

  private ItemRecycleNavRecordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivBusRouteArrow,
      @NonNull ImageView ivRemove, @NonNull ShapeTextView tvNavEnd,
      @NonNull ShapeTextView tvNavStart) {
    this.rootLayout = rootLayout;
    this.clRoot = clRoot;
    this.ivBusRouteArrow = ivBusRouteArrow;
    this.ivRemove = ivRemove;
    this.tvNavEnd = tvNavEnd;
    this.tvNavStart = tvNavStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleNavRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleNavRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and false keeps the inflater from attaching the root.
    View root = inflater.inflate(R.layout.item_recycle_nav_record, parent, false);
    if (attachToParent) {
      // Manual attach, done only on request; it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleNavRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view.
    int id;
    missingId: {
      // Checked first, unlike the sibling bindings, because this root is not cast into a field;
      // only the final constructor call casts it.
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        // The first missing view ends the scan; ids after it are not checked.
        break missingId;
      }

      id = R.id.iv_bus_route_arrow;
      ImageView ivBusRouteArrow = rootView.findViewById(id);
      if (ivBusRouteArrow == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_nav_end;
      ShapeTextView tvNavEnd = rootView.findViewById(id);
      if (tvNavEnd == null) {
        break missingId;
      }

      id = R.id.tv_nav_start;
      ShapeTextView tvNavStart = rootView.findViewById(id);
      if (tvNavStart == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ItemRecycleNavRecordBinding((RelativeLayout) rootView, clRoot, ivBusRouteArrow,
          ivRemove, tvNavEnd, tvNavStart);
    }
    // Converts the failing id into its resource name and appends it to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
