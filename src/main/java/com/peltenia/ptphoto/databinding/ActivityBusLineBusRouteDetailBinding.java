package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mapapi.map.MapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

/**
 * Binds eleven views of the bus route detail layout to final fields, including a MapView, a
 * LottieAnimationView and a RecyclerView. inflate creates
 * R.layout.activity_bus_line_bus_route_detail and passes its root to bind. bind looks up each view
 * by id in a fixed order and casts the root to ConstraintLayout. Either all eleven views are found
 * and one binding is built, or a NullPointerException names the first id that is absent. The
 * binding keeps references only and sets no listeners or state on the views.
 */
public final class ActivityBusLineBusRouteDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts it, so the layout must have a
   * ConstraintLayout at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBusLineName;

  @NonNull
  public final TextView tvBusLineDirection;

  @NonNull
  public final TextView tvBusLineInfo;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvArriveState;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final LottieAnimationView lavArrive;

  @NonNull
  public final RecyclerView rvStation;

  private ActivityBusLineBusRouteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView mapView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvBusLineName,
      @NonNull TextView tvBusLineDirection,
      @NonNull TextView tvBusLineInfo,
      @NonNull ConstraintLayout clAction,
      @NonNull TextView tvStationName,
      @NonNull TextView tvArriveState,
      @NonNull TextView tvArriveTime,
      @NonNull LottieAnimationView lavArrive,
      @NonNull RecyclerView rvStation) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.ivBack = ivBack;
    this.tvBusLineName = tvBusLineName;
    this.tvBusLineDirection = tvBusLineDirection;
    this.tvBusLineInfo = tvBusLineInfo;
    this.clAction = clAction;
    this.tvStationName = tvStationName;
    this.tvArriveState = tvArriveState;
    this.tvArriveTime = tvArriveTime;
    this.lavArrive = lavArrive;
    this.rvStation = rvStation;
  }

  /**
   * Returns ConstraintLayout, which is narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineBusRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineBusRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The view is added afterwards only when
    // attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_bus_line_bus_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineBusRouteDetailBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that is absent.
    // Example: if everything up to tv_arrive_state is found and tv_arrive_time is missing, id ends
    // as R.id.tv_arrive_time.
    missingId: {
      id = R.id.map_view;
      // findViewById infers its return type from the variable, so a view with this id but of
      // another class throws ClassCastException here rather than ending in the missing-id path.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_bus_line_name;
      TextView tvBusLineName = rootView.findViewById(id);
      if (tvBusLineName == null) {
        break missingId;
      }

      id = R.id.tv_bus_line_direction;
      TextView tvBusLineDirection = rootView.findViewById(id);
      if (tvBusLineDirection == null) {
        break missingId;
      }

      id = R.id.tv_bus_line_info;
      TextView tvBusLineInfo = rootView.findViewById(id);
      if (tvBusLineInfo == null) {
        break missingId;
      }

      id = R.id.cl_action;
      // This ConstraintLayout is looked up inside the root and is a separate view from rootView.
      ConstraintLayout clAction = rootView.findViewById(id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_arrive_state;
      TextView tvArriveState = rootView.findViewById(id);
      if (tvArriveState == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = rootView.findViewById(id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.lav_arrive;
      LottieAnimationView lavArrive = rootView.findViewById(id);
      if (lavArrive == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = rootView.findViewById(id);
      if (rvStation == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several of them share the TextView
      // type, so swapping two of those would still compile but bind the wrong views.
      return new ActivityBusLineBusRouteDetailBinding((ConstraintLayout) rootView, mapView, ivBack, tvBusLineName, tvBusLineDirection, tvBusLineInfo, clAction, tvStationName, tvArriveState, tvArriveTime, lavArrive, rvStation);
    }
    // getResourceName gives the package:id/name form of the id left by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
