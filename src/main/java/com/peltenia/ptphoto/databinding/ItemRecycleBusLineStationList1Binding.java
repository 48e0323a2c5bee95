/*
 * Inflates a list item rooted at a ShapeLinearLayout that contains a nested RecyclerView, and
 * binds seven descendants by id alongside the root. bind first casts the given view to the root
 * type, then resolves the children in a fixed order. It returns an instance only if each is found,
 * and otherwise throws with the name of the first missing id. The inflate overloads create the
 * view and pass it to bind.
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

public final class ItemRecycleBusLineStationList1Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout root;

  /**
   * The same object as root, since both are taken from the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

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

  /**
   * Looked up as an ImageView, so the view with this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvCollectStatus;

  @NonNull
  public final TextView tvStationName;

  private ItemRecycleBusLineStationList1Binding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeLinearLayout rootLayout, @NonNull ImageView ivState,
      @NonNull ShapeLinearLayout llBusName, @NonNull ShapeLinearLayout llGo,
      @NonNull RecyclerView recyclerBusStationList, @NonNull ShapeTextView tvBusName,
      @NonNull ImageView tvCollectStatus, @NonNull TextView tvStationName) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.ivState = ivState;
    this.llBusName = llBusName;
    this.llGo = llGo;
    this.recyclerBusStationList = recyclerBusStationList;
    this.tvBusName = tvBusName;
    this.tvCollectStatus = tvCollectStatus;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleBusLineStationList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineStationList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so LayoutInflater returns the item itself, which bind then casts. Adding
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_station_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineStationList1Binding bind(@NonNull View rootView) {
    // A root that is not a ShapeLinearLayout fails this cast with ClassCastException before any
    // child lookup.
    ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

    int id;
    // A null result breaks out with id still set to the view just searched for. If ll_go is
    // absent, iv_state and ll_bus_name pass, id ends as R.id.ll_go, and the remaining four lookups
    // are skipped.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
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
        break missingId;
      }

      id = R.id.recycler_bus_station_list;
      // The RecyclerView is only located here, and this class sets no adapter or layout manager on
      // it.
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
      ImageView tvCollectStatus = rootView.findViewById(id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemRecycleBusLineStationList1Binding((ShapeLinearLayout) rootView, rootLayout,
          ivState, llBusName, llGo, recyclerBusStationList, tvBusName, tvCollectStatus,
          tvStationName);
    }
    // getResourceName gives the entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
