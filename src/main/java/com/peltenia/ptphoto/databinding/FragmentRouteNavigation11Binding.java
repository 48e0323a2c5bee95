/*
 * Binds the fragment_route_navigation11 layout to forty-four final fields. The layout is built
 * around a TextureMapView and has a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind, which performs thirty-nine lookups in a fixed order and throws on the first
 * missing id. Some lookups fill two fields each, and some fields take views whose ids differ from
 * their names. The constructor call at the end of bind is the one place that defines which view
 * lands in which field.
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
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.TextureMapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentRouteNavigation11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under map_view; because it is the first lookup, a layout without it fails bind before
   * any other id is checked.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind passes the cl_search view both here and to searchDestinationView, so the two fields refer
   * to one object, and a listener or visibility change set through either affects both.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Never looked up by an id of its own; bind fills it with the cl_search view.
   */
  @NonNull
  public final ConstraintLayout searchDestinationView;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Shares its view with locationPermissionView, because bind passes the single cl_location_tip
   * result to both.
   */
  @NonNull
  public final ConstraintLayout clLocationTip;

  @NonNull
  public final ConstraintLayout locationPermissionView;

  @NonNull
  public final ImageView ivLocationTipHand;

  @NonNull
  public final ImageView guideView;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * ivTraffic and trafficView both receive the single iv_traffic lookup, so they are one
   * ImageView.
   */
  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final ImageView trafficView;

  @NonNull
  public final ImageView complaintView;

  @NonNull
  public final TextView tvGoWhere;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivMapFold;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final LinearLayout llMapTypeList;

  /**
   * Typed TextView, unlike llMapTypeList above; the views under ll_map_type_normal,
   * ll_map_type_heat, ll_map_type_satellite and ll_map_type3d must be TextViews, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView llMapTypeNormal;

  @NonNull
  public final TextView llMapTypeHeat;

  @NonNull
  public final TextView llMapTypeSatellite;

  @NonNull
  public final TextView llMapType3d;

  /**
   * Filled from a lookup whose id does not match this field's name.
   */
  @NonNull
  public final ConstraintLayout firstAddressView;

  @NonNull
  public final LinearLayout llHomeAddress;

  @NonNull
  public final TextView tvHomeAddress;

  /**
   * ivHomeAdd and editFirstAddressView both receive the iv_home_add view.
   */
  @NonNull
  public final ImageView ivHomeAdd;

  @NonNull
  public final ImageView editFirstAddressView;

  /**
   * Filled from the cl_set_company lookup, in the same way firstAddressView is filled from
   * cl_set_home.
   */
  @NonNull
  public final ConstraintLayout secondAddressView;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final TextView tvCompanyAddress;

  /**
   * ivCompanyAdd and editSecondAddressView share the iv_company_add view.
   */
  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView editSecondAddressView;

  @NonNull
  public final ImageView ivTripDrive;

  @NonNull
  public final ImageView ivTripBicycle;

  @NonNull
  public final ImageView ivTripWalk;

  @NonNull
  public final ImageView ivTripBus;

  /**
   * Each tab field receives the view under the tab_view id with the same digit, so tabView3 comes
   * from tab_view3.
   */
  @NonNull
  public final TextView tabView0;

  @NonNull
  public final TextView tabView1;

  @NonNull
  public final TextView tabView3;

  @NonNull
  public final TextView tabView4;

  /**
   * Takes the root plus forty-four child views by position; several arguments can be the same
   * object, because bind passes some lookups twice.
   */
  private FragmentRouteNavigation11Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView mapView,
      @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack,
      @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout searchDestinationView,
      @NonNull TextView tvSearchHint,
      @NonNull ConstraintLayout clLocationTip,
      @NonNull ConstraintLayout locationPermissionView,
      @NonNull ImageView ivLocationTipHand,
      @NonNull ImageView guideView,
      @NonNull ImageView ivMyLocation,
      @NonNull ImageView ivTraffic,
      @NonNull ImageView trafficView,
      @NonNull ImageView complaintView,
      @NonNull TextView tvGoWhere,
      @NonNull TextView tvNearby,
      @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivMapFold,
      @NonNull ImageView ivLayer,
      @NonNull ImageView ivMapType,
      @NonNull LinearLayout llMapTypeList,
      @NonNull TextView llMapTypeNormal,
      @NonNull TextView llMapTypeHeat,
      @NonNull TextView llMapTypeSatellite,
      @NonNull TextView llMapType3d,
      @NonNull ConstraintLayout firstAddressView,
      @NonNull LinearLayout llHomeAddress,
      @NonNull TextView tvHomeAddress,
      @NonNull ImageView ivHomeAdd,
      @NonNull ImageView editFirstAddressView,
      @NonNull ConstraintLayout secondAddressView,
      @NonNull LinearLayout llCompanyAddress,
      @NonNull TextView tvCompanyAddress,
      @NonNull ImageView ivCompanyAdd,
      @NonNull ImageView editSecondAddressView,
      @NonNull ImageView ivTripDrive,
      @NonNull ImageView ivTripBicycle,
      @NonNull ImageView ivTripWalk,
      @NonNull ImageView ivTripBus,
      @NonNull TextView tabView0,
      @NonNull TextView tabView1,
      @NonNull TextView tabView3,
      @NonNull TextView tabView4) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.clSearch = clSearch;
    this.searchDestinationView = searchDestinationView;
    this.tvSearchHint = tvSearchHint;
    this.clLocationTip = clLocationTip;
    this.locationPermissionView = locationPermissionView;
    this.ivLocationTipHand = ivLocationTipHand;
    this.guideView = guideView;
    this.ivMyLocation = ivMyLocation;
    this.ivTraffic = ivTraffic;
    this.trafficView = trafficView;
    this.complaintView = complaintView;
    this.tvGoWhere = tvGoWhere;
    this.tvNearby = tvNearby;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivMapFold = ivMapFold;
    this.ivLayer = ivLayer;
    this.ivMapType = ivMapType;
    this.llMapTypeList = llMapTypeList;
    this.llMapTypeNormal = llMapTypeNormal;
    this.llMapTypeHeat = llMapTypeHeat;
    this.llMapTypeSatellite = llMapTypeSatellite;
    this.llMapType3d = llMapType3d;
    this.firstAddressView = firstAddressView;
    this.llHomeAddress = llHomeAddress;
    this.tvHomeAddress = tvHomeAddress;
    this.ivHomeAdd = ivHomeAdd;
    this.editFirstAddressView = editFirstAddressView;
    this.secondAddressView = secondAddressView;
    this.llCompanyAddress = llCompanyAddress;
    this.tvCompanyAddress = tvCompanyAddress;
    this.ivCompanyAdd = ivCompanyAdd;
    this.editSecondAddressView = editSecondAddressView;
    this.ivTripDrive = ivTripDrive;
    this.ivTripBicycle = ivTripBicycle;
    this.ivTripWalk = ivTripWalk;
    this.ivTripBus = ivTripBus;
    this.tabView0 = tabView0;
    this.tabView1 = tabView1;
    this.tabView3 = tabView3;
    this.tabView4 = tabView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRouteNavigation11Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteNavigation11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_route_navigation11, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteNavigation11Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // The block exits normally only through the return at its end; every break lands on the
    // exception path with id still set.
    missingId: {
      id = R.id.map_view;
      // findViewById searches the root and its descendants and casts to the declared type; a view
      // of another class under map_view throws ClassCastException, which bind does not catch.
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.cl_location_tip;
      ConstraintLayout clLocationTip = rootView.findViewById(id);
      if (clLocationTip == null) {
        break missingId;
      }

      id = R.id.iv_location_tip_hand;
      ImageView ivLocationTipHand = rootView.findViewById(id);
      if (ivLocationTipHand == null) {
        break missingId;
      }

      id = R.id.guide_view;
      ImageView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      ImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      ImageView ivTraffic = rootView.findViewById(id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.complaint_view;
      ImageView complaintView = rootView.findViewById(id);
      if (complaintView == null) {
        break missingId;
      }

      id = R.id.tv_go_where;
      TextView tvGoWhere = rootView.findViewById(id);
      if (tvGoWhere == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = rootView.findViewById(id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = rootView.findViewById(id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_map_fold;
      ImageView ivMapFold = rootView.findViewById(id);
      if (ivMapFold == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = rootView.findViewById(id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_map_type;
      ImageView ivMapType = rootView.findViewById(id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.ll_map_type_list;
      LinearLayout llMapTypeList = rootView.findViewById(id);
      if (llMapTypeList == null) {
        break missingId;
      }

      id = R.id.ll_map_type_normal;
      TextView llMapTypeNormal = rootView.findViewById(id);
      if (llMapTypeNormal == null) {
        break missingId;
      }

      id = R.id.ll_map_type_heat;
      TextView llMapTypeHeat = rootView.findViewById(id);
      if (llMapTypeHeat == null) {
        break missingId;
      }

      id = R.id.ll_map_type_satellite;
      TextView llMapTypeSatellite = rootView.findViewById(id);
      if (llMapTypeSatellite == null) {
        break missingId;
      }

      id = R.id.ll_map_type3d;
      TextView llMapType3d = rootView.findViewById(id);
      if (llMapType3d == null) {
        break missingId;
      }

      // The view under cl_set_home is stored as firstAddressView, so looking for a first_address
      // id in the layout finds nothing this binding uses.
      id = R.id.cl_set_home;
      ConstraintLayout clSetHome = rootView.findViewById(id);
      if (clSetHome == null) {
        break missingId;
      }

      id = R.id.ll_home_address;
      LinearLayout llHomeAddress = rootView.findViewById(id);
      if (llHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.iv_home_add;
      ImageView ivHomeAdd = rootView.findViewById(id);
      if (ivHomeAdd == null) {
        break missingId;
      }

      // The view under cl_set_company becomes secondAddressView in the constructor call.
      id = R.id.cl_set_company;
      ConstraintLayout clSetCompany = rootView.findViewById(id);
      if (clSetCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = rootView.findViewById(id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.iv_company_add;
      ImageView ivCompanyAdd = rootView.findViewById(id);
      if (ivCompanyAdd == null) {
        break missingId;
      }

      id = R.id.iv_trip_drive;
      ImageView ivTripDrive = rootView.findViewById(id);
      if (ivTripDrive == null) {
        break missingId;
      }

      id = R.id.iv_trip_bicycle;
      ImageView ivTripBicycle = rootView.findViewById(id);
      if (ivTripBicycle == null) {
        break missingId;
      }

      id = R.id.iv_trip_walk;
      ImageView ivTripWalk = rootView.findViewById(id);
      if (ivTripWalk == null) {
        break missingId;
      }

      id = R.id.iv_trip_bus;
      ImageView ivTripBus = rootView.findViewById(id);
      if (ivTripBus == null) {
        break missingId;
      }

      // The tab lookups are exactly tab_view0, tab_view1, tab_view3 and tab_view4, matching the
      // four tab fields.
      id = R.id.tab_view0;
      TextView tabView0 = rootView.findViewById(id);
      if (tabView0 == null) {
        break missingId;
      }

      id = R.id.tab_view1;
      TextView tabView1 = rootView.findViewById(id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tab_view3;
      TextView tabView3 = rootView.findViewById(id);
      if (tabView3 == null) {
        break missingId;
      }

      id = R.id.tab_view4;
      TextView tabView4 = rootView.findViewById(id);
      if (tabView4 == null) {
        break missingId;
      }

      // Arguments are positional, and repeated variables fill two fields each: clSearch also fills
      // searchDestinationView, clLocationTip fills locationPermissionView, ivTraffic fills
      // trafficView, ivHomeAdd fills editFirstAddressView and ivCompanyAdd fills
      // editSecondAddressView. That is how thirty-nine lookups populate forty-four fields.
      return new FragmentRouteNavigation11Binding((ConstraintLayout) rootView, mapView, flContent, ivBack, clSearch, clSearch, tvSearchHint, clLocationTip, clLocationTip, ivLocationTipHand, guideView, ivMyLocation, ivTraffic, ivTraffic, complaintView, tvGoWhere, tvNearby, ivArrowDown, ivArrowUp, ivMapFold, ivLayer, ivMapType, llMapTypeList, llMapTypeNormal, llMapTypeHeat, llMapTypeSatellite, llMapType3d, clSetHome, llHomeAddress, tvHomeAddress, ivHomeAdd, ivHomeAdd, clSetCompany, llCompanyAddress, tvCompanyAddress, ivCompanyAdd, ivCompanyAdd, ivTripDrive, ivTripBicycle, ivTripWalk, ivTripBus, tabView0, tabView1, tabView3, tabView4);
    }
    // Example: if a layout has every id except iv_trip_walk, every lookup up to iv_trip_bicycle
    // succeeds, the walk lookup breaks out, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned on failure, so callers either get all forty-four fields set
    // or this exception.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
