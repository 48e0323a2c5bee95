/*
 * Inflates a RelativeLayout-rooted item and binds four descendants by id: a ConstraintLayout, an
 * ImageView, a ShapeView and a ShapeTextView. bind resolves them in order and constructs the
 * instance only when all are found. The inflate overloads create the view first and then delegate
 * to bind.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleBusLineRouteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCurrentStation;

  /**
   * Typed as ShapeView, so assigning the lookup result fails with ClassCastException if the view
   * with this id is another class.
   */
  @NonNull
  public final ShapeView line;

  @NonNull
  public final ShapeTextView tvStationName;

  private ItemRecycleBusLineRouteDetailBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCurrentStation,
      @NonNull ShapeView line, @NonNull ShapeTextView tvStationName) {
    this.root = root;
    this.clRoot = clRoot;
    this.ivCurrentStation = ivCurrentStation;
    this.line = line;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleBusLineRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to LayoutInflater, which keeps the returned view the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineRouteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set to the missing view. For a layout lacking
    // iv_current_station, the exception names that id, and line and tv_station_name are never
    // looked up.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_current_station;
      ImageView ivCurrentStation = rootView.findViewById(id);
      if (ivCurrentStation == null) {
        break missingId;
      }

      id = R.id.line;
      ShapeView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      ShapeTextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // ClassCastException results if the item root is not a RelativeLayout.
      return new ItemRecycleBusLineRouteDetailBinding((RelativeLayout) rootView, clRoot,
          ivCurrentStation, line, tvStationName);
    }
    // The readable resource name is what gets appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
