/*
 * Gives a screen typed access to the fifty-eight child views of the fragment_route_navigation7
 * layout, so it never has to look them up itself. Callers either inflate the layout through one of
 * the two inflate methods or pass a tree they already inflated to bind. Both routes end in bind,
 * which finds each id once and hands the results to the private constructor, which stores them in
 * final fields. A binding either holds every one of those views or is never created: the first id
 * that bind cannot find stops the lookups with a NullPointerException naming that id.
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

public final class FragmentRouteNavigation7Binding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot. It is typed FrameLayout because bind casts the
   * view it was given to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and is set once, by the constructor, to the view that bind
   * found under the matching R.id. Because bind refuses to build an instance when any lookup
   * returns null, no field is null on a binding that exists.
   */
  @NonNull
  public final ShapeConstraintLayout clBottom;

  /**
   * Declared with the MyMapView type, so the view under R.id.cl_map_container must be of that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyMapView clMapContainer;

  @NonNull
  public final ConstraintLayout clMapContent;

  @NonNull
  public final ShapeConstraintLayout clSearchRoute;

  @NonNull
  public final ConstraintLayout clTrip;

  /**
   * Despite its prefix this field is a ShapeTextView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final ShapeTextView etSearchEnd;

  /**
   * Typed ConstraintLayout, so the view under R.id.fl_request_permission must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout flRequestPermission;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation is applied
   * to every view it references in the layout, so one call here changes several views at once.
   */
  @NonNull
  public final Group groupMapType;

  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView ivCompanyChange;

  @NonNull
  public final ShapeImageView ivEnd;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHomeAdd;

  @NonNull
  public final ImageView ivHomeChange;

  @NonNull
  public final ImageView ivMap3dEarth;

  @NonNull
  public final ImageView ivMap3dOverlook;

  @NonNull
  public final ImageView ivMapHeart;

  @NonNull
  public final ImageView ivMapNormal;

  @NonNull
  public final ImageView ivMapSatellite;

  @NonNull
  public final ImageView ivMapTrack;

  @NonNull
  public final ImageView ivMapTypeShow;

  @NonNull
  public final ImageView ivNavMapBus;

  @NonNull
  public final ShapeImageView ivRefresh;

  @NonNull
  public final ImageView ivSetCompany;

  @NonNull
  public final ImageView ivSetHome;

  @NonNull
  public final ImageView ivSetRatio;

  @NonNull
  public final ShapeImageView ivStart;

  @NonNull
  public final ImageView ivTripBicycle;

  @NonNull
  public final ImageView ivTripBus;

  @NonNull
  public final ImageView ivTripDrive;

  @NonNull
  public final ImageView ivTripWalk;

  @NonNull
  public final LinearLayout llCompanyChange;

  @NonNull
  public final LinearLayout llHomeChange;

  @NonNull
  public final ShapeView permissionBackground;

  @NonNull
  public final ShapeView permissionBackgroundTop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An android.widget.Space draws nothing and only takes up room inside its parent's layout.
   */
  @NonNull
  public final Space space;

  /**
   * Declared as a plain View, so a view of any class under R.id.top_line passes bind's type check.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final ShapeTextView tvCompanyAddress;

  @NonNull
  public final ShapeTextView tvCompanyChange;

  @NonNull
  public final ShapeTextView tvGuideTip;

  @NonNull
  public final ShapeTextView tvHomeAddress;

  @NonNull
  public final ShapeTextView tvHomeChange;

  @NonNull
  public final ShapeTextView tvItemBicycle;

  @NonNull
  public final ShapeTextView tvItemBus;

  @NonNull
  public final ShapeTextView tvItemDrive;

  @NonNull
  public final ShapeTextView tvItemWalk;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final TextView tvNavTip;

  @NonNull
  public final ShapeTextView tvRefreshLocation;

  /**
   * Despite its prefix this field is a ShapeLinearLayout, not a text view, so no text setters can
   * be called on it without a cast.
   */
  @NonNull
  public final ShapeLinearLayout tvRequestPermission;

  @NonNull
  public final ShapeTextView tvSearchLocation;

  @NonNull
  public final ShapeTextView tvSetCompany;

  @NonNull
  public final ShapeTextView tvSetHome;

  @NonNull
  public final ShapeTextView tvSetTitle;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final TextureMapView vMapView;

  @NonNull
  public final ShapeImageView viewBottomBg;

  /**
   * Private, so bind is the only way to create an instance. Arguments are matched by position, and
   * many parameters share a type (ImageView, ShapeTextView). Swapping two arguments of the same
   * type in bind's call would still compile but would store the wrong view in a field.
   */
  private FragmentRouteNavigation7Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull MyMapView clMapContainer,
      @NonNull ConstraintLayout clMapContent, @NonNull ShapeConstraintLayout clSearchRoute,
      @NonNull ConstraintLayout clTrip, @NonNull ShapeTextView etSearchEnd,
      @NonNull ConstraintLayout flRequestPermission, @NonNull Group groupMapType,
      @NonNull ImageView ivCompanyAdd, @NonNull ImageView ivCompanyChange,
      @NonNull ShapeImageView ivEnd, @NonNull ImageView ivGuide, @NonNull ImageView ivHomeAdd,
      @NonNull ImageView ivHomeChange, @NonNull ImageView ivMap3dEarth,
      @NonNull ImageView ivMap3dOverlook, @NonNull ImageView ivMapHeart,
      @NonNull ImageView ivMapNormal, @NonNull ImageView ivMapSatellite,
      @NonNull ImageView ivMapTrack, @NonNull ImageView ivMapTypeShow,
      @NonNull ImageView ivNavMapBus, @NonNull ShapeImageView ivRefresh,
      @NonNull ImageView ivSetCompany, @NonNull ImageView ivSetHome,
      @NonNull ImageView ivSetRatio, @NonNull ShapeImageView ivStart,
      @NonNull ImageView ivTripBicycle, @NonNull ImageView ivTripBus,
      @NonNull ImageView ivTripDrive, @NonNull ImageView ivTripWalk,
      @NonNull LinearLayout llCompanyChange, @NonNull LinearLayout llHomeChange,
      @NonNull ShapeView permissionBackground, @NonNull ShapeView permissionBackgroundTop,
      @NonNull NestedScrollView scrollView, @NonNull Space space, @NonNull View topLine,
      @NonNull ShapeTextView tvCompanyAddress, @NonNull ShapeTextView tvCompanyChange,
      @NonNull ShapeTextView tvGuideTip, @NonNull ShapeTextView tvHomeAddress,
      @NonNull ShapeTextView tvHomeChange, @NonNull ShapeTextView tvItemBicycle,
      @NonNull ShapeTextView tvItemBus, @NonNull ShapeTextView tvItemDrive,
      @NonNull ShapeTextView tvItemWalk, @NonNull ShapeTextView tvLocation,
      @NonNull TextView tvNavTip, @NonNull ShapeTextView tvRefreshLocation,
      @NonNull ShapeLinearLayout tvRequestPermission, @NonNull ShapeTextView tvSearchLocation,
      @NonNull ShapeTextView tvSetCompany, @NonNull ShapeTextView tvSetHome,
      @NonNull ShapeTextView tvSetTitle, @NonNull ShapeTextView tvTip,
      @NonNull TextureMapView vMapView, @NonNull ShapeImageView viewBottomBg) {
    // Only plain assignments happen here. No view is configured, measured or given a listener, so
    // every behaviour is left to the code that holds the binding.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMapContainer = clMapContainer;
    this.clMapContent = clMapContent;
    this.clSearchRoute = clSearchRoute;
    this.clTrip = clTrip;
    this.etSearchEnd = etSearchEnd;
    this.flRequestPermission = flRequestPermission;
    this.groupMapType = groupMapType;
    this.ivCompanyAdd = ivCompanyAdd;
    this.ivCompanyChange = ivCompanyChange;
    this.ivEnd = ivEnd;
    this.ivGuide = ivGuide;
    this.ivHomeAdd = ivHomeAdd;
    this.ivHomeChange = ivHomeChange;
    this.ivMap3dEarth = ivMap3dEarth;
    this.ivMap3dOverlook = ivMap3dOverlook;
    this.ivMapHeart = ivMapHeart;
    this.ivMapNormal = ivMapNormal;
    this.ivMapSatellite = ivMapSatellite;
    this.ivMapTrack = ivMapTrack;
    this.ivMapTypeShow = ivMapTypeShow;
    this.ivNavMapBus = ivNavMapBus;
    this.ivRefresh = ivRefresh;
    this.ivSetCompany = ivSetCompany;
    this.ivSetHome = ivSetHome;
    this.ivSetRatio = ivSetRatio;
    this.ivStart = ivStart;
    this.ivTripBicycle = ivTripBicycle;
    this.ivTripBus = ivTripBus;
    this.ivTripDrive = ivTripDrive;
    this.ivTripWalk = ivTripWalk;
    this.llCompanyChange = llCompanyChange;
    this.llHomeChange = llHomeChange;
    this.permissionBackground = permissionBackground;
    this.permissionBackgroundTop = permissionBackgroundTop;
    this.scrollView = scrollView;
    this.space = space;
    this.topLine = topLine;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyChange = tvCompanyChange;
    this.tvGuideTip = tvGuideTip;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeChange = tvHomeChange;
    this.tvItemBicycle = tvItemBicycle;
    this.tvItemBus = tvItemBus;
    this.tvItemDrive = tvItemDrive;
    this.tvItemWalk = tvItemWalk;
    this.tvLocation = tvLocation;
    this.tvNavTip = tvNavTip;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSearchLocation = tvSearchLocation;
    this.tvSetCompany = tvSetCompany;
    this.tvSetHome = tvSetHome;
    this.tvSetTitle = tvSetTitle;
    this.tvTip = tvTip;
    this.vMapView = vMapView;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the FrameLayout
   * without casting. Every call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a container and is
   * attached nowhere; the caller must add it, or return it to whatever adds it.
   */
  @NonNull
  public static FragmentRouteNavigation7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. When parent is given but attachToParent is false, the parent only shapes the
   * root's layout params and the root is not added.
   */
  @NonNull
  public static FragmentRouteNavigation7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater itself never attaches the root. A non-null parent is
    // still used to build the root's layout params. Attaching is done separately below, so bind
    // runs on the same root whatever the caller chose.
    View root = inflater.inflate(R.layout.fragment_route_navigation7, parent, false);
    // The root is added before bind runs. If bind then throws because an id is missing, the
    // inflated root stays attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check in bind also covers freshly
    // inflated layouts.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and must be a FrameLayout; the cast in the final
   * constructor call throws a ClassCastException otherwise. That cast only runs after all
   * fifty-eight lookups have succeeded. findViewById searches rootView and all of its descendants,
   * so each call walks the tree. Binding once per inflation and keeping the result avoids
   * repeating those walks.
   */
  @NonNull
  public static FragmentRouteNavigation7Binding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set for the error message.
    int id;
    // The success path returns from inside this labelled block. The code after the block is
    // therefore reached only through a break, which means only when some lookup returned null.
    missingId: {
      // id is set before each lookup, so when a break happens it always holds the id whose lookup
      // just failed.
      id = R.id.cl_bottom;
      // findViewById is generic, so assigning its result to a typed local adds a cast. A view that
      // exists under this id but has another class throws a ClassCastException here instead of
      // taking the missing-id path.
      ShapeConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_map_container;
      MyMapView clMapContainer = rootView.findViewById(id);
      if (clMapContainer == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and that order only decides which id is
      // reported when several are absent. For example, if both iv_end and tv_tip are missing, the
      // check for iv_end comes first, so the error names iv_end and tv_tip is never looked up.
      id = R.id.cl_map_content;
      ConstraintLayout clMapContent = rootView.findViewById(id);
      if (clMapContent == null) {
        break missingId;
      }

      id = R.id.cl_search_route;
      ShapeConstraintLayout clSearchRoute = rootView.findViewById(id);
      if (clSearchRoute == null) {
        break missingId;
      }

      id = R.id.cl_trip;
      ConstraintLayout clTrip = rootView.findViewById(id);
      if (clTrip == null) {
        break missingId;
      }

      id = R.id.et_search_end;
      ShapeTextView etSearchEnd = rootView.findViewById(id);
      if (etSearchEnd == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      ConstraintLayout flRequestPermission = rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      id = R.id.group_map_type;
      // A Group is found by id like any other view, so it must be present in this tree even though
      // it has nothing visible of its own.
      Group groupMapType = rootView.findViewById(id);
      if (groupMapType == null) {
        break missingId;
      }

      id = R.id.iv_company_add;
      ImageView ivCompanyAdd = rootView.findViewById(id);
      if (ivCompanyAdd == null) {
        break missingId;
      }

      id = R.id.iv_company_change;
      ImageView ivCompanyChange = rootView.findViewById(id);
      if (ivCompanyChange == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ShapeImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_home_add;
      ImageView ivHomeAdd = rootView.findViewById(id);
      if (ivHomeAdd == null) {
        break missingId;
      }

      id = R.id.iv_home_change;
      ImageView ivHomeChange = rootView.findViewById(id);
      if (ivHomeChange == null) {
        break missingId;
      }

      id = R.id.iv_map_3d_earth;
      ImageView ivMap3dEarth = rootView.findViewById(id);
      if (ivMap3dEarth == null) {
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

      id = R.id.iv_map_track;
      ImageView ivMapTrack = rootView.findViewById(id);
      if (ivMapTrack == null) {
        break missingId;
      }

      id = R.id.iv_map_type_show;
      ImageView ivMapTypeShow = rootView.findViewById(id);
      if (ivMapTypeShow == null) {
        break missingId;
      }

      id = R.id.iv_nav_map_bus;
      ImageView ivNavMapBus = rootView.findViewById(id);
      if (ivNavMapBus == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ShapeImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_set_company;
      ImageView ivSetCompany = rootView.findViewById(id);
      if (ivSetCompany == null) {
        break missingId;
      }

      id = R.id.iv_set_home;
      ImageView ivSetHome = rootView.findViewById(id);
      if (ivSetHome == null) {
        break missingId;
      }

      id = R.id.iv_set_ratio;
      ImageView ivSetRatio = rootView.findViewById(id);
      if (ivSetRatio == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ShapeImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_trip_bicycle;
      ImageView ivTripBicycle = rootView.findViewById(id);
      if (ivTripBicycle == null) {
        break missingId;
      }

      id = R.id.iv_trip_bus;
      ImageView ivTripBus = rootView.findViewById(id);
      if (ivTripBus == null) {
        break missingId;
      }

      id = R.id.iv_trip_drive;
      ImageView ivTripDrive = rootView.findViewById(id);
      if (ivTripDrive == null) {
        break missingId;
      }

      id = R.id.iv_trip_walk;
      ImageView ivTripWalk = rootView.findViewById(id);
      if (ivTripWalk == null) {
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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_line;
      // The local is a plain View, so this check only tests that the id exists, not what class the
      // view has.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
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

      id = R.id.tv_item_bicycle;
      ShapeTextView tvItemBicycle = rootView.findViewById(id);
      if (tvItemBicycle == null) {
        break missingId;
      }

      id = R.id.tv_item_bus;
      ShapeTextView tvItemBus = rootView.findViewById(id);
      if (tvItemBus == null) {
        break missingId;
      }

      id = R.id.tv_item_drive;
      ShapeTextView tvItemDrive = rootView.findViewById(id);
      if (tvItemDrive == null) {
        break missingId;
      }

      id = R.id.tv_item_walk;
      ShapeTextView tvItemWalk = rootView.findViewById(id);
      if (tvItemWalk == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nav_tip;
      TextView tvNavTip = rootView.findViewById(id);
      if (tvNavTip == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      ShapeTextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      // The local is typed ShapeLinearLayout, so a TextView under R.id.tv_request_permission would
      // fail here with a ClassCastException.
      ShapeLinearLayout tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      ShapeTextView tvSearchLocation = rootView.findViewById(id);
      if (tvSearchLocation == null) {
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

      id = R.id.v_map_view;
      // Like the others, this view must sit inside rootView's tree; a map view placed elsewhere in
      // the window would not be found and would end binding here.
      TextureMapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      ShapeImageView viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Reached only when all fifty-eight locals are non-null. The argument list must stay in the
      // constructor's parameter order, and the FrameLayout cast is the last point where binding
      // can fail.
      return new FragmentRouteNavigation7Binding((FrameLayout) rootView, clBottom,
          clMapContainer, clMapContent, clSearchRoute, clTrip, etSearchEnd, flRequestPermission,
          groupMapType, ivCompanyAdd, ivCompanyChange, ivEnd, ivGuide, ivHomeAdd, ivHomeChange,
          ivMap3dEarth, ivMap3dOverlook, ivMapHeart, ivMapNormal, ivMapSatellite, ivMapTrack,
          ivMapTypeShow, ivNavMapBus, ivRefresh, ivSetCompany, ivSetHome, ivSetRatio, ivStart,
          ivTripBicycle, ivTripBus, ivTripDrive, ivTripWalk, llCompanyChange, llHomeChange,
          permissionBackground, permissionBackgroundTop, scrollView, space, topLine,
          tvCompanyAddress, tvCompanyChange, tvGuideTip, tvHomeAddress, tvHomeChange,
          tvItemBicycle, tvItemBus, tvItemDrive, tvItemWalk, tvLocation, tvNavTip,
          tvRefreshLocation, tvRequestPermission, tvSearchLocation, tvSetCompany, tvSetHome,
          tvSetTitle, tvTip, vMapView, viewBottomBg);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, a
    // missing cl_trip is reported by its name ending in id/cl_trip instead of a bare number, which
    // makes the message readable against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the prefix returned by StringDecoder.decode, so the message
    // ends with the missing view's full name. No binding is returned in this case, so callers
    // never see a partly filled instance.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
