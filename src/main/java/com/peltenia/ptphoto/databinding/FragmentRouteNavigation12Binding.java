/*
 * Binds the views of the fragment_route_navigation12 layout to typed public fields, so callers
 * reach each child without repeated lookups. Control enters through one of the two inflate
 * methods, which inflate the layout and may add it to a parent, or through bind when a view
 * already exists. Both paths end in bind. bind resolves each id in a fixed sequence and calls the
 * private constructor only when every lookup succeeds; the constructor then copies the references
 * into final fields. The object keeps no other state, and its root is the FrameLayout handed to
 * bind, returned by getRoot.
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

import dlkj.cnpx.ssgjjht.ui.widget.LookHomeView;
import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

/**
 * Holds one final reference per looked-up view plus the root. Instances exist only through bind,
 * because the constructor is private, so every field is set exactly once and none is null.
 */
public final class FragmentRouteNavigation12Binding implements ViewBinding {
  /**
   * Non-null is guaranteed by bind, which refuses to build the object if this or any other lookup
   * returns null; the same holds for every field below.
   */
  @NonNull
  public final ShapeLinearLayout bottomContent;

  /**
   * Typed as the custom MyMapView from the ui.widget package, so bind's assignment fails with
   * ClassCastException if the view under cl_map_container is of another class.
   */
  @NonNull
  public final MyMapView clMapContainer;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  @NonNull
  public final ShapeConstraintLayout clSetCompany;

  @NonNull
  public final ShapeConstraintLayout clSetHome;

  @NonNull
  public final ShapeConstraintLayout clSetSchool;

  @NonNull
  public final ConstraintLayout flRequestPermission;

  /**
   * Found through findViewById like the others because a ConstraintLayout Group extends View, even
   * though it is a helper inside a ConstraintLayout rather than drawn content.
   */
  @NonNull
  public final Group groupMapType;

  @NonNull
  public final ImageView ivCompanyAdd;

  @NonNull
  public final ImageView ivComplaintSuggestions;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHomeAdd;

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
  public final ImageView ivSchoolAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetCompany;

  @NonNull
  public final ImageView ivSetHome;

  @NonNull
  public final ImageView ivSetRatio;

  @NonNull
  public final ImageView ivSetSchool;

  /**
   * Typed as a LinearLayout container rather than an ImageView, as are the three trip fields after
   * it, so code treating these as ImageView would fail to compile or cast.
   */
  @NonNull
  public final LinearLayout ivTripBicycle;

  @NonNull
  public final LinearLayout ivTripBus;

  @NonNull
  public final LinearLayout ivTripDrive;

  @NonNull
  public final LinearLayout ivTripWalk;

  @NonNull
  public final LinearLayout llCompanyChange;

  @NonNull
  public final LinearLayout llHomeChange;

  @NonNull
  public final LinearLayout llSchoolChange;

  @NonNull
  public final LinearLayout llTripModes;

  /**
   * LookHomeView is a custom widget from the ui.widget package; this class only stores the
   * reference and calls nothing on it.
   */
  @NonNull
  public final LookHomeView lookHomeView;

  @NonNull
  public final ConstraintLayout mapArea;

  @NonNull
  public final ShapeView permissionBackground;

  @NonNull
  public final ShapeView permissionBackgroundTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvAddAddress;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final ShapeTextView tvCompanyChange;

  @NonNull
  public final ShapeTextView tvGuideTip;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final ShapeTextView tvHomeChange;

  @NonNull
  public final TextView tvManageAddress;

  /**
   * Typed as a ShapeLinearLayout rather than a TextView, so text setters are not available on it
   * directly.
   */
  @NonNull
  public final ShapeLinearLayout tvRequestPermission;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final ShapeTextView tvSchoolChange;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSetCompany;

  @NonNull
  public final TextView tvSetHome;

  @NonNull
  public final TextView tvSetSchool;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final ShapeView vDragHandle;

  /**
   * TextureMapView comes from the Baidu map SDK. This binding only holds it and makes no lifecycle
   * calls on it, so those are left to the code that owns the binding.
   */
  @NonNull
  public final TextureMapView vMapView;

  /**
   * Only bind calls this, after checking every argument for null. The constructor itself checks
   * nothing and copies each argument into the field of the same name, so argument order must match
   * bind's call exactly. Swapping two arguments of the same type would still compile and silently
   * attach views to the wrong fields.
   */
  private FragmentRouteNavigation12Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout bottomContent, @NonNull MyMapView clMapContainer,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ShapeConstraintLayout clSetCompany,
      @NonNull ShapeConstraintLayout clSetHome, @NonNull ShapeConstraintLayout clSetSchool,
      @NonNull ConstraintLayout flRequestPermission, @NonNull Group groupMapType,
      @NonNull ImageView ivCompanyAdd, @NonNull ImageView ivComplaintSuggestions,
      @NonNull ImageView ivGuide, @NonNull ImageView ivHomeAdd, @NonNull ImageView ivMap3dOverlook,
      @NonNull ImageView ivMapHeart, @NonNull ImageView ivMapNormal,
      @NonNull ImageView ivMapSatellite, @NonNull ImageView ivMapTypeShow,
      @NonNull ShapeImageView ivRefresh, @NonNull ImageView ivSchoolAdd, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSetCompany, @NonNull ImageView ivSetHome,
      @NonNull ImageView ivSetRatio, @NonNull ImageView ivSetSchool,
      @NonNull LinearLayout ivTripBicycle, @NonNull LinearLayout ivTripBus,
      @NonNull LinearLayout ivTripDrive, @NonNull LinearLayout ivTripWalk,
      @NonNull LinearLayout llCompanyChange, @NonNull LinearLayout llHomeChange,
      @NonNull LinearLayout llSchoolChange, @NonNull LinearLayout llTripModes,
      @NonNull LookHomeView lookHomeView, @NonNull ConstraintLayout mapArea,
      @NonNull ShapeView permissionBackground, @NonNull ShapeView permissionBackgroundTop,
      @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvAddAddress,
      @NonNull TextView tvCompanyAddress, @NonNull ShapeTextView tvCompanyChange,
      @NonNull ShapeTextView tvGuideTip, @NonNull TextView tvHomeAddress,
      @NonNull ShapeTextView tvHomeChange, @NonNull TextView tvManageAddress,
      @NonNull ShapeLinearLayout tvRequestPermission, @NonNull TextView tvSchoolAddress,
      @NonNull ShapeTextView tvSchoolChange, @NonNull TextView tvSearch,
      @NonNull TextView tvSetCompany, @NonNull TextView tvSetHome, @NonNull TextView tvSetSchool,
      @NonNull TextView tvSetTitle, @NonNull ShapeTextView tvTip, @NonNull ShapeView vDragHandle,
      @NonNull TextureMapView vMapView) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.clMapContainer = clMapContainer;
    this.clSearch = clSearch;
    this.clSetCompany = clSetCompany;
    this.clSetHome = clSetHome;
    this.clSetSchool = clSetSchool;
    this.flRequestPermission = flRequestPermission;
    this.groupMapType = groupMapType;
    this.ivCompanyAdd = ivCompanyAdd;
    this.ivComplaintSuggestions = ivComplaintSuggestions;
    this.ivGuide = ivGuide;
    this.ivHomeAdd = ivHomeAdd;
    this.ivMap3dOverlook = ivMap3dOverlook;
    this.ivMapHeart = ivMapHeart;
    this.ivMapNormal = ivMapNormal;
    this.ivMapSatellite = ivMapSatellite;
    this.ivMapTypeShow = ivMapTypeShow;
    this.ivRefresh = ivRefresh;
    this.ivSchoolAdd = ivSchoolAdd;
    this.ivSearch = ivSearch;
    this.ivSetCompany = ivSetCompany;
    this.ivSetHome = ivSetHome;
    this.ivSetRatio = ivSetRatio;
    this.ivSetSchool = ivSetSchool;
    this.ivTripBicycle = ivTripBicycle;
    this.ivTripBus = ivTripBus;
    this.ivTripDrive = ivTripDrive;
    this.ivTripWalk = ivTripWalk;
    this.llCompanyChange = llCompanyChange;
    this.llHomeChange = llHomeChange;
    this.llSchoolChange = llSchoolChange;
    this.llTripModes = llTripModes;
    this.lookHomeView = lookHomeView;
    this.mapArea = mapArea;
    this.permissionBackground = permissionBackground;
    this.permissionBackgroundTop = permissionBackgroundTop;
    this.scrollView = scrollView;
    this.tvAddAddress = tvAddAddress;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyChange = tvCompanyChange;
    this.tvGuideTip = tvGuideTip;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeChange = tvHomeChange;
    this.tvManageAddress = tvManageAddress;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolChange = tvSchoolChange;
    this.tvSearch = tvSearch;
    this.tvSetCompany = tvSetCompany;
    this.tvSetHome = tvSetHome;
    this.tvSetSchool = tvSetSchool;
    this.tvSetTitle = tvSetTitle;
    this.tvTip = tvTip;
    this.vDragHandle = vDragHandle;
    this.vMapView = vMapView;
  }

  /**
   * Returns the exact FrameLayout passed to bind, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Kept private, unlike the child fields, and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Passes a null parent and false, so the layout root gets no LayoutParams from a parent and the
   * result is left detached for the caller to add.
   */
  @NonNull
  public static FragmentRouteNavigation12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it is dereferenced to add the
   * view; with false it may be null.
   */
  @NonNull
  public static FragmentRouteNavigation12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated layout root rather than
    // the parent, and bind relies on receiving that root. A non-null parent is still passed, so
    // the root's layout_ attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_route_navigation12, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, gives the same attachment as attachToRoot true while keeping
      // the returned view as the layout root.
      parent.addView(root);
    }
    // Lookups happen only after any attachment, so if attachToParent was true the view stays added
    // to parent even when bind throws for a missing id.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every id below. findViewById searches the view itself and
   * its descendants, so the ids need not be direct children. The view must also be a FrameLayout,
   * or the cast at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentRouteNavigation12Binding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // break missingId leaves this labeled block and falls through to the throw below; the success
    // path returns from inside the block, so code after it runs only on failure. For example, if
    // iv_guide is absent, the ten lookups before it succeed, id is left at R.id.iv_guide, and the
    // break skips every later lookup.
    missingId: {
      // id is assigned before each lookup, not after, so that when a check breaks out, id still
      // names the view that failed.
      id = R.id.bottom_content;
      // findViewById is generic, so this assignment casts implicitly. A view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      ShapeLinearLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared, so when several ids are missing,
      // only the first one in this order is reported.
      id = R.id.cl_map_container;
      MyMapView clMapContainer = rootView.findViewById(id);
      if (clMapContainer == null) {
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

      id = R.id.cl_set_school;
      ShapeConstraintLayout clSetSchool = rootView.findViewById(id);
      if (clSetSchool == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      ConstraintLayout flRequestPermission = rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      id = R.id.group_map_type;
      Group groupMapType = rootView.findViewById(id);
      if (groupMapType == null) {
        break missingId;
      }

      id = R.id.iv_company_add;
      ImageView ivCompanyAdd = rootView.findViewById(id);
      if (ivCompanyAdd == null) {
        break missingId;
      }

      id = R.id.iv_complaint_suggestions;
      ImageView ivComplaintSuggestions = rootView.findViewById(id);
      if (ivComplaintSuggestions == null) {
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

      id = R.id.iv_school_add;
      ImageView ivSchoolAdd = rootView.findViewById(id);
      if (ivSchoolAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.iv_set_school;
      ImageView ivSetSchool = rootView.findViewById(id);
      if (ivSetSchool == null) {
        break missingId;
      }

      id = R.id.iv_trip_bicycle;
      LinearLayout ivTripBicycle = rootView.findViewById(id);
      if (ivTripBicycle == null) {
        break missingId;
      }

      id = R.id.iv_trip_bus;
      LinearLayout ivTripBus = rootView.findViewById(id);
      if (ivTripBus == null) {
        break missingId;
      }

      id = R.id.iv_trip_drive;
      LinearLayout ivTripDrive = rootView.findViewById(id);
      if (ivTripDrive == null) {
        break missingId;
      }

      id = R.id.iv_trip_walk;
      LinearLayout ivTripWalk = rootView.findViewById(id);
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

      id = R.id.ll_school_change;
      LinearLayout llSchoolChange = rootView.findViewById(id);
      if (llSchoolChange == null) {
        break missingId;
      }

      id = R.id.ll_trip_modes;
      LinearLayout llTripModes = rootView.findViewById(id);
      if (llTripModes == null) {
        break missingId;
      }

      id = R.id.look_home_view;
      LookHomeView lookHomeView = rootView.findViewById(id);
      if (lookHomeView == null) {
        break missingId;
      }

      id = R.id.map_area;
      ConstraintLayout mapArea = rootView.findViewById(id);
      if (mapArea == null) {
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

      id = R.id.tv_add_address;
      ShapeTextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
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
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_change;
      ShapeTextView tvHomeChange = rootView.findViewById(id);
      if (tvHomeChange == null) {
        break missingId;
      }

      id = R.id.tv_manage_address;
      TextView tvManageAddress = rootView.findViewById(id);
      if (tvManageAddress == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      ShapeLinearLayout tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_change;
      ShapeTextView tvSchoolChange = rootView.findViewById(id);
      if (tvSchoolChange == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_set_company;
      TextView tvSetCompany = rootView.findViewById(id);
      if (tvSetCompany == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      TextView tvSetHome = rootView.findViewById(id);
      if (tvSetHome == null) {
        break missingId;
      }

      id = R.id.tv_set_school;
      TextView tvSetSchool = rootView.findViewById(id);
      if (tvSetSchool == null) {
        break missingId;
      }

      id = R.id.tv_set_title;
      TextView tvSetTitle = rootView.findViewById(id);
      if (tvSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_drag_handle;
      ShapeView vDragHandle = rootView.findViewById(id);
      if (vDragHandle == null) {
        break missingId;
      }

      // Last lookup; passing it means every id resolved and the object can be built.
      id = R.id.v_map_view;
      TextureMapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      // The cast is the only place the root's class is checked. The arguments follow the
      // constructor's parameter order one to one.
      return new FragmentRouteNavigation12Binding((FrameLayout) rootView, bottomContent,
          clMapContainer, clSearch, clSetCompany, clSetHome,
          clSetSchool, flRequestPermission, groupMapType, ivCompanyAdd, ivComplaintSuggestions,
          ivGuide, ivHomeAdd, ivMap3dOverlook, ivMapHeart, ivMapNormal, ivMapSatellite,
          ivMapTypeShow, ivRefresh, ivSchoolAdd, ivSearch, ivSetCompany, ivSetHome, ivSetRatio,
          ivSetSchool, ivTripBicycle, ivTripBus, ivTripDrive, ivTripWalk, llCompanyChange,
          llHomeChange, llSchoolChange, llTripModes, lookHomeView, mapArea, permissionBackground,
          permissionBackgroundTop, scrollView, tvAddAddress, tvCompanyAddress, tvCompanyChange,
          tvGuideTip, tvHomeAddress, tvHomeChange, tvManageAddress, tvRequestPermission,
          tvSchoolAddress, tvSchoolChange, tvSearch, tvSetCompany, tvSetHome, tvSetSchool,
          tvSetTitle, tvTip, vDragHandle, vMapView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form, which ends up in the exception message. The local String shares its name with the
    // label, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // partly filled binding. The message is the decoded prefix followed by the missing view's
    // resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
