/*
 * Wraps an inflated item_search_city layout, a RelativeLayout root holding a shape container and
 * one text view. inflate creates the tree and passes it to bind, which looks up both children and
 * either returns a binding with them or throws, naming the first missing id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemSearchCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final TextView tvCity;

  private ItemSearchCityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order cl_root, then tv_city, so if both are missing only cl_root is
      // reported.
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }
      // The root cast throws a ClassCastException if the view is not a RelativeLayout, even after
      // both children are found.
      return new ItemSearchCityBinding((RelativeLayout) rootView, clRoot, tvCity);
    }
    // id still holds the lookup that failed; its full resource name is appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
