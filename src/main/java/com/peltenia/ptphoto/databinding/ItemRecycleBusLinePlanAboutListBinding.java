/*
 * Inflates a list item whose root is a ShapeConstraintLayout and resolves six more views by id: an
 * ImageView, a LinearLayout, three TextViews and a ShapeTextView. bind casts the passed view to
 * the root type first, then looks up the children in order. It builds an instance only when none
 * is missing. inflate calls bind on the newly inflated root.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleBusLinePlanAboutListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout root;

  /**
   * Refers to the same object as root, since bind passes the cast rootView for both, so code may
   * use either one.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final ShapeTextView tvLineDesc;

  private ItemRecycleBusLinePlanAboutListBinding(@NonNull ShapeConstraintLayout root,
      @NonNull ShapeConstraintLayout rootLayout, @NonNull ImageView ivLight,
      @NonNull LinearLayout llLight, @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvLight, @NonNull ShapeTextView tvLineDesc) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivLight = ivLight;
    this.llLight = llLight;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvLight = tvLight;
    this.tvLineDesc = tvLineDesc;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleBusLinePlanAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLinePlanAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the returned view the item itself,
    // while a non-null parent still gives it proper layout params.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_plan_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLinePlanAboutListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a view whose root is not a ShapeConstraintLayout fails
    // with ClassCastException before any missing-id check.
    ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

    int id;
    // A missing view breaks out of the labeled block with id still holding its resource id. With
    // iv_light and ll_light present but tv_distance absent, the exception names tv_distance.
    missingId: {
      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ll_light;
      LinearLayout llLight = rootView.findViewById(id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_line_desc;
      ShapeTextView tvLineDesc = rootView.findViewById(id);
      if (tvLineDesc == null) {
        break missingId;
      }

      return new ItemRecycleBusLinePlanAboutListBinding((ShapeConstraintLayout) rootView, rootLayout,
          ivLight, llLight, tvDistance, tvDuration, tvLight, tvLineDesc);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
