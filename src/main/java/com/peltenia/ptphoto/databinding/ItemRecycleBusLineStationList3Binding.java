/*
 * Holds typed references to the root and six child views of
 * R.layout.item_recycle_bus_line_station_list3, so adapters can reach them without fresh lookups.
 * Inflation always runs through bind, which resolves the children in a fixed order and builds the
 * holder only if every one is found. rootContainer and the value of getRoot are the same view
 * object. When a child is missing, bind throws a NullPointerException carrying the resource name
 * of the first id that failed.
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

public final class ItemRecycleBusLineStationList3Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout rootContainer;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ShapeLinearLayout llItemState;

  @NonNull
  public final RecyclerView recyclerBusStationList;

  @NonNull
  public final ShapeTextView tvItemState;

  @NonNull
  public final ShapeTextView tvStationDesc;

  @NonNull
  public final TextView tvStationName;

  private ItemRecycleBusLineStationList3Binding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeLinearLayout rootContainer, @NonNull ImageView ivState,
      @NonNull ShapeLinearLayout llItemState, @NonNull RecyclerView recyclerBusStationList,
      @NonNull ShapeTextView tvItemState, @NonNull ShapeTextView tvStationDesc,
      @NonNull TextView tvStationName) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.ivState = ivState;
    this.llItemState = llItemState;
    this.recyclerBusStationList = recyclerBusStationList;
    this.tvItemState = tvItemState;
    this.tvStationDesc = tvStationDesc;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleBusLineStationList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineStationList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because false is passed, the inflater never
    // attaches the root itself.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_station_list3, parent, false);
    if (attachToParent) {
      // Done manually and only on request; a null parent with attachToParent true fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineStationList3Binding bind(@NonNull View rootView) {
    // Tracks which id is being resolved, so the error path below can name the first view that was
    // not found.
    int id;
    missingId: {
      // Cast of rootView itself; a different root type fails with ClassCastException instead of
      // the missing-view error.
      ShapeLinearLayout rootContainer = (ShapeLinearLayout) rootView;

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        // Leaves the labeled block at the first missing view; ids after it are not checked.
        break missingId;
      }

      id = R.id.ll_item_state;
      ShapeLinearLayout llItemState = rootView.findViewById(id);
      if (llItemState == null) {
        break missingId;
      }

      id = R.id.recycler_bus_station_list;
      RecyclerView recyclerBusStationList = rootView.findViewById(id);
      if (recyclerBusStationList == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      ShapeTextView tvItemState = rootView.findViewById(id);
      if (tvItemState == null) {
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

      // Runs only when all six lookups succeeded; the same rootView fills both the private root
      // and rootContainer.
      return new ItemRecycleBusLineStationList3Binding((ShapeLinearLayout) rootView, rootContainer,
          ivState, llItemState, recyclerBusStationList, tvItemState, tvStationDesc, tvStationName);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
