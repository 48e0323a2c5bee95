/*
 * Gives typed access to the views of the activity_bus_line_station_detail layout, built by
 * inflating it or by binding an existing tree. bind checks thirteen child ids in a fixed order,
 * from cl_bar to v_map_view. The first id that is missing ends the checks with a
 * NullPointerException naming that resource. Only a complete set reaches the private constructor,
 * so every public field of a built binding is non-null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

public final class ActivityBusLineStationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final MyMapView mapContainer;

  @NonNull
  public final ConstraintLayout mapContent;

  @NonNull
  public final ShapeConstraintLayout stationDetailLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeLinearLayout goLayout;

  @NonNull
  public final ShapeRecyclerView stationList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ShapeTextView stationDescText;

  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Found under R.id.v_map_view and checked last in bind, so a layout missing several views
   * reports this one only if all others are present.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Private; bind calls it only after all thirteen lookups have succeeded.
   */
  private ActivityBusLineStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull MyMapView mapContainer,
      @NonNull ConstraintLayout mapContent, @NonNull ShapeConstraintLayout stationDetailLayout,
      @NonNull ImageView backButton, @NonNull ShapeLinearLayout goLayout,
      @NonNull ShapeRecyclerView stationList, @NonNull NestedScrollView scrollView,
      @NonNull Space spacer, @NonNull ShapeTextView stationDescText,
      @NonNull TextView stationNameText, @NonNull AppCompatTextView titleText,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.bar = bar;
    this.mapContainer = mapContainer;
    this.mapContent = mapContent;
    this.stationDetailLayout = stationDetailLayout;
    this.backButton = backButton;
    this.goLayout = goLayout;
    this.stationList = stationList;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.stationDescText = stationDescText;
    this.stationNameText = stationNameText;
    this.titleText = titleText;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a container's layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the parent, if given, only decides the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_bus_line_station_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps to the throw below; the return at the end of the block skips it on success.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout bar = rootView.findViewById(R.id.cl_bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_map_container;
      MyMapView mapContainer = rootView.findViewById(R.id.cl_map_container);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.cl_map_content;
      ConstraintLayout mapContent = rootView.findViewById(R.id.cl_map_content);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.cl_station_detail;
      ShapeConstraintLayout stationDetailLayout = rootView.findViewById(R.id.cl_station_detail);
      if (stationDetailLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_go;
      ShapeLinearLayout goLayout = rootView.findViewById(R.id.ll_go);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShapeRecyclerView stationList = rootView.findViewById(R.id.recycler_view);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = rootView.findViewById(R.id.space);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_station_desc;
      ShapeTextView stationDescText = rootView.findViewById(R.id.tv_station_desc);
      if (stationDescText == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView stationNameText = rootView.findViewById(R.id.tv_station_name);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup, so if mapView alone is missing, id holds R.id.v_map_view when the block is
      // left.
      id = R.id.v_map_view;
      TextureMapView mapView = rootView.findViewById(R.id.v_map_view);
      if (mapView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all lookups have passed.
      return new ActivityBusLineStationDetailBinding((ConstraintLayout) rootView, bar, mapContainer,
          mapContent, stationDetailLayout, backButton, goLayout, stationList, scrollView, spacer,
          stationDescText, stationNameText, titleText, mapView);
    }
    // Maps the recorded id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the StringDecoder.decode result followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
