/*
 * Exposes the status_bar_view and iv_back children of the activity_wisdom_tree layout, together
 * with its ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind resolves the two ids in order and constructs the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityWisdomTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under status_bar_view satisfies the lookup with no class
   * check.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView ivBack;

  private ActivityWisdomTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View statusBarView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachToRoot is passed as false.
    View root = inflater.inflate(R.layout.activity_wisdom_tree, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomTreeBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // status_bar_view is searched first; if it is missing, the error names it and iv_back is not
    // searched at all.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWisdomTreeBinding((ConstraintLayout) rootView, statusBarView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the decoded text with the resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
