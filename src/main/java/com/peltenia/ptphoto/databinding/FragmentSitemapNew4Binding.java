/*
 * Holds typed references to thirty-one child views of the fragment_sitemap_new4 layout. These are
 * a map container with a TextureMapView, search boxes, location and weather labels, map buttons, a
 * guide bar, a tab strip with indicators, station tabs, two RecyclerViews and an empty hint.
 * inflate inflates without attaching and delegates to bind. bind resolves every id in a fixed
 * order and returns a complete instance only if all of them are present; otherwise it throws with
 * the first missing id. All fields are final and set once in the constructor, so the binding
 * always reflects the root it was built from.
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
import com.baidu.mapapi.map.TextureMapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

/**
 * Only bind can create instances; getRoot returns the ConstraintLayout that all lookups searched.
 */
public final class FragmentSitemapNew4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView searchBox;

  @NonNull
  public final TextView searchStationBox;

  @NonNull
  public final TextView searchDestinationBox;

  @NonNull
  public final TextView cityBtn;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final TextView routeBtn;

  @NonNull
  public final ImageView startPointMarker;

  @NonNull
  public final ImageView relocateButton;

  @NonNull
  public final ImageView locateBtn;

  @NonNull
  public final ImageView mapToggleButton;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView busGuideButton;

  @NonNull
  public final LinearLayout guideBar;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final TextView permissionTips;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final TextView tabLeft;

  /**
   * Typed as a plain View, so whatever view class the layout declares under indicator_left is
   * accepted; the same holds for indicatorRight.
   */
  @NonNull
  public final View indicatorLeft;

  @NonNull
  public final TextView tabRight;

  @NonNull
  public final View indicatorRight;

  @NonNull
  public final LinearLayout leftTabContainer;

  @NonNull
  public final TextView nearbyStationTab;

  @NonNull
  public final TextView myStationTab;

  @NonNull
  public final LinearLayout rightTabBar;

  /**
   * stationList and suggestList are both RecyclerViews and adjacent in the constructor, so
   * swapping them would compile but attach adapters to the wrong list.
   */
  @NonNull
  public final RecyclerView stationList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final TextView emptyHint;

  /**
   * Argument order must mirror the call at the end of bind. Long runs of TextView parameters mean
   * a misplaced argument still compiles but binds a field to the wrong view.
   */
  private FragmentSitemapNew4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapContainer,
      @NonNull TextureMapView mapView,
      @NonNull TextView searchBox,
      @NonNull TextView searchStationBox,
      @NonNull TextView searchDestinationBox,
      @NonNull TextView cityBtn,
      @NonNull TextView districtText,
      @NonNull TextView weatherText,
      @NonNull TextView routeBtn,
      @NonNull ImageView startPointMarker,
      @NonNull ImageView relocateButton,
      @NonNull ImageView locateBtn,
      @NonNull ImageView mapToggleButton,
      @NonNull TextView noticeView,
      @NonNull TextView busGuideButton,
      @NonNull LinearLayout guideBar,
      @NonNull ImageView guideIcon,
      @NonNull TextView permissionTips,
      @NonNull LinearLayout layoutTabs,
      @NonNull TextView tabLeft,
      @NonNull View indicatorLeft,
      @NonNull TextView tabRight,
      @NonNull View indicatorRight,
      @NonNull LinearLayout leftTabContainer,
      @NonNull TextView nearbyStationTab,
      @NonNull TextView myStationTab,
      @NonNull LinearLayout rightTabBar,
      @NonNull RecyclerView stationList,
      @NonNull RecyclerView suggestList,
      @NonNull TextView emptyHint) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.searchBox = searchBox;
    this.searchStationBox = searchStationBox;
    this.searchDestinationBox = searchDestinationBox;
    this.cityBtn = cityBtn;
    this.districtText = districtText;
    this.weatherText = weatherText;
    this.routeBtn = routeBtn;
    this.startPointMarker = startPointMarker;
    this.relocateButton = relocateButton;
    this.locateBtn = locateBtn;
    this.mapToggleButton = mapToggleButton;
    this.noticeView = noticeView;
    this.busGuideButton = busGuideButton;
    this.guideBar = guideBar;
    this.guideIcon = guideIcon;
    this.permissionTips = permissionTips;
    this.layoutTabs = layoutTabs;
    this.tabLeft = tabLeft;
    this.indicatorLeft = indicatorLeft;
    this.tabRight = tabRight;
    this.indicatorRight = indicatorRight;
    this.leftTabContainer = leftTabContainer;
    this.nearbyStationTab = nearbyStationTab;
    this.myStationTab = myStationTab;
    this.rightTabBar = rightTabBar;
    this.stationList = stationList;
    this.suggestList = suggestList;
    this.emptyHint = emptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitemapNew4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitemapNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, which bind needs; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sitemap_new4, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitemapNew4Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. That
    // one variable is all the code after the block needs to build the message.
    missingId: {
      // The map container is checked first, so a layout missing several views reports
      // map_container before the rest.
      id = R.id.map_container;
      ConstraintLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      // Unlike the route navigation bindings, the map view here comes from R.id.map_view rather
      // than R.id.v_map_view.
      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search_box;
      TextView searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_station_box;
      TextView searchStationBox = rootView.findViewById(id);
      if (searchStationBox == null) {
        break missingId;
      }

      id = R.id.search_destination_box;
      TextView searchDestinationBox = rootView.findViewById(id);
      if (searchDestinationBox == null) {
        break missingId;
      }

      id = R.id.city_btn;
      TextView cityBtn = rootView.findViewById(id);
      if (cityBtn == null) {
        break missingId;
      }

      id = R.id.district_text;
      TextView districtText = rootView.findViewById(id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.weather_text;
      TextView weatherText = rootView.findViewById(id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.route_btn;
      TextView routeBtn = rootView.findViewById(id);
      if (routeBtn == null) {
        break missingId;
      }

      id = R.id.start_point_marker;
      ImageView startPointMarker = rootView.findViewById(id);
      if (startPointMarker == null) {
        break missingId;
      }

      id = R.id.relocate_button;
      ImageView relocateButton = rootView.findViewById(id);
      if (relocateButton == null) {
        break missingId;
      }

      id = R.id.locate_btn;
      ImageView locateBtn = rootView.findViewById(id);
      if (locateBtn == null) {
        break missingId;
      }

      id = R.id.map_toggle_button;
      ImageView mapToggleButton = rootView.findViewById(id);
      if (mapToggleButton == null) {
        break missingId;
      }

      id = R.id.notice_view;
      TextView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.bus_guide_button;
      TextView busGuideButton = rootView.findViewById(id);
      if (busGuideButton == null) {
        break missingId;
      }

      id = R.id.guide_bar;
      LinearLayout guideBar = rootView.findViewById(id);
      if (guideBar == null) {
        break missingId;
      }

      id = R.id.guide_icon;
      ImageView guideIcon = rootView.findViewById(id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.permission_tips;
      TextView permissionTips = rootView.findViewById(id);
      if (permissionTips == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = rootView.findViewById(id);
      if (layoutTabs == null) {
        break missingId;
      }

      // The tab views are looked up in left-to-right pairs, text then indicator, matching the
      // constructor order tabLeft, indicatorLeft, tabRight, indicatorRight.
      id = R.id.tab_left;
      TextView tabLeft = rootView.findViewById(id);
      if (tabLeft == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can only fail by returning null, never by a
      // class mismatch.
      id = R.id.indicator_left;
      View indicatorLeft = rootView.findViewById(id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      TextView tabRight = rootView.findViewById(id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.indicator_right;
      View indicatorRight = rootView.findViewById(id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.left_tab_container;
      LinearLayout leftTabContainer = rootView.findViewById(id);
      if (leftTabContainer == null) {
        break missingId;
      }

      id = R.id.nearby_station_tab;
      TextView nearbyStationTab = rootView.findViewById(id);
      if (nearbyStationTab == null) {
        break missingId;
      }

      id = R.id.my_station_tab;
      TextView myStationTab = rootView.findViewById(id);
      if (myStationTab == null) {
        break missingId;
      }

      id = R.id.right_tab_bar;
      LinearLayout rightTabBar = rootView.findViewById(id);
      if (rightTabBar == null) {
        break missingId;
      }

      // If the view under this id is not a RecyclerView, the typed assignment throws
      // ClassCastException instead of taking the break.
      id = R.id.station_list;
      RecyclerView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.suggest_list;
      RecyclerView suggestList = rootView.findViewById(id);
      if (suggestList == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = rootView.findViewById(id);
      if (emptyHint == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned views. The cast requires the root itself
      // to be a ConstraintLayout.
      return new FragmentSitemapNew4Binding((ConstraintLayout) rootView, mapContainer, mapView, searchBox, searchStationBox, searchDestinationBox, cityBtn, districtText, weatherText, routeBtn, startPointMarker, relocateButton, locateBtn, mapToggleButton, noticeView, busGuideButton, guideBar, guideIcon, permissionTips, layoutTabs, tabLeft, indicatorLeft, tabRight, indicatorRight, leftTabContainer, nearbyStationTab, myStationTab, rightTabBar, stationList, suggestList, emptyHint);
    }
    // Resolves the id left by the failed step into its "package:id/entry" name, for example ending
    // in id/empty_hint if that was the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
