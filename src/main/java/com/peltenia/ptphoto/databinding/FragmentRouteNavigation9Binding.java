/*
 * Wraps the fragment_route_navigation9 layout and resolves its named child views into public final
 * fields, so callers reach each view without repeating lookups. Control runs from either inflate
 * overload, which builds the view tree and optionally attaches it, into bind, which looks up each
 * id in a fixed order. bind builds the instance only when every lookup succeeds and otherwise
 * throws a NullPointerException carrying the first missing id's resource name. The root view must
 * be a FrameLayout because bind casts it, and all references are set once in the private
 * constructor and never change afterwards.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each instance holds
 * the views of one inflated tree, so two inflations of the same layout give two independent
 * bindings.
 */
public final class FragmentRouteNavigation9Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Typed as FrameLayout because bind casts the root it
   * is given to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bottomLayout;

  /**
   * Found under the id cl_map_container and held as the project's own MyMapView type, so a layout
   * that uses a different class for that id fails at the assignment in bind rather than here.
   */
  @NonNull
  public final MyMapView mapContainer;

  @NonNull
  public final ShapeConstraintLayout measureDistanceLayout;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout tripLayout;

  /**
   * Found under the id fl_request_permission but typed as ConstraintLayout; the field type, not
   * the id prefix, decides what the layout must declare.
   */
  @NonNull
  public final ConstraintLayout requestPermissionLayout;

  /**
   * A ConstraintLayout Group references other views by id, so visibility changes made on this
   * field apply to every view it references.
   */
  @NonNull
  public final Group mapTypeGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView guideIcon;

  @NonNull
  public final ImageView map3dEarthIcon;

  @NonNull
  public final ImageView map3dOverlookIcon;

  @NonNull
  public final ImageView mapHeartIcon;

  @NonNull
  public final ImageView mapMarkerIcon;

  @NonNull
  public final ImageView mapMeasureDistancesIcon;

  @NonNull
  public final ImageView mapNormalIcon;

  @NonNull
  public final ImageView mapSatelliteIcon;

  @NonNull
  public final ImageView mapTrackIcon;

  @NonNull
  public final ImageView mapTypeShowIcon;

  @NonNull
  public final ShapeImageView refreshIcon;

  @NonNull
  public final ImageView revokeIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchType1Icon;

  @NonNull
  public final ImageView searchType2Icon;

  @NonNull
  public final ImageView searchType3Icon;

  @NonNull
  public final ShapeImageView setCompanyIcon;

  @NonNull
  public final ShapeImageView setHomeIcon;

  @NonNull
  public final LinearLayout companyChangeLayout;

  @NonNull
  public final LinearLayout homeChangeLayout;

  @NonNull
  public final ShapeView permissionBackground;

  @NonNull
  public final ShapeView permissionBackgroundTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeTextView companyAddText;

  @NonNull
  public final ShapeTextView companyAddressText;

  @NonNull
  public final ShapeTextView companyChangeText;

  @NonNull
  public final ShapeTextView guideTipText;

  @NonNull
  public final ShapeTextView homeAddText;

  @NonNull
  public final ShapeTextView homeAddressText;

  @NonNull
  public final ShapeTextView homeChangeText;

  @NonNull
  public final TextView measureDistanceText;

  @NonNull
  public final TextView measureTitleText;

  @NonNull
  public final TextView measureUnitText;

  /**
   * Found under the id tv_request_permission but typed as ShapeLinearLayout, so the layout must
   * declare a ShapeLinearLayout for that id.
   */
  @NonNull
  public final ShapeLinearLayout requestPermissionText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ShapeTextView setCompanyText;

  @NonNull
  public final ShapeTextView setHomeText;

  @NonNull
  public final ShapeTextView setTitleText;

  @NonNull
  public final ShapeTextView tipText;

  /**
   * The map widget found under v_map_view. The binding only stores the reference and does not
   * drive the widget's lifecycle.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Only assigns, with no null checks, because bind reaches this call only after each lookup
   * returned non-null. The parameter order must match the argument order in bind's call exactly,
   * since many parameters share a type and a swap would still compile.
   */
  private FragmentRouteNavigation9Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout bottomLayout, @NonNull MyMapView mapContainer,
      @NonNull ShapeConstraintLayout measureDistanceLayout,
      @NonNull ShapeConstraintLayout searchLayout, @NonNull ConstraintLayout tripLayout,
      @NonNull ConstraintLayout requestPermissionLayout, @NonNull Group mapTypeGroup,
      @NonNull ImageView backIcon, @NonNull ImageView deleteIcon, @NonNull ImageView guideIcon,
      @NonNull ImageView map3dEarthIcon, @NonNull ImageView map3dOverlookIcon,
      @NonNull ImageView mapHeartIcon, @NonNull ImageView mapMarkerIcon,
      @NonNull ImageView mapMeasureDistancesIcon, @NonNull ImageView mapNormalIcon,
      @NonNull ImageView mapSatelliteIcon, @NonNull ImageView mapTrackIcon,
      @NonNull ImageView mapTypeShowIcon, @NonNull ShapeImageView refreshIcon,
      @NonNull ImageView revokeIcon, @NonNull ImageView searchIcon,
      @NonNull ImageView searchType1Icon, @NonNull ImageView searchType2Icon,
      @NonNull ImageView searchType3Icon, @NonNull ShapeImageView setCompanyIcon,
      @NonNull ShapeImageView setHomeIcon, @NonNull LinearLayout companyChangeLayout,
      @NonNull LinearLayout homeChangeLayout, @NonNull ShapeView permissionBackground,
      @NonNull ShapeView permissionBackgroundTop, @NonNull NestedScrollView scrollView,
      @NonNull Space space, @NonNull ShapeTextView companyAddText,
      @NonNull ShapeTextView companyAddressText, @NonNull ShapeTextView companyChangeText,
      @NonNull ShapeTextView guideTipText, @NonNull ShapeTextView homeAddText,
      @NonNull ShapeTextView homeAddressText, @NonNull ShapeTextView homeChangeText,
      @NonNull TextView measureDistanceText, @NonNull TextView measureTitleText,
      @NonNull TextView measureUnitText, @NonNull ShapeLinearLayout requestPermissionText,
      @NonNull TextView searchText, @NonNull ShapeTextView setCompanyText,
      @NonNull ShapeTextView setHomeText, @NonNull ShapeTextView setTitleText,
      @NonNull ShapeTextView tipText, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mapContainer = mapContainer;
    this.measureDistanceLayout = measureDistanceLayout;
    this.searchLayout = searchLayout;
    this.tripLayout = tripLayout;
    this.requestPermissionLayout = requestPermissionLayout;
    this.mapTypeGroup = mapTypeGroup;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.guideIcon = guideIcon;
    this.map3dEarthIcon = map3dEarthIcon;
    this.map3dOverlookIcon = map3dOverlookIcon;
    this.mapHeartIcon = mapHeartIcon;
    this.mapMarkerIcon = mapMarkerIcon;
    this.mapMeasureDistancesIcon = mapMeasureDistancesIcon;
    this.mapNormalIcon = mapNormalIcon;
    this.mapSatelliteIcon = mapSatelliteIcon;
    this.mapTrackIcon = mapTrackIcon;
    this.mapTypeShowIcon = mapTypeShowIcon;
    this.refreshIcon = refreshIcon;
    this.revokeIcon = revokeIcon;
    this.searchIcon = searchIcon;
    this.searchType1Icon = searchType1Icon;
    this.searchType2Icon = searchType2Icon;
    this.searchType3Icon = searchType3Icon;
    this.setCompanyIcon = setCompanyIcon;
    this.setHomeIcon = setHomeIcon;
    this.companyChangeLayout = companyChangeLayout;
    this.homeChangeLayout = homeChangeLayout;
    this.permissionBackground = permissionBackground;
    this.permissionBackgroundTop = permissionBackgroundTop;
    this.scrollView = scrollView;
    this.space = space;
    this.companyAddText = companyAddText;
    this.companyAddressText = companyAddressText;
    this.companyChangeText = companyChangeText;
    this.guideTipText = guideTipText;
    this.homeAddText = homeAddText;
    this.homeAddressText = homeAddressText;
    this.homeChangeText = homeChangeText;
    this.measureDistanceText = measureDistanceText;
    this.measureTitleText = measureTitleText;
    this.measureUnitText = measureUnitText;
    this.requestPermissionText = requestPermissionText;
    this.searchText = searchText;
    this.setCompanyText = setCompanyText;
    this.setHomeText = setHomeText;
    this.setTitleText = setTitleText;
    this.tipText = tipText;
    this.mapView = mapView;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the top of the inflated tree and the
   * view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the returned tree is not attached anywhere.
   */
  @NonNull
  public static FragmentRouteNavigation9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it is used only to build correct layout parameters for the root;
   * attaching happens separately below.
   */
  @NonNull
  public static FragmentRouteNavigation9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_route_navigation9, parent, false);
    // Precondition: passing true with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the binding is the same in
    // both cases.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least an ancestor of all the looked-up ids
   * that is itself a FrameLayout. findViewById searches the whole subtree, including the root
   * itself.
   */
  @NonNull
  public static FragmentRouteNavigation9Binding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is then reported by resource name.
    int id;
    // Each step stores the id before the lookup so that a break leaves id naming the view that
    // failed. Because the lookups run in a fixed order, only the first missing view is reported.
    // For example, if cl_bottom through group_map_type are present but iv_back is absent, the
    // block exits with id equal to R.id.iv_back and later lookups never run.
    missingId: {
      // The first lookup. If it fails, no other view is checked.
      id = R.id.cl_bottom;
      ShapeConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_map_container;
      MyMapView mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.cl_measure_distance;
      ShapeConstraintLayout measureDistanceLayout = rootView.findViewById(id);
      if (measureDistanceLayout == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ShapeConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.cl_trip;
      ConstraintLayout tripLayout = rootView.findViewById(id);
      if (tripLayout == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      ConstraintLayout requestPermissionLayout = rootView.findViewById(id);
      if (requestPermissionLayout == null) {
        break missingId;
      }

      // The Group is itself a view in the tree, so it needs a matching element in the layout like
      // any other view.
      id = R.id.group_map_type;
      Group mapTypeGroup = rootView.findViewById(id);
      if (mapTypeGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView guideIcon = rootView.findViewById(id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_3d_earth;
      ImageView map3dEarthIcon = rootView.findViewById(id);
      if (map3dEarthIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_3d_overlook;
      ImageView map3dOverlookIcon = rootView.findViewById(id);
      if (map3dOverlookIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_heart;
      ImageView mapHeartIcon = rootView.findViewById(id);
      if (mapHeartIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_marker;
      ImageView mapMarkerIcon = rootView.findViewById(id);
      if (mapMarkerIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_measure_distances;
      ImageView mapMeasureDistancesIcon = rootView.findViewById(id);
      if (mapMeasureDistancesIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_normal;
      ImageView mapNormalIcon = rootView.findViewById(id);
      if (mapNormalIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_satellite;
      ImageView mapSatelliteIcon = rootView.findViewById(id);
      if (mapSatelliteIcon == null) {
        break missingId;
      }

      id = R.id.iv_map_track;
      ImageView mapTrackIcon = rootView.findViewById(id);
      if (mapTrackIcon == null) {
        break missingId;
      }

      // The icon under iv_map_type_show is looked up separately from the Group above. Being
      // referenced by the Group does not change whether this id resolves.
      id = R.id.iv_map_type_show;
      ImageView mapTypeShowIcon = rootView.findViewById(id);
      if (mapTypeShowIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ShapeImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView revokeIcon = rootView.findViewById(id);
      if (revokeIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_type1;
      ImageView searchType1Icon = rootView.findViewById(id);
      if (searchType1Icon == null) {
        break missingId;
      }

      id = R.id.iv_search_type2;
      ImageView searchType2Icon = rootView.findViewById(id);
      if (searchType2Icon == null) {
        break missingId;
      }

      id = R.id.iv_search_type3;
      ImageView searchType3Icon = rootView.findViewById(id);
      if (searchType3Icon == null) {
        break missingId;
      }

      id = R.id.iv_set_company;
      ShapeImageView setCompanyIcon = rootView.findViewById(id);
      if (setCompanyIcon == null) {
        break missingId;
      }

      id = R.id.iv_set_home;
      ShapeImageView setHomeIcon = rootView.findViewById(id);
      if (setHomeIcon == null) {
        break missingId;
      }

      id = R.id.ll_company_change;
      LinearLayout companyChangeLayout = rootView.findViewById(id);
      if (companyChangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_home_change;
      LinearLayout homeChangeLayout = rootView.findViewById(id);
      if (homeChangeLayout == null) {
        break missingId;
      }

      id = R.id.permission_background;
      ShapeView permissionBackground = rootView.findViewById(id);
      if (permissionBackground == null) {
        break missingId;
      }

      id = R.id.permission_background_top;
      ShapeView permissionBackgroundTop = rootView.findViewById(id);
      if (permissionBackgroundTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // A Space is also looked up and required, so removing it from the layout breaks bind even
      // though it draws nothing.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_add;
      ShapeTextView companyAddText = rootView.findViewById(id);
      if (companyAddText == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      ShapeTextView companyAddressText = rootView.findViewById(id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.tv_company_change;
      ShapeTextView companyChangeText = rootView.findViewById(id);
      if (companyChangeText == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      ShapeTextView guideTipText = rootView.findViewById(id);
      if (guideTipText == null) {
        break missingId;
      }

      id = R.id.tv_home_add;
      ShapeTextView homeAddText = rootView.findViewById(id);
      if (homeAddText == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      ShapeTextView homeAddressText = rootView.findViewById(id);
      if (homeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_home_change;
      ShapeTextView homeChangeText = rootView.findViewById(id);
      if (homeChangeText == null) {
        break missingId;
      }

      id = R.id.tv_measure_distance;
      TextView measureDistanceText = rootView.findViewById(id);
      if (measureDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_measure_title;
      TextView measureTitleText = rootView.findViewById(id);
      if (measureTitleText == null) {
        break missingId;
      }

      id = R.id.tv_measure_unit;
      TextView measureUnitText = rootView.findViewById(id);
      if (measureUnitText == null) {
        break missingId;
      }

      // The declared type must match what the layout inflates. A mismatch throws a
      // ClassCastException at this assignment, not the NullPointerException below, because
      // findViewById's generic result is cast to the local's type.
      id = R.id.tv_request_permission;
      ShapeLinearLayout requestPermissionText = rootView.findViewById(id);
      if (requestPermissionText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_set_company;
      ShapeTextView setCompanyText = rootView.findViewById(id);
      if (setCompanyText == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      ShapeTextView setHomeText = rootView.findViewById(id);
      if (setHomeText == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      ShapeTextView setTitleText = rootView.findViewById(id);
      if (setTitleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The last lookup. Its success is the only path to the constructor call below.
      id = R.id.v_map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when no lookup was null. The cast to FrameLayout throws a ClassCastException
      // if the given root is some other view type, even though every child was found.
      return new FragmentRouteNavigation9Binding((FrameLayout) rootView, bottomLayout, mapContainer,
          measureDistanceLayout, searchLayout, tripLayout, requestPermissionLayout, mapTypeGroup,
          backIcon, deleteIcon, guideIcon, map3dEarthIcon, map3dOverlookIcon, mapHeartIcon,
          mapMarkerIcon, mapMeasureDistancesIcon, mapNormalIcon, mapSatelliteIcon, mapTrackIcon,
          mapTypeShowIcon, refreshIcon, revokeIcon, searchIcon, searchType1Icon, searchType2Icon,
          searchType3Icon, setCompanyIcon, setHomeIcon, companyChangeLayout, homeChangeLayout,
          permissionBackground, permissionBackgroundTop, scrollView, space, companyAddText,
          companyAddressText, companyChangeText, guideTipText, homeAddText, homeAddressText,
          homeChangeText, measureDistanceText, measureTitleText, measureUnitText,
          requestPermissionText, searchText, setCompanyText, setHomeText, setTitleText, tipText,
          mapView);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, which ends in the id name, for example id/iv_back for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. The decoder is called only
    // on this failure path, so successful binds never invoke it.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
