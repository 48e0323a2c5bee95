/*
 * Binds the item_bus_raod_list layout, whose RelativeLayout root contains a ConstraintLayout
 * (cl_root) and a ShapeTextView (tv_bus_name). inflate creates the view tree and hands its root to
 * bind, and bind can also wrap an existing view. Both children must resolve before a holder is
 * built. Otherwise bind throws, naming the first id it could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemBusRaodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView busNameText;

  /**
   * contentLayout is found by cl_root but is never the binding's root: a view cannot be both a
   * RelativeLayout and a ConstraintLayout, so getRoot always returns a different, outer view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The constructor takes contentLayout before busNameText, the same order bind looks them up.
   */
  private ItemBusRaodListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeTextView busNameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.busNameText = busNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusRaodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusRaodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_bus_raod_list, parent, false);
    if (attachToParent) {
      // addView runs on parent here, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusRaodListBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cl_root;
      // findViewById checks rootView first and then its descendants; the assignment casts the
      // result, so a non-ConstraintLayout carrying cl_root throws ClassCastException.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      ShapeTextView busNameText = rootView.findViewById(id);
      if (busNameText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ItemBusRaodListBinding((RelativeLayout) rootView, contentLayout, busNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of cl_root or tv_bus_name,
    // whichever was checked last.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
