/*
 * Gives typed access to the eight child views of the activity_local layout: a back image, three
 * LinearLayout rows, two TextViews and two RecyclerViews. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind is the single place where views are
 * located and checked. It builds the binding only when every id resolves, so every public field is
 * non-null once an instance exists. If any lookup fails, bind throws a NullPointerException
 * carrying that view's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvRelocate;

  @NonNull
  public final LinearLayout llLocalCity;

  @NonNull
  public final TextView tvLocalCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvHistoryCity;

  private ActivityLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llLocation,
      @NonNull TextView tvRelocate,
      @NonNull LinearLayout llLocalCity,
      @NonNull TextView tvLocalCity,
      @NonNull RecyclerView rvHotCity,
      @NonNull RecyclerView rvHistoryCity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llLocation = llLocation;
    this.tvRelocate = tvRelocate;
    this.llLocalCity = llLocalCity;
    this.tvLocalCity = tvLocalCity;
    this.rvHotCity = rvHotCity;
    this.rvHistoryCity = rvHistoryCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached root without container layout parameters; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, because attaching is decided
    // by attachToParent on the following lines.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Lookups run in declaration order and stop at the first miss; for example, if ll_local_city
    // is missing, id still holds that id at the break, and tv_local_city, rv_hot_city and
    // rv_history_city are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_relocate;
      TextView tvRelocate = rootView.findViewById(id);
      if (tvRelocate == null) {
        break missingId;
      }

      id = R.id.ll_local_city;
      LinearLayout llLocalCity = rootView.findViewById(id);
      if (llLocalCity == null) {
        break missingId;
      }

      id = R.id.tv_local_city;
      TextView tvLocalCity = rootView.findViewById(id);
      if (tvLocalCity == null) {
        break missingId;
      }

      id = R.id.rv_hot_city;
      RecyclerView rvHotCity = rootView.findViewById(id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.rv_history_city;
      RecyclerView rvHistoryCity = rootView.findViewById(id);
      if (rvHistoryCity == null) {
        break missingId;
      }

      // The constructor takes its views by position, so the argument order must match the
      // parameter order exactly.
      return new ActivityLocalBinding((ConstraintLayout) rootView, ivBack, llSearch, llLocation, tvRelocate, llLocalCity, tvLocalCity, rvHotCity, rvHistoryCity);
    }
    // getResourceName throws Resources.NotFoundException instead if the id itself is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though the cause is a missing view, so callers
    // catching by type must expect this class.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
