/*
 * Binds R.layout.item_recycle_edit_content, whose root is a ShapeConstraintLayout, and exposes
 * that root and five child views as typed fields. Inflation goes through bind, which resolves the
 * children in a fixed order and builds the holder only if all are present. The root is held twice,
 * privately for getRoot and publicly as rootContainer. A missing child makes bind throw a
 * NullPointerException naming that resource.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleEditContentBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ShapeConstraintLayout rootContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final Space space;

  private ItemRecycleEditContentBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ShapeConstraintLayout rootContainer, @NonNull EditText etSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivForward,
      @NonNull ShapeLinearLayout llSearch, @NonNull Space space) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivForward = ivForward;
    this.llSearch = llSearch;
    this.space = space;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and false stops the inflater from attaching the
    // root.
    View root = inflater.inflate(R.layout.item_recycle_edit_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent cannot be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleEditContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path knows which view was not found.
    int id;
    missingId: {
      // The root is cast rather than looked up; a root that is not a ShapeConstraintLayout throws
      // ClassCastException here.
      ShapeConstraintLayout rootContainer = (ShapeConstraintLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        // Stops at the first missing view; later lookups are skipped.
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views; rootView fills both root slots.
      return new ItemRecycleEditContentBinding((ShapeConstraintLayout) rootView, rootContainer,
          etSearch, ivDelete, ivForward, llSearch, space);
    }
    // Maps the id of the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
