/*
 * Binds R.layout.item_recycle_bus_line_station_list and exposes its root plus eight child views as
 * typed fields. Both inflate overloads end in bind, which checks the children one by one in a
 * fixed order and constructs the holder only after all of them are found. The root is stored both
 * privately for getRoot and publicly as rootContainer, so the two are one object. If any child is
 * absent, bind stops at the first one and throws a NullPointerException naming that resource.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleBusLineStationListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout rootContainer;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ShapeLinearLayout llBusName;

  @NonNull
  public final ShapeLinearLayout llGo;

  @NonNull
  public final RecyclerView recyclerBusStationList;

  @NonNull
  public final ShapeTextView tvBusName;

  @NonNull
  public final ShapeTextView tvCollectStatus;

  @NonNull
  public final ShapeTextView tvStationDesc;

  @NonNull
  public final TextView tvStationName;

  private ItemRecycleBusLineStationListBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeLinearLayout rootContainer, @NonNull ImageView ivState,
      @NonNull ShapeLinearLayout llBusName, @NonNull ShapeLinearLayout llGo,
      @NonNull RecyclerView recyclerBusStationList, @NonNull ShapeTextView tvBusName,
      @NonNull ShapeTextView tvCollectStatus, @NonNull ShapeTextView tvStationDesc,
      @NonNull TextView tvStationName) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.ivState = ivState;
    this.llBusName = llBusName;
    this.llGo = llGo;
    this.recyclerBusStationList = recyclerBusStationList;
    this.tvBusName = tvBusName;
    this.tvCollectStatus = tvCollectStatus;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleBusLineStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params; false keeps the inflater
    // from attaching the root.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_station_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which means parent must be non-null for that call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineStationListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // rootView is cast, not looked up; a root of another type throws ClassCastException here
      // before any child is checked.
      ShapeLinearLayout rootContainer = (ShapeLinearLayout) rootView;

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        // Any missing view jumps to the error path, so only the first failure in this order is
        // ever reported.
        break missingId;
      }

      id = R.id.ll_bus_name;
      ShapeLinearLayout llBusName = rootView.findViewById(id);
      if (llBusName == null) {
        break missingId;
      }

      id = R.id.ll_go;
      ShapeLinearLayout llGo = rootView.findViewById(id);
      if (llGo == null) {
        // This check and the ones after it run only if the views checked before them were found,
        // for example llGo is not looked up at all when llBusName is missing.
        break missingId;
      }

      id = R.id.recycler_bus_station_list;
      RecyclerView recyclerBusStationList = rootView.findViewById(id);
      if (recyclerBusStationList == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      ShapeTextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      ShapeTextView tvCollectStatus = rootView.findViewById(id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_station_desc;
      ShapeTextView tvStationDesc = rootView.findViewById(id);
      if (tvStationDesc == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all eight lookups produced views; rootView fills both the root and
      // rootContainer.
      return new ItemRecycleBusLineStationListBinding((ShapeLinearLayout) rootView, rootContainer,
          ivState, llBusName, llGo, recyclerBusStationList, tvBusName, tvCollectStatus,
          tvStationDesc, tvStationName);
    }
    // Turns the id left by the failed step into its resource name, which is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
