/*
 * Gives typed access to the views of the activity_search_bus_line layout, whose ConstraintLayout
 * root doubles as the containerLayout field. The inflate overloads build the tree detached, can
 * add it to a parent, and then call bind. bind checks four children in a fixed order and throws
 * with the first missing id's name. Otherwise it returns a binding whose five public views are all
 * non-null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivitySearchBusLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts the root into it instead of looking it up, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound to id et_search, so the field name and the id name differ.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final ShapeRecyclerView rvSearchCity;

  private ActivitySearchBusLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull EditText searchInput,
      @NonNull ImageView imgBack, @NonNull ShapeLinearLayout llSearch,
      @NonNull ShapeRecyclerView rvSearchCity) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.searchInput = searchInput;
    this.imgBack = imgBack;
    this.llSearch = llSearch;
    this.rvSearchCity = rvSearchCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back for bind to work on.
    View root = inflater.inflate(R.layout.activity_search_bus_line, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusLineBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be named.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The RecyclerView id is rv_search_city, not a bus line name, so a layout edit must keep
      // that id.
      id = R.id.rv_search_city;
      ShapeRecyclerView rvSearchCity = rootView.findViewById(id);
      if (rvSearchCity == null) {
        break missingId;
      }

      return new ActivitySearchBusLineBinding((ConstraintLayout) rootView, containerLayout,
          searchInput, imgBack, llSearch, rvSearchCity);
    }
    // id holds the last id tried, for example R.id.img_back if only the back image is missing, and
    // is turned here into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
