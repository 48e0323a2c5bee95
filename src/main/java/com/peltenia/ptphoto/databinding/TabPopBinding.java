/*
 * Binds the tab_pop layout, a FrameLayout root holding one ImageView. inflate builds the tree
 * detached, adds it to a parent on request and calls bind. With only one child to find, bind needs
 * no labeled block: it throws as soon as that lookup fails.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class TabPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popImage;

  private TabPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView popImage) {
    this.rootView = rootView;
    this.popImage = popImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView below does, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPopBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants, so iv_pop must sit somewhere under the
    // inflated root.
    int id = R.id.iv_pop;
    ImageView popImage = rootView.findViewById(id);
    if (popImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The id's resource name is appended to the StringDecoder.decode result so the exception
      // names the absent view.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
    // The root is cast only after the lookup succeeds, so a non-FrameLayout root fails here with
    // ClassCastException.
    return new TabPopBinding((FrameLayout) rootView, popImage);
  }
}
