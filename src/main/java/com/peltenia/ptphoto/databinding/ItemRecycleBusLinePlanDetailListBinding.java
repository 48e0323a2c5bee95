/*
 * Inflates a list item rooted at a ShapeConstraintLayout and binds four descendants by id: an
 * ImageView, a plain View and two TextViews. inflate hands the new root to bind, which casts it
 * and resolves the children in order. bind then either returns a populated instance or throws,
 * naming the first id it could not find.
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

public final class ItemRecycleBusLinePlanDetailListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivDirection;

  /**
   * Typed only as View, so any view class in the layout that has this id will bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRoadName;

  private ItemRecycleBusLinePlanDetailListBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull ImageView ivDirection,
      @NonNull View line, @NonNull TextView tvDistance, @NonNull TextView tvRoadName) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivDirection = ivDirection;
    this.line = line;
    this.tvDistance = tvDistance;
    this.tvRoadName = tvRoadName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleBusLinePlanDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLinePlanDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_bus_line_plan_detail_list, parent, false);
    // The item is attached only here, and passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLinePlanDetailListBinding bind(@NonNull View rootView) {
    // root and rootLayout both come from this cast, so they hold the same object.
    ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

    int id;
    // id is assigned before each findViewById, so on a break it still holds the id that returned
    // null. If only tv_road_name is missing, the first three lookups pass and the error names
    // tv_road_name.
    missingId: {
      id = R.id.iv_direction;
      ImageView ivDirection = rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = rootView.findViewById(id);
      if (tvRoadName == null) {
        break missingId;
      }

      return new ItemRecycleBusLinePlanDetailListBinding((ShapeConstraintLayout) rootView,
          rootLayout, ivDirection, line, tvDistance, tvRoadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
