/*
 * Binds the item_address_title layout, a LinearLayout root with one TextView found by id tv_title
 * and exposed as titleTextView. Both inflate overloads end in bind, so the inflated root is always
 * checked the same way as a view passed to bind directly. The resulting holder keeps the root and
 * child in final fields, and getRoot hands back the same root on each call.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemAddressTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  private ItemAddressTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so that the layout root, not
    // parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.item_address_title, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so attachToParent true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressTitleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_title;
      // findViewById also checks rootView itself before its descendants, so the first view
      // carrying tv_title anywhere in this tree is taken.
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of
      // reaching the missing-id error.
      return new ItemAddressTitleBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the decoded prefix with the resource name of the tv_title id that
    // could not be found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
