/*
 * Binds R.layout.item_recycle_new_user_anim, whose root is a plain ConstraintLayout, and exposes
 * that root and four child views as typed fields. Both inflate overloads pass the new tree to
 * bind, which resolves the children in a fixed order. bind builds the holder only when every child
 * is found and otherwise throws a NullPointerException naming the first missing id. rootContainer
 * and getRoot return the same view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleNewUserAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeView shapeSubscript;

  @NonNull
  public final TextView tvTitle;

  private ItemRecycleNewUserAnimBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivState,
      @NonNull ProgressBar progressBar, @NonNull ShapeView shapeSubscript,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.ivState = ivState;
    this.progressBar = progressBar;
    this.shapeSubscript = shapeSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleNewUserAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleNewUserAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false prevents the inflater from attaching the
    // root.
    View root = inflater.inflate(R.layout.item_recycle_new_user_anim, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleNewUserAnimBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the error path can report which view was absent.
    int id;
    missingId: {
      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        // Stops at the first missing view, so later ids go unchecked.
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shape_subscript;
      ShapeView shapeSubscript = rootView.findViewById(id);
      if (shapeSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView fills both root slots.
      return new ItemRecycleNewUserAnimBinding((ConstraintLayout) rootView, rootContainer, ivState,
          progressBar, shapeSubscript, tvTitle);
    }
    // Looks up the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
