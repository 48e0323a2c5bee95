/*
 * Wraps R.layout.layout_nav_guide, which has no views bound by id, so the binding holds only its
 * LinearLayout root; inflate creates the tree and bind wraps it.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutNavGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNavGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nav_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavGuideBinding bind(@NonNull View rootView) {
    // bind has no id lookups, so this null check is its only failure path besides the cast below,
    // and the message carries no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutNavGuideBinding((LinearLayout) rootView);
  }
}
