/*
 * Holds typed references to the views of the activity_bus_line_search_line_detail layout, built
 * either by inflating that layout or by binding a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up fourteen child views by id in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out of the block and raises a
 * NullPointerException naming that resource. The private constructor runs only when every lookup
 * succeeds, so a finished binding holds no null field.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BusLineEmptyView;
import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

public final class ActivityBusLineSearchLineDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private; getRoot narrows the ViewBinding return type to
   * ShapeConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final MyMapView mapContainer;

  @NonNull
  public final ConstraintLayout mapContent;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final BusLineEmptyView emptyView;

  @NonNull
  public final FlexboxLayout stepContent;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeView lineView;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final ShapeLinearLayout stationDesc;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ShapeTextView setRatioText;

  @NonNull
  public final ShapeTextView stationNumText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private so instances come only from bind, after every view reference has been checked for
   * null.
   */
  private ActivityBusLineSearchLineDetailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull MyMapView mapContainer,
      @NonNull ConstraintLayout mapContent, @NonNull ShapeConstraintLayout topLayout,
      @NonNull BusLineEmptyView emptyView, @NonNull FlexboxLayout stepContent,
      @NonNull ImageView backButton, @NonNull ShapeView lineView,
      @NonNull LinearLayout planContainer, @NonNull ShapeLinearLayout stationDesc,
      @NonNull MapView mapView, @NonNull ShapeTextView setRatioText,
      @NonNull ShapeTextView stationNumText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bar = bar;
    this.mapContainer = mapContainer;
    this.mapContent = mapContent;
    this.topLayout = topLayout;
    this.emptyView = emptyView;
    this.stepContent = stepContent;
    this.backButton = backButton;
    this.lineView = lineView;
    this.planContainer = planContainer;
    this.stationDesc = stationDesc;
    this.mapView = mapView;
    this.setRatioText = setRatioText;
    this.stationNumText = stationNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineSearchLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineSearchLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // which bind needs. The parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_bus_line_search_line_detail, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineSearchLineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the throw below runs only when a break skips it. With two
    // views missing, the one looked up first is the one reported.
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

      id = R.id.cl_top;
      ShapeConstraintLayout topLayout = rootView.findViewById(R.id.cl_top);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      BusLineEmptyView emptyView = rootView.findViewById(R.id.empty);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_step_content;
      FlexboxLayout stepContent = rootView.findViewById(R.id.fl_step_content);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.line_view;
      ShapeView lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_plan_container;
      LinearLayout planContainer = rootView.findViewById(R.id.ll_plan_container);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.ll_station_desc;
      ShapeLinearLayout stationDesc = rootView.findViewById(R.id.ll_station_desc);
      if (stationDesc == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_set_ratio;
      ShapeTextView setRatioText = rootView.findViewById(R.id.tv_set_ratio);
      if (setRatioText == null) {
        break missingId;
      }

      id = R.id.tv_station_num;
      ShapeTextView stationNumText = rootView.findViewById(R.id.tv_station_num);
      if (stationNumText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ShapeConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityBusLineSearchLineDetailBinding((ShapeConstraintLayout) rootView, bar,
          mapContainer, mapContent, topLayout, emptyView, stepContent, backButton, lineView,
          planContainer, stationDesc, mapView, setRatioText, stationNumText, titleText);
    }
    // Turns the numeric id of the missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
