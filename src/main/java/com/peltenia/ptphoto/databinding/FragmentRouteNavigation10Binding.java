/*
 * Binds one inflated navigation screen layout to typed fields so callers can reach its map,
 * measuring panels, home and company address rows, search bar and permission prompt without
 * repeated lookups. Control runs inflate, then bind, then the private constructor: inflate builds
 * the view tree from R.layout.fragment_route_navigation10, and bind looks up each child by id and
 * stops at the first one it cannot find. The constructor only stores what bind found, so every
 * instance holds a reference for each id. Callers then read the public fields and getRoot, and no
 * field changes after construction.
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
 * Implements ViewBinding, so generic code can get the top view through getRoot. All view fields
 * are final and filled once in the constructor.
 */
public final class FragmentRouteNavigation10Binding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. bind casts
   * the view it receives to FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  /**
   * Typed as MyMapView, not as a plain layout class, so bind's lookup for cl_map_container only
   * succeeds if the layout declares that exact class or a subclass there.
   */
  @NonNull
  public final MyMapView clMapContainer;

  @NonNull
  public final ShapeConstraintLayout clMeasureArea;

  @NonNull
  public final ShapeConstraintLayout clMeasureDistance;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  @NonNull
  public final ShapeConstraintLayout clSetCompany;

  @NonNull
  public final ShapeConstraintLayout clSetHome;

  /**
   * A plain ConstraintLayout, unlike the Shape* containers around it. The field type must match
   * the layout tag for fl_request_permission, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flRequestPermission;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id. Setting its visibility
   * applies to all the views it references, which is how a set of map type views can be shown or
   * hidden together.
   */
  @NonNull
  public final Group groupMapType;

  @NonNull
  public final ImageView ivAreaBack;

  @NonNull
  public final ImageView ivAreaDelete;

  @NonNull
  public final ImageView ivAreaRevoke;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMap3dOverlook;

  @NonNull
  public final ImageView ivMapHeart;

  @NonNull
  public final ImageView ivMapNormal;

  @NonNull
  public final ImageView ivMapSatellite;

  @NonNull
  public final ImageView ivMapTypeShow;

  @NonNull
  public final ShapeImageView ivRefresh;

  @NonNull
  public final ImageView ivRevoke;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeImageView ivSetCompany;

  @NonNull
  public final ShapeImageView ivSetHome;

  @NonNull
  public final LinearLayout llCompanyChange;

  @NonNull
  public final LinearLayout llHomeChange;

  @NonNull
  public final ShapeLinearLayout llMarker;

  @NonNull
  public final ShapeLinearLayout llMarkerBack;

  @NonNull
  public final ShapeLinearLayout llMeasureArea;

  @NonNull
  public final ShapeLinearLayout llMeasureAreaBack;

  @NonNull
  public final ShapeLinearLayout llMeasureDistance;

  @NonNull
  public final ShapeLinearLayout llMeasureDistanceBack;

  @NonNull
  public final ShapeLinearLayout llSetAddress;

  @NonNull
  public final ShapeLinearLayout llTools;

  /**
   * permission_background and permission_background_top are separate ShapeView ids. Each must be
   * in the layout, or bind stops at the first one that is missing.
   */
  @NonNull
  public final ShapeView permissionBackground;

  @NonNull
  public final ShapeView permissionBackgroundTop;

  /**
   * The NestedScrollView is stored like any other child. bind does not check how it is nested,
   * only that some descendant of the root has the id scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Space view takes up room in the layout and draws nothing. It still has to be present,
   * because bind rejects the layout without it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeTextView tvCompanyAdd;

  @NonNull
  public final ShapeTextView tvCompanyAddress;

  @NonNull
  public final ShapeTextView tvCompanyChange;

  @NonNull
  public final ShapeTextView tvGuideTip;

  @NonNull
  public final ShapeTextView tvHomeAdd;

  @NonNull
  public final ShapeTextView tvHomeAddress;

  @NonNull
  public final ShapeTextView tvHomeChange;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final TextView tvMeasureArea;

  @NonNull
  public final TextView tvMeasureAreaTitle;

  @NonNull
  public final TextView tvMeasureAreaUnit;

  @NonNull
  public final TextView tvMeasureDistance;

  @NonNull
  public final TextView tvMeasureTitle;

  @NonNull
  public final TextView tvMeasureUnit;

  @NonNull
  public final ShapeTextView tvRefreshLocation;

  /**
   * Typed as ShapeLinearLayout even though its name starts with tv, so the layout must hold a
   * ShapeLinearLayout (or subclass) for tv_request_permission, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout tvRequestPermission;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeTextView tvSetCompany;

  @NonNull
  public final ShapeTextView tvSetHome;

  @NonNull
  public final ShapeTextView tvSetTitle;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * The map widget itself, a TextureMapView. It is the last id bind looks up, so it is only found
   * once every earlier id has been found.
   */
  @NonNull
  public final TextureMapView vMapView;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that no argument
   * is null. The parameter order must match the argument list in bind exactly, since many
   * arguments share a type and a swap would still compile.
   */
  private FragmentRouteNavigation10Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull MyMapView clMapContainer,
      @NonNull ShapeConstraintLayout clMeasureArea,
      @NonNull ShapeConstraintLayout clMeasureDistance,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ShapeConstraintLayout clSetCompany,
      @NonNull ShapeConstraintLayout clSetHome, @NonNull ConstraintLayout flRequestPermission,
      @NonNull Group groupMapType, @NonNull ImageView ivAreaBack, @NonNull ImageView ivAreaDelete,
      @NonNull ImageView ivAreaRevoke, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivGuide, @NonNull ImageView ivMap3dOverlook,
      @NonNull ImageView ivMapHeart, @NonNull ImageView ivMapNormal,
      @NonNull ImageView ivMapSatellite, @NonNull ImageView ivMapTypeShow,
      @NonNull ShapeImageView ivRefresh, @NonNull ImageView ivRevoke, @NonNull ImageView ivSearch,
      @NonNull ShapeImageView ivSetCompany, @NonNull ShapeImageView ivSetHome,
      @NonNull LinearLayout llCompanyChange, @NonNull LinearLayout llHomeChange,
      @NonNull ShapeLinearLayout llMarker, @NonNull ShapeLinearLayout llMarkerBack,
      @NonNull ShapeLinearLayout llMeasureArea, @NonNull ShapeLinearLayout llMeasureAreaBack,
      @NonNull ShapeLinearLayout llMeasureDistance,
      @NonNull ShapeLinearLayout llMeasureDistanceBack, @NonNull ShapeLinearLayout llSetAddress,
      @NonNull ShapeLinearLayout llTools, @NonNull ShapeView permissionBackground,
      @NonNull ShapeView permissionBackgroundTop, @NonNull NestedScrollView scrollView,
      @NonNull Space space, @NonNull ShapeTextView tvCompanyAdd,
      @NonNull ShapeTextView tvCompanyAddress, @NonNull ShapeTextView tvCompanyChange,
      @NonNull ShapeTextView tvGuideTip, @NonNull ShapeTextView tvHomeAdd,
      @NonNull ShapeTextView tvHomeAddress, @NonNull ShapeTextView tvHomeChange,
      @NonNull ShapeTextView tvLocation, @NonNull TextView tvMeasureArea,
      @NonNull TextView tvMeasureAreaTitle, @NonNull TextView tvMeasureAreaUnit,
      @NonNull TextView tvMeasureDistance, @NonNull TextView tvMeasureTitle,
      @NonNull TextView tvMeasureUnit, @NonNull ShapeTextView tvRefreshLocation,
      @NonNull ShapeLinearLayout tvRequestPermission, @NonNull TextView tvSearch,
      @NonNull ShapeTextView tvSetCompany, @NonNull ShapeTextView tvSetHome,
      @NonNull ShapeTextView tvSetTitle, @NonNull ShapeTextView tvTip,
      @NonNull TextureMapView vMapView) {
    // Plain stores with no null checks. They rely on bind having checked every view first.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMapContainer = clMapContainer;
    this.clMeasureArea = clMeasureArea;
    this.clMeasureDistance = clMeasureDistance;
    this.clSearch = clSearch;
    this.clSetCompany = clSetCompany;
    this.clSetHome = clSetHome;
    this.flRequestPermission = flRequestPermission;
    this.groupMapType = groupMapType;
    this.ivAreaBack = ivAreaBack;
    this.ivAreaDelete = ivAreaDelete;
    this.ivAreaRevoke = ivAreaRevoke;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivGuide = ivGuide;
    this.ivMap3dOverlook = ivMap3dOverlook;
    this.ivMapHeart = ivMapHeart;
    this.ivMapNormal = ivMapNormal;
    this.ivMapSatellite = ivMapSatellite;
    this.ivMapTypeShow = ivMapTypeShow;
    this.ivRefresh = ivRefresh;
    this.ivRevoke = ivRevoke;
    this.ivSearch = ivSearch;
    this.ivSetCompany = ivSetCompany;
    this.ivSetHome = ivSetHome;
    this.llCompanyChange = llCompanyChange;
    this.llHomeChange = llHomeChange;
    this.llMarker = llMarker;
    this.llMarkerBack = llMarkerBack;
    this.llMeasureArea = llMeasureArea;
    this.llMeasureAreaBack = llMeasureAreaBack;
    this.llMeasureDistance = llMeasureDistance;
    this.llMeasureDistanceBack = llMeasureDistanceBack;
    this.llSetAddress = llSetAddress;
    this.llTools = llTools;
    this.permissionBackground = permissionBackground;
    this.permissionBackgroundTop = permissionBackgroundTop;
    this.scrollView = scrollView;
    this.space = space;
    this.tvCompanyAdd = tvCompanyAdd;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyChange = tvCompanyChange;
    this.tvGuideTip = tvGuideTip;
    this.tvHomeAdd = tvHomeAdd;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeChange = tvHomeChange;
    this.tvLocation = tvLocation;
    this.tvMeasureArea = tvMeasureArea;
    this.tvMeasureAreaTitle = tvMeasureAreaTitle;
    this.tvMeasureAreaUnit = tvMeasureAreaUnit;
    this.tvMeasureDistance = tvMeasureDistance;
    this.tvMeasureTitle = tvMeasureTitle;
    this.tvMeasureUnit = tvMeasureUnit;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSearch = tvSearch;
    this.tvSetCompany = tvSetCompany;
    this.tvSetHome = tvSetHome;
    this.tvSetTitle = tvSetTitle;
    this.tvTip = tvTip;
    this.vMapView = vMapView;
  }

  /**
   * Returns the same FrameLayout that bind received, so after inflate it is the inflated tree and
   * after bind it is the caller's view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a parent. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRouteNavigation10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteNavigation10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attachToParent is true. The parent is only
    // used to build matching LayoutParams, and inflate returns the layout's own root, not the
    // parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_route_navigation10, parent, false);
    // Attaching is done here instead of by the inflater. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree is fully built and, if requested, attached before any ids are looked up. bind
    // works the same on an attached or a detached tree.
    return bind(root);
  }

  @NonNull
  public static FragmentRouteNavigation10Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block, not a loop. Each break missingId jumps straight past the block to the
    // exception code, and the only way out without an exception is the return at the end of the
    // block.
    missingId: {
      // id is assigned before each lookup so that, when a check fails, it still holds the id that
      // was missing. For example, if cl_bottom is found but cl_map_container is not, id equals
      // R.id.cl_map_container at the break.
      id = R.id.cl_bottom;
      // findViewById searches rootView and all its descendants and returns null if the id is
      // absent. Its generic return type is cast to ShapeConstraintLayout here, so a view of the
      // wrong class throws ClassCastException instead of returning null.
      ShapeConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      // Same pattern for the MyMapView container. Lookups run in a fixed order, so a missing id
      // stops the search, and later ids are never queried.
      id = R.id.cl_map_container;
      MyMapView clMapContainer = rootView.findViewById(id);
      if (clMapContainer == null) {
        break missingId;
      }

      id = R.id.cl_measure_area;
      ShapeConstraintLayout clMeasureArea = rootView.findViewById(id);
      if (clMeasureArea == null) {
        break missingId;
      }

      id = R.id.cl_measure_distance;
      ShapeConstraintLayout clMeasureDistance = rootView.findViewById(id);
      if (clMeasureDistance == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ShapeConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_set_company;
      ShapeConstraintLayout clSetCompany = rootView.findViewById(id);
      if (clSetCompany == null) {
        break missingId;
      }

      id = R.id.cl_set_home;
      ShapeConstraintLayout clSetHome = rootView.findViewById(id);
      if (clSetHome == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      ConstraintLayout flRequestPermission = rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      // The Group is found by id like any other view, since ConstraintLayout helpers are View
      // subclasses. A layout that drops the group would fail here.
      id = R.id.group_map_type;
      Group groupMapType = rootView.findViewById(id);
      if (groupMapType == null) {
        break missingId;
      }

      id = R.id.iv_area_back;
      ImageView ivAreaBack = rootView.findViewById(id);
      if (ivAreaBack == null) {
        break missingId;
      }

      id = R.id.iv_area_delete;
      ImageView ivAreaDelete = rootView.findViewById(id);
      if (ivAreaDelete == null) {
        break missingId;
      }

      id = R.id.iv_area_revoke;
      ImageView ivAreaRevoke = rootView.findViewById(id);
      if (ivAreaRevoke == null) {
        break missingId;
      }

      // Example trace: if every id before iv_back was found but iv_back is absent, id holds
      // R.id.iv_back, the break skips all lookups from iv_delete to v_map_view, and the exception
      // names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_map_3d_overlook;
      ImageView ivMap3dOverlook = rootView.findViewById(id);
      if (ivMap3dOverlook == null) {
        break missingId;
      }

      id = R.id.iv_map_heart;
      ImageView ivMapHeart = rootView.findViewById(id);
      if (ivMapHeart == null) {
        break missingId;
      }

      id = R.id.iv_map_normal;
      ImageView ivMapNormal = rootView.findViewById(id);
      if (ivMapNormal == null) {
        break missingId;
      }

      id = R.id.iv_map_satellite;
      ImageView ivMapSatellite = rootView.findViewById(id);
      if (ivMapSatellite == null) {
        break missingId;
      }

      id = R.id.iv_map_type_show;
      ImageView ivMapTypeShow = rootView.findViewById(id);
      if (ivMapTypeShow == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ShapeImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = rootView.findViewById(id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_set_company;
      ShapeImageView ivSetCompany = rootView.findViewById(id);
      if (ivSetCompany == null) {
        break missingId;
      }

      id = R.id.iv_set_home;
      ShapeImageView ivSetHome = rootView.findViewById(id);
      if (ivSetHome == null) {
        break missingId;
      }

      id = R.id.ll_company_change;
      LinearLayout llCompanyChange = rootView.findViewById(id);
      if (llCompanyChange == null) {
        break missingId;
      }

      id = R.id.ll_home_change;
      LinearLayout llHomeChange = rootView.findViewById(id);
      if (llHomeChange == null) {
        break missingId;
      }

      id = R.id.ll_marker;
      ShapeLinearLayout llMarker = rootView.findViewById(id);
      if (llMarker == null) {
        break missingId;
      }

      id = R.id.ll_marker_back;
      ShapeLinearLayout llMarkerBack = rootView.findViewById(id);
      if (llMarkerBack == null) {
        break missingId;
      }

      id = R.id.ll_measure_area;
      ShapeLinearLayout llMeasureArea = rootView.findViewById(id);
      if (llMeasureArea == null) {
        break missingId;
      }

      id = R.id.ll_measure_area_back;
      ShapeLinearLayout llMeasureAreaBack = rootView.findViewById(id);
      if (llMeasureAreaBack == null) {
        break missingId;
      }

      id = R.id.ll_measure_distance;
      ShapeLinearLayout llMeasureDistance = rootView.findViewById(id);
      if (llMeasureDistance == null) {
        break missingId;
      }

      id = R.id.ll_measure_distance_back;
      ShapeLinearLayout llMeasureDistanceBack = rootView.findViewById(id);
      if (llMeasureDistanceBack == null) {
        break missingId;
      }

      id = R.id.ll_set_address;
      ShapeLinearLayout llSetAddress = rootView.findViewById(id);
      if (llSetAddress == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      ShapeLinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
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

      // Even a Space with no visible output is required. A layout variant without it makes bind
      // throw, just as a missing text view would.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_company_add;
      ShapeTextView tvCompanyAdd = rootView.findViewById(id);
      if (tvCompanyAdd == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      ShapeTextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_change;
      ShapeTextView tvCompanyChange = rootView.findViewById(id);
      if (tvCompanyChange == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      ShapeTextView tvGuideTip = rootView.findViewById(id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_home_add;
      ShapeTextView tvHomeAdd = rootView.findViewById(id);
      if (tvHomeAdd == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      ShapeTextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_change;
      ShapeTextView tvHomeChange = rootView.findViewById(id);
      if (tvHomeChange == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_measure_area;
      TextView tvMeasureArea = rootView.findViewById(id);
      if (tvMeasureArea == null) {
        break missingId;
      }

      id = R.id.tv_measure_area_title;
      TextView tvMeasureAreaTitle = rootView.findViewById(id);
      if (tvMeasureAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_measure_area_unit;
      TextView tvMeasureAreaUnit = rootView.findViewById(id);
      if (tvMeasureAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_measure_distance;
      TextView tvMeasureDistance = rootView.findViewById(id);
      if (tvMeasureDistance == null) {
        break missingId;
      }

      id = R.id.tv_measure_title;
      TextView tvMeasureTitle = rootView.findViewById(id);
      if (tvMeasureTitle == null) {
        break missingId;
      }

      id = R.id.tv_measure_unit;
      TextView tvMeasureUnit = rootView.findViewById(id);
      if (tvMeasureUnit == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      ShapeTextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      // The tv_request_permission lookup is assigned to a ShapeLinearLayout, which matches the
      // field type and not the tv prefix. Renaming the field or changing its type means updating
      // this line, the constructor and the field together.
      id = R.id.tv_request_permission;
      ShapeLinearLayout tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_set_company;
      ShapeTextView tvSetCompany = rootView.findViewById(id);
      if (tvSetCompany == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      ShapeTextView tvSetHome = rootView.findViewById(id);
      if (tvSetHome == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      ShapeTextView tvSetTitle = rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The last lookup. Only when it succeeds does control reach the return below, so the return
      // always sees every local variable non-null.
      id = R.id.v_map_view;
      TextureMapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      // Casts the given root to FrameLayout only after every child lookup has passed. A layout
      // whose root is another class would throw ClassCastException here, not the
      // NullPointerException below.
      return new FragmentRouteNavigation10Binding((FrameLayout) rootView, clBottom, clMapContainer,
          clMeasureArea, clMeasureDistance, clSearch, clSetCompany, clSetHome, flRequestPermission,
          groupMapType, ivAreaBack, ivAreaDelete, ivAreaRevoke, ivBack, ivDelete, ivGuide,
          ivMap3dOverlook, ivMapHeart, ivMapNormal, ivMapSatellite, ivMapTypeShow, ivRefresh,
          ivRevoke, ivSearch, ivSetCompany, ivSetHome, llCompanyChange, llHomeChange, llMarker,
          llMarkerBack, llMeasureArea, llMeasureAreaBack, llMeasureDistance, llMeasureDistanceBack,
          llSetAddress, llTools, permissionBackground, permissionBackgroundTop, scrollView, space,
          tvCompanyAdd, tvCompanyAddress, tvCompanyChange, tvGuideTip, tvHomeAdd, tvHomeAddress,
          tvHomeChange, tvLocation, tvMeasureArea, tvMeasureAreaTitle, tvMeasureAreaUnit,
          tvMeasureDistance, tvMeasureTitle, tvMeasureUnit, tvRefreshLocation, tvRequestPermission,
          tvSearch, tvSetCompany, tvSetHome, tvSetTitle, tvTip, vMapView);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // gives the full package:type/entry name, for example ending in id/cl_bottom when the very
    // first lookup failed. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to whatever StringDecoder.decode returns, so the
    // log shows which view is missing. Views found before the failure are simply dropped, and no
    // partial binding is ever returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
