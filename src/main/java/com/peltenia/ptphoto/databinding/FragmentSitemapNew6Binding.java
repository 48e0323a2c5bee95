/*
 * Gives typed access to twenty-eight child views of the fragment_sitemap_new6 layout, whose root
 * must be a ConstraintLayout. Among them are a TextureMapView, several map control buttons, two
 * tab labels with ShapeView lines, and two RecyclerViews. The inflate overloads build the layout
 * detached, add it to the parent only on request, and pass the root to bind. bind resolves each id
 * in declaration order and returns a fully populated, unchangeable holder, or throws on the first
 * absent id, so no field is ever null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.view.ShapeView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentSitemapNew6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvEndPlace;

  @NonNull
  public final ImageView locateButton;

  /**
   * Comes from btn_locate, a different id from locateButton's locate_button. Both are ImageViews,
   * so swapping them anywhere still compiles.
   */
  @NonNull
  public final ImageView btnLocate;

  @NonNull
  public final ImageView mapMoveIcon;

  @NonNull
  public final ImageView stopFollowButton;

  @NonNull
  public final ImageView mapFoldButton;

  @NonNull
  public final TextView btnSatellite;

  @NonNull
  public final TextView btnNormalMap;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView navigatingTab;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  @NonNull
  public final LinearLayout layoutNoLocationTip;

  @NonNull
  public final ImageView ivNoLocationTip;

  @NonNull
  public final LinearLayout layoutLocationPermission;

  @NonNull
  public final TextView tvTabSearch;

  @NonNull
  public final ShapeView viewTabSearchLine;

  @NonNull
  public final TextView tvTabNearby;

  @NonNull
  public final ShapeView viewTabNearbyLine;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvDestinationHistory;

  /**
   * Typed as a TextView despite its layout prefix. If the element under layout_history_empty
   * becomes a layout in the XML, the lookup in bind throws ClassCastException instead of reporting
   * a missing id.
   */
  @NonNull
  public final TextView layoutHistoryEmpty;

  @NonNull
  public final LinearLayout layoutNearby;

  @NonNull
  public final RecyclerView rvStations;

  /**
   * Many parameters share a type: twelve TextViews, six ImageViews, four LinearLayouts and two
   * each of ShapeView and RecyclerView. The compiler cannot catch a swapped pair such as leftTab
   * and rightTab or btnSatellite and btnNormalMap, so this order must stay identical to the call
   * in bind.
   */
  private FragmentSitemapNew6Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMapContainer,
      @NonNull TextureMapView mapView,
      @NonNull TextView searchBar,
      @NonNull TextView tvWeather,
      @NonNull TextView tvEndPlace,
      @NonNull ImageView locateButton,
      @NonNull ImageView btnLocate,
      @NonNull ImageView mapMoveIcon,
      @NonNull ImageView stopFollowButton,
      @NonNull ImageView mapFoldButton,
      @NonNull TextView btnSatellite,
      @NonNull TextView btnNormalMap,
      @NonNull TextView tipView,
      @NonNull TextView navigatingTab,
      @NonNull TextView leftTab,
      @NonNull TextView rightTab,
      @NonNull LinearLayout layoutNoLocationTip,
      @NonNull ImageView ivNoLocationTip,
      @NonNull LinearLayout layoutLocationPermission,
      @NonNull TextView tvTabSearch,
      @NonNull ShapeView viewTabSearchLine,
      @NonNull TextView tvTabNearby,
      @NonNull ShapeView viewTabNearbyLine,
      @NonNull LinearLayout layoutSearch,
      @NonNull RecyclerView rvDestinationHistory,
      @NonNull TextView layoutHistoryEmpty,
      @NonNull LinearLayout layoutNearby,
      @NonNull RecyclerView rvStations) {
    this.rootView = rootView;
    this.flMapContainer = flMapContainer;
    this.mapView = mapView;
    this.searchBar = searchBar;
    this.tvWeather = tvWeather;
    this.tvEndPlace = tvEndPlace;
    this.locateButton = locateButton;
    this.btnLocate = btnLocate;
    this.mapMoveIcon = mapMoveIcon;
    this.stopFollowButton = stopFollowButton;
    this.mapFoldButton = mapFoldButton;
    this.btnSatellite = btnSatellite;
    this.btnNormalMap = btnNormalMap;
    this.tipView = tipView;
    this.navigatingTab = navigatingTab;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.layoutNoLocationTip = layoutNoLocationTip;
    this.ivNoLocationTip = ivNoLocationTip;
    this.layoutLocationPermission = layoutLocationPermission;
    this.tvTabSearch = tvTabSearch;
    this.viewTabSearchLine = viewTabSearchLine;
    this.tvTabNearby = tvTabNearby;
    this.viewTabNearbyLine = viewTabNearbyLine;
    this.layoutSearch = layoutSearch;
    this.rvDestinationHistory = rvDestinationHistory;
    this.layoutHistoryEmpty = layoutHistoryEmpty;
    this.layoutNearby = layoutNearby;
    this.rvStations = rvStations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitemapNew6Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitemapNew6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the parent only for building the root's layout params, so the
    // explicit addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.fragment_sitemap_new6, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws. The root remains
      // attached if bind later fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitemapNew6Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the failing view. Only
    // the return at the end leaves this block normally, so the code after it runs only when a
    // lookup fails.
    missingId: {
      id = R.id.fl_map_container;
      FrameLayout flMapContainer = rootView.findViewById(id);
      if (flMapContainer == null) {
        break missingId;
      }

      // findViewById searches the whole subtree depth-first, not only direct children, and returns
      // the first match. An id repeated elsewhere in the layout would be picked up instead if it
      // came first.
      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TextView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      TextView tvEndPlace = rootView.findViewById(id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.locate_button;
      ImageView locateButton = rootView.findViewById(id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.btn_locate;
      ImageView btnLocate = rootView.findViewById(id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.map_move_icon;
      ImageView mapMoveIcon = rootView.findViewById(id);
      if (mapMoveIcon == null) {
        break missingId;
      }

      id = R.id.stop_follow_button;
      ImageView stopFollowButton = rootView.findViewById(id);
      if (stopFollowButton == null) {
        break missingId;
      }

      id = R.id.map_fold_button;
      ImageView mapFoldButton = rootView.findViewById(id);
      if (mapFoldButton == null) {
        break missingId;
      }

      id = R.id.btn_satellite;
      TextView btnSatellite = rootView.findViewById(id);
      if (btnSatellite == null) {
        break missingId;
      }

      id = R.id.btn_normal_map;
      TextView btnNormalMap = rootView.findViewById(id);
      if (btnNormalMap == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TextView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.navigating_tab;
      TextView navigatingTab = rootView.findViewById(id);
      if (navigatingTab == null) {
        break missingId;
      }

      id = R.id.left_tab;
      TextView leftTab = rootView.findViewById(id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      TextView rightTab = rootView.findViewById(id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.layout_no_location_tip;
      LinearLayout layoutNoLocationTip = rootView.findViewById(id);
      if (layoutNoLocationTip == null) {
        break missingId;
      }

      id = R.id.iv_no_location_tip;
      ImageView ivNoLocationTip = rootView.findViewById(id);
      if (ivNoLocationTip == null) {
        break missingId;
      }

      id = R.id.layout_location_permission;
      LinearLayout layoutLocationPermission = rootView.findViewById(id);
      if (layoutLocationPermission == null) {
        break missingId;
      }

      id = R.id.tv_tab_search;
      TextView tvTabSearch = rootView.findViewById(id);
      if (tvTabSearch == null) {
        break missingId;
      }

      // The view is assigned through findViewById's generic return type. A view of another class
      // under this id therefore throws ClassCastException here rather than breaking out to the
      // missing-id message.
      id = R.id.view_tab_search_line;
      ShapeView viewTabSearchLine = rootView.findViewById(id);
      if (viewTabSearchLine == null) {
        break missingId;
      }

      id = R.id.tv_tab_nearby;
      TextView tvTabNearby = rootView.findViewById(id);
      if (tvTabNearby == null) {
        break missingId;
      }

      id = R.id.view_tab_nearby_line;
      ShapeView viewTabNearbyLine = rootView.findViewById(id);
      if (viewTabNearbyLine == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_destination_history;
      RecyclerView rvDestinationHistory = rootView.findViewById(id);
      if (rvDestinationHistory == null) {
        break missingId;
      }

      id = R.id.layout_history_empty;
      TextView layoutHistoryEmpty = rootView.findViewById(id);
      if (layoutHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.layout_nearby;
      LinearLayout layoutNearby = rootView.findViewById(id);
      if (layoutNearby == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-eight ids resolved.
      id = R.id.rv_stations;
      RecyclerView rvStations = rootView.findViewById(id);
      if (rvStations == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise. It runs only after every lookup has succeeded.
      return new FragmentSitemapNew6Binding((ConstraintLayout) rootView, flMapContainer, mapView, searchBar, tvWeather, tvEndPlace, locateButton, btnLocate, mapMoveIcon, stopFollowButton, mapFoldButton, btnSatellite, btnNormalMap, tipView, navigatingTab, leftTab, rightTab, layoutNoLocationTip, ivNoLocationTip, layoutLocationPermission, tvTabSearch, viewTabSearchLine, tvTabNearby, viewTabNearbyLine, layoutSearch, rvDestinationHistory, layoutHistoryEmpty, layoutNearby, rvStations);
    }
    // For a missing rv_stations, the name ends in :id/rv_stations and is appended to the decoded
    // prefix. The thrown NullPointerException is unchecked, so it propagates to the caller unless
    // caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
