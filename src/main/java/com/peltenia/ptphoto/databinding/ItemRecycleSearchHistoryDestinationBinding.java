/*
 * Gives typed access to the views of a search-history destination list item, either by inflating
 * its layout or by wrapping a view inflated elsewhere. Both inflate overloads end in bind, which
 * looks up five children by id in a fixed order. It builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. An instance only holds the
 * references it was given, so it can be kept alongside one item view and reused.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleSearchHistoryDestinationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top-level
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final ShapeLinearLayout llCollect;

  @NonNull
  public final ShapeTextView tvCollectStatus;

  @NonNull
  public final TextView tvDirection;

  /**
   * Private, so instances come only from bind after all five views were found non-null.
   */
  private ItemRecycleSearchHistoryDestinationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivCollectStatus,
      @NonNull ShapeLinearLayout llCollect, @NonNull ShapeTextView tvCollectStatus,
      @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCollectStatus = ivCollectStatus;
    this.llCollect = llCollect;
    this.tvCollectStatus = tvCollectStatus;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleSearchHistoryDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so bind always receives the item root
   * rather than the parent; parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ItemRecycleSearchHistoryDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycle_search_history_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleSearchHistoryDestinationBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = (ImageView) rootView.findViewById(id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      ShapeLinearLayout llCollect = (ShapeLinearLayout) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      ShapeTextView tvCollectStatus = (ShapeTextView) rootView.findViewById(id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = (TextView) rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      return new ItemRecycleSearchHistoryDestinationBinding((RelativeLayout) rootView, clRoot,
          ivCollectStatus, llCollect, tvCollectStatus, tvDirection);
    }
    // Reached only by a break, with id holding the first lookup that returned null: if cl_root and
    // iv_collect_status are found but ll_collect is not, the name resolved is that of
    // R.id.ll_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
