/*
 * Binds the views of the fragment_route_navigation2 layout to typed final fields, so a fragment
 * can reach them without repeating lookups. The inflate overloads inflate that layout and hand the
 * resulting view to bind. bind searches the tree for each expected id in a fixed order and passes
 * the views it finds to the private constructor. If any id is absent, bind stops at that id and
 * throws a NullPointerException that names it. A binding is therefore built only when every field
 * is non-null. The instance holds no other state, and getRoot returns the outer FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

/**
 *  @description 路线导航
 */
public final class FragmentRouteNavigation2Binding implements ViewBinding {
    /**
     * Outer view of the inflated layout. bind casts the view it is given to FrameLayout before
     * storing it here, and getRoot returns it to satisfy ViewBinding.
     */
    private @NonNull
    final FrameLayout rootView;

    /**
     * Found under R.id.cl_bottom as a ShapeConstraintLayout, so the layout must declare that class
     * for this id.
     */
    public @NonNull
    final ShapeConstraintLayout clBottom;

    /**
     * Found under R.id.cl_location, typed as ShapeConstraintLayout.
     */
    public @NonNull
    final ShapeConstraintLayout clLocation;

    /**
     * Found under R.id.cl_map_container and typed as MyMapView. It is a separate view from
     * mapView, which comes from R.id.v_map_view.
     */
    public @NonNull
    final MyMapView mapContainer;

    /**
     * Found under R.id.cl_nav_bottom, so the field name and the id differ.
     */
    public @NonNull
    final ShapeConstraintLayout navBottomLayout;

    public @NonNull
    final ConstraintLayout satelliteLayout;


    /**
     * Found under R.id.cl_search and named searchLayout.
     */
    public @NonNull
    final ShapeConstraintLayout searchLayout;

    //设置公司
    public @NonNull
    final ConstraintLayout setCompanyLayout;

    //设置家
    public @NonNull
    final ConstraintLayout setHomeLayout;

    /**
     * Looked up by R.id.fl_request_permission but typed as ConstraintLayout. Whatever that view is
     * declared as in the layout must be a ConstraintLayout, or the assignment in bind throws
     * ClassCastException.
     */
    public @NonNull
    final ConstraintLayout requestPermissionLayout;

    /**
     * A ConstraintLayout Group from R.id.group_map_type. A Group draws nothing itself; it applies
     * visibility changes to the views it references.
     */
    public @NonNull
    final Group mapTypeGroup;

    public @NonNull
    final ImageView companyAddIcon;

    public @NonNull
    final ImageView guideIcon;

    public @NonNull
    final ImageView homeAddIcon;

    public @NonNull
    final ImageView locationTitleIcon;

    //地图类型
    public @NonNull
    final ImageView map3dEarthIcon;

    public @NonNull
    final ImageView map3dOverlookIcon;

    public @NonNull
    final ImageView mapHeartIcon;

    public @NonNull
    final ImageView mapNormalIcon;

    public @NonNull
    final ImageView mapSatelliteIcon;

    public @NonNull
    final ImageView navRecordIcon;

    /**
     * Unlike most icons this one is a ShapeImageView, so the layout must declare that class for
     * R.id.iv_refresh.
     */
    public @NonNull
    final ShapeImageView refreshIcon;

    public @NonNull
    final ImageView satelliteButtonIcon;

    public @NonNull
    final ImageView satelliteTitleIcon;

    public @NonNull
    final ImageView searchIcon;

    public @NonNull
    final ImageView setCompanyIcon;

    public @NonNull
    final ImageView setHomeIcon;

    public @NonNull
    final ImageView spreadIcon;

    public @NonNull
    final LinearLayout companyChangeLayout;

    public @NonNull
    final LinearLayout homeChangeLayout;

    /**
     * Bound from R.id.recycler_view. bind only finds it and sets neither an adapter nor a layout
     * manager.
     */
    public @NonNull
    final RecyclerView recyclerView;

    public @NonNull
    final NestedScrollView scrollView;

    /**
     * Bound from R.id.space, although the field is named spacer.
     */
    public @NonNull
    final Space spacer;

    public @NonNull
    final ShapeTextView allAddressText;

    public @NonNull
    final ShapeTextView companyAddressText;

    public @NonNull
    final ShapeTextView companyChangeText;

    public @NonNull
    final ShapeTextView guideTipText;

    public @NonNull
    final ShapeTextView homeAddressText;

    public @NonNull
    final ShapeTextView homeChangeText;

    public @NonNull
    final ShapeTextView mapTypeShowText;

    public @NonNull
    final ShapeTextView navRecordText;

    public @NonNull
    final ShapeTextView recordEndText;

    public @NonNull
    final ShapeTextView recordGuideText;

    /**
     * Despite the name, this is a ShapeLinearLayout found under R.id.tv_request_permission, not a
     * text view.
     */
    public @NonNull
    final ShapeLinearLayout requestPermissionText;

    /**
     * A plain TextView for R.id.tv_search, whereas most other text fields here are ShapeTextView.
     */
    public @NonNull
    final TextView searchText;

    public @NonNull
    final ShapeTextView setCompanyText;

    public @NonNull
    final ShapeTextView setHomeText;

    public @NonNull
    final ShapeTextView tipText;

    /**
     * TextureMapView from the map library, bound from R.id.v_map_view. It is the last field,
     * matching its position in bind and in the constructor.
     */
    public @NonNull
    final TextureMapView mapView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * argument order must match the call in bind exactly. Many parameters share a type, so a
     * swapped pair would still compile and silently bind the wrong view to a field.
     */
    private FragmentRouteNavigation2Binding(@NonNull FrameLayout rootView,
                                @NonNull ShapeConstraintLayout clBottom, @NonNull ShapeConstraintLayout clLocation,
                                @NonNull MyMapView mapContainer, @NonNull ShapeConstraintLayout navBottomLayout,
                                @NonNull ConstraintLayout satelliteLayout, @NonNull ShapeConstraintLayout searchLayout,
                                @NonNull ConstraintLayout setCompanyLayout,
                                @NonNull ConstraintLayout setHomeLayout,
                                @NonNull ConstraintLayout requestPermissionLayout, @NonNull Group mapTypeGroup,
                                @NonNull ImageView companyAddIcon, @NonNull ImageView guideIcon,
                                @NonNull ImageView homeAddIcon, @NonNull ImageView locationTitleIcon,
                                @NonNull ImageView map3dEarthIcon, @NonNull ImageView map3dOverlookIcon,
                                @NonNull ImageView mapHeartIcon, @NonNull ImageView mapNormalIcon,
                                @NonNull ImageView mapSatelliteIcon, @NonNull ImageView navRecordIcon,
                                @NonNull ShapeImageView refreshIcon, @NonNull ImageView satelliteButtonIcon,
                                @NonNull ImageView satelliteTitleIcon, @NonNull ImageView searchIcon,
                                @NonNull ImageView setCompanyIcon, @NonNull ImageView setHomeIcon,
                                @NonNull ImageView spreadIcon, @NonNull LinearLayout companyChangeLayout,
                                @NonNull LinearLayout homeChangeLayout, @NonNull RecyclerView recyclerView,
                                @NonNull NestedScrollView scrollView, @NonNull Space spacer,
                                @NonNull ShapeTextView allAddressText,
                                @NonNull ShapeTextView companyAddressText,
                                @NonNull ShapeTextView companyChangeText,
                                @NonNull ShapeTextView guideTipText,
                                @NonNull ShapeTextView homeAddressText,
                                @NonNull ShapeTextView homeChangeText,
                                @NonNull ShapeTextView mapTypeShowText,
                                @NonNull ShapeTextView navRecordText,
                                @NonNull ShapeTextView recordEndText,
                                @NonNull ShapeTextView recordGuideText,
                                @NonNull ShapeLinearLayout requestPermissionText,
                                @NonNull TextView searchText,
                                @NonNull ShapeTextView setCompanyText,
                                @NonNull ShapeTextView setHomeText,
                                @NonNull ShapeTextView tipText,
                                @NonNull TextureMapView mapView) {
        // Plain assignments into final fields, so the bound views cannot be replaced after the
        // binding exists.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clLocation = clLocation;
        this.mapContainer = mapContainer;
        this.navBottomLayout = navBottomLayout;
        this.satelliteLayout = satelliteLayout;
        this.searchLayout = searchLayout;
        this.setCompanyLayout = setCompanyLayout;
        this.setHomeLayout = setHomeLayout;
        this.requestPermissionLayout = requestPermissionLayout;
        this.mapTypeGroup = mapTypeGroup;
        this.companyAddIcon = companyAddIcon;
        this.guideIcon = guideIcon;
        this.homeAddIcon = homeAddIcon;
        this.locationTitleIcon = locationTitleIcon;
        this.map3dEarthIcon = map3dEarthIcon;
        this.map3dOverlookIcon = map3dOverlookIcon;
        this.mapHeartIcon = mapHeartIcon;
        this.mapNormalIcon = mapNormalIcon;
        this.mapSatelliteIcon = mapSatelliteIcon;
        this.navRecordIcon = navRecordIcon;
        this.refreshIcon = refreshIcon;
        this.satelliteButtonIcon = satelliteButtonIcon;
        this.satelliteTitleIcon = satelliteTitleIcon;
        this.searchIcon = searchIcon;
        this.setCompanyIcon = setCompanyIcon;
        this.setHomeIcon = setHomeIcon;
        this.spreadIcon = spreadIcon;
        this.companyChangeLayout = companyChangeLayout;
        this.homeChangeLayout = homeChangeLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.allAddressText = allAddressText;
        this.companyAddressText = companyAddressText;
        this.companyChangeText = companyChangeText;
        this.guideTipText = guideTipText;
        this.homeAddressText = homeAddressText;
        this.homeChangeText = homeChangeText;
        this.mapTypeShowText = mapTypeShowText;
        this.navRecordText = navRecordText;
        this.recordEndText = recordEndText;
        this.recordGuideText = recordGuideText;
        this.requestPermissionText = requestPermissionText;
        this.searchText = searchText;
        this.setCompanyText = setCompanyText;
        this.setHomeText = setHomeText;
        this.tipText = tipText;
        this.mapView = mapView;
    }

    /**
     * Returns the FrameLayout stored by the constructor. It narrows the ViewBinding return type,
     * so callers get the concrete class without casting.
     */
    @Override
    public @NonNull
    FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the layout params on the
     * XML root element are not resolved against any container.
     */
    public static @NonNull FragmentRouteNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * General form. When attachToRoot is true, root is used for addView, so in that case the
     * caller must pass the real parent.
     */
    public static @NonNull FragmentRouteNavigation2Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false even when the caller asks to attach. With false,
        // inflate returns the layout's own root rather than the parent, while a non-null root
        // still supplies layout params.
        View
        view = inflater.inflate(R.layout.fragment_route_navigation2, root, false);
        // Attaching here, after inflation, keeps view pointing at the new layout, so bind receives
        // the layout root and not the parent.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view tree that contains these ids, because findViewById searches the whole
     * subtree and not just direct children. The given view itself must be a FrameLayout, since it
     * is cast when the binding is built.
     */
    public static @NonNull FragmentRouteNavigation2Binding bind(@NonNull View rootView) {
        // Looks up every child view; the first id that is not found is reported.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. id still holds
        // the id that was just tried, and the code after the block reports it. Example: if
        // cl_bottom and cl_location are found but cl_map_container is not, id equals
        // R.id.cl_map_container when control leaves the block.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing,
            // because only the first missing one is named.
            id = R.id.cl_bottom;
            ShapeConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.cl_location;
            ShapeConstraintLayout clLocation = rootView.findViewById(id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.cl_map_container;
            // findViewById returns the view cast to the declared local type. If the view at this
            // id is of another class, the assignment throws ClassCastException instead of breaking
            // out to the missing-id report.
            MyMapView mapContainer = rootView.findViewById(id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.cl_nav_bottom;
            ShapeConstraintLayout navBottomLayout = rootView.findViewById(id);
            if (navBottomLayout == null) {
                break missingId;
            }

            id = R.id.cl_satellite;
            ConstraintLayout satelliteLayout = rootView.findViewById(id);
            if (satelliteLayout == null) {
                break missingId;
            }

            id = R.id.cl_search;
            ShapeConstraintLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.cl_set_company;
            ConstraintLayout setCompanyLayout = rootView.findViewById(id);
            if (setCompanyLayout == null) {
                break missingId;
            }

            id = R.id.cl_set_home;
            ConstraintLayout setHomeLayout = rootView.findViewById(id);
            if (setHomeLayout == null) {
                break missingId;
            }

            id = R.id.fl_request_permission;
            ConstraintLayout requestPermissionLayout = rootView.findViewById(id);
            if (requestPermissionLayout == null) {
                break missingId;
            }

            id = R.id.group_map_type;
            // A Group is found like any other view because it is a View subclass placed in the
            // layout.
            Group mapTypeGroup = rootView.findViewById(id);
            if (mapTypeGroup == null) {
                break missingId;
            }

            id = R.id.iv_company_add;
            ImageView companyAddIcon = rootView.findViewById(id);
            if (companyAddIcon == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            ImageView guideIcon = rootView.findViewById(id);
            if (guideIcon == null) {
                break missingId;
            }

            id = R.id.iv_home_add;
            ImageView homeAddIcon = rootView.findViewById(id);
            if (homeAddIcon == null) {
                break missingId;
            }

            id = R.id.iv_location_title;
            ImageView locationTitleIcon = rootView.findViewById(id);
            if (locationTitleIcon == null) {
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

            id = R.id.iv_nav_record;
            ImageView navRecordIcon = rootView.findViewById(id);
            if (navRecordIcon == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ShapeImageView refreshIcon = rootView.findViewById(id);
            if (refreshIcon == null) {
                break missingId;
            }

            id = R.id.iv_satellite_button;
            ImageView satelliteButtonIcon = rootView.findViewById(id);
            if (satelliteButtonIcon == null) {
                break missingId;
            }

            id = R.id.iv_satellite_title;
            ImageView satelliteTitleIcon = rootView.findViewById(id);
            if (satelliteTitleIcon == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.iv_set_company;
            ImageView setCompanyIcon = rootView.findViewById(id);
            if (setCompanyIcon == null) {
                break missingId;
            }

            id = R.id.iv_set_home;
            ImageView setHomeIcon = rootView.findViewById(id);
            if (setHomeIcon == null) {
                break missingId;
            }

            id = R.id.iv_spread;
            ImageView spreadIcon = rootView.findViewById(id);
            if (spreadIcon == null) {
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

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.space;
            Space spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tv_all_address;
            ShapeTextView allAddressText = rootView.findViewById(id);
            if (allAddressText == null) {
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

            id = R.id.tv_map_type_show;
            ShapeTextView mapTypeShowText = rootView.findViewById(id);
            if (mapTypeShowText == null) {
                break missingId;
            }

            id = R.id.tv_nav_record;
            ShapeTextView navRecordText = rootView.findViewById(id);
            if (navRecordText == null) {
                break missingId;
            }

            id = R.id.tv_record_end;
            ShapeTextView recordEndText = rootView.findViewById(id);
            if (recordEndText == null) {
                break missingId;
            }

            id = R.id.tv_record_guide;
            ShapeTextView recordGuideText = rootView.findViewById(id);
            if (recordGuideText == null) {
                break missingId;
            }

            // This lookup expects a ShapeLinearLayout under a tv_ id. A text view declared here
            // would throw on assignment.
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

            id = R.id.tv_tip;
            ShapeTextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds, every local is non-null and construction can proceed.
            id = R.id.v_map_view;
            TextureMapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed. A root of another type
            // throws ClassCastException here rather than the missing-id exception below.
            return new FragmentRouteNavigation2Binding((FrameLayout) rootView, clBottom, clLocation,
                    mapContainer, navBottomLayout, satelliteLayout, searchLayout, setCompanyLayout,
                    setHomeLayout, requestPermissionLayout, mapTypeGroup, companyAddIcon, guideIcon,
                    homeAddIcon, locationTitleIcon, map3dEarthIcon, map3dOverlookIcon, mapHeartIcon,
                    mapNormalIcon, mapSatelliteIcon, navRecordIcon, refreshIcon, satelliteButtonIcon,
                    satelliteTitleIcon, searchIcon, setCompanyIcon, setHomeIcon, spreadIcon,
                    companyChangeLayout, homeChangeLayout, recyclerView, scrollView, spacer,
                    allAddressText, companyAddressText, companyChangeText, guideTipText,
                    homeAddressText, homeChangeText, mapTypeShowText, navRecordText, recordEndText,
                    recordGuideText, requestPermissionText, searchText, setCompanyText, setHomeText,
                    tipText, mapView);
        }
        // Reached only by a break from the block above. getResourceName turns the numeric id into
        // its full name of the form package:type/entry, so the message identifies the view by its
        // layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by that resource name. Callers therefore see
        // a missing required view as a NullPointerException carrying the id's name.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
