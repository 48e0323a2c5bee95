/*
 * Holds typed references to thirty child views of the fragment_route_navigation8 layout. These are
 * a TextureMapView, measuring and search panels, a permission area, a Group and a row of image and
 * text controls. Most fields have one- or two-letter names, so the only link between a field and
 * its layout id is its position in the constructor call at the end of bind. inflate always
 * inflates without attaching and then delegates to bind. bind resolves the ids in a fixed order
 * and either returns a complete instance or throws with the first id it could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.TextureMapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks.
 */
public final class FragmentRouteNavigation8Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView M;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final Group g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView n;

  @NonNull
  public final ImageView o;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView q;

  @NonNull
  public final ImageView r;

  @NonNull
  public final ImageView s;

  @NonNull
  public final ImageView t;

  @NonNull
  public final ImageView u;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final ImageView ivMap3dEarth;

  @NonNull
  public final ImageView ivNavMapBus;

  @NonNull
  public final ImageView ivMapTrack;

  @NonNull
  public final ImageView ivMapMeasureDistances;

  @NonNull
  public final ImageView ivMapMeasureArea;

  /**
   * Parameters arrive in the order bind looks them up. Position alone decides which field gets
   * which view: the view for R.id.v_map_view lands in M, R.id.group_map_type in g,
   * R.id.iv_area_back in h and R.id.tv_request_permission in F. Reordering either list silently
   * rebinds fields, because the ImageView and TextView runs share types.
   */
  private FragmentRouteNavigation8Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView M,
      @NonNull ConstraintLayout c,
      @NonNull ConstraintLayout d,
      @NonNull ConstraintLayout e,
      @NonNull FrameLayout f,
      @NonNull Group g,
      @NonNull ImageView h,
      @NonNull ImageView i,
      @NonNull ImageView j,
      @NonNull ImageView k,
      @NonNull ImageView l,
      @NonNull ImageView m,
      @NonNull ImageView n,
      @NonNull ImageView o,
      @NonNull ImageView p,
      @NonNull ImageView q,
      @NonNull ImageView r,
      @NonNull ImageView s,
      @NonNull ImageView t,
      @NonNull ImageView u,
      @NonNull TextView z,
      @NonNull TextView B,
      @NonNull TextView C,
      @NonNull TextView E,
      @NonNull TextView F,
      @NonNull ImageView ivMap3dEarth,
      @NonNull ImageView ivNavMapBus,
      @NonNull ImageView ivMapTrack,
      @NonNull ImageView ivMapMeasureDistances,
      @NonNull ImageView ivMapMeasureArea) {
    this.rootView = rootView;
    this.M = M;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.z = z;
    this.B = B;
    this.C = C;
    this.E = E;
    this.F = F;
    this.ivMap3dEarth = ivMap3dEarth;
    this.ivNavMapBus = ivNavMapBus;
    this.ivMapTrack = ivMapTrack;
    this.ivMapMeasureDistances = ivMapMeasureDistances;
    this.ivMapMeasureArea = ivMapMeasureArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteNavigation8Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteNavigation8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout root itself; attaching through the
    // inflater would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_route_navigation8, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteNavigation8Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // The labeled block lets any failed lookup leave with a single break. id has already been set
    // to the view being sought, so the code after the block knows which view was missing without a
    // flag.
    missingId: {
      // The map view is checked first, so a layout lacking several views reports R.id.v_map_view
      // before any of the others.
      id = R.id.v_map_view;
      TextureMapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      id = R.id.cl_measure_area;
      ConstraintLayout clMeasureArea = rootView.findViewById(id);
      if (clMeasureArea == null) {
        break missingId;
      }

      id = R.id.cl_measure_distance;
      ConstraintLayout clMeasureDistance = rootView.findViewById(id);
      if (clMeasureDistance == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      FrameLayout flRequestPermission = rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      // A ConstraintLayout Group is looked up like any other view; if the layout declares a
      // different class under this id, the typed assignment throws ClassCastException instead of
      // breaking.
      id = R.id.group_map_type;
      Group groupMapType = rootView.findViewById(id);
      if (groupMapType == null) {
        break missingId;
      }

      // Lookups run from h to u in the same order as the constructor parameters, which keeps the
      // positional mapping readable. For example, iv_area_delete is the second ImageView here and
      // fills i.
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

      id = R.id.iv_map_marker;
      ImageView ivMapMarker = rootView.findViewById(id);
      if (ivMapMarker == null) {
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
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      ImageView ivRevoke = rootView.findViewById(id);
      if (ivRevoke == null) {
        break missingId;
      }

      // These five TextViews fill z, B, C, E and F in that order, so tv_measure_area_unit ends up
      // in B and tv_measure_unit in E.
      id = R.id.tv_measure_area;
      TextView tvMeasureArea = rootView.findViewById(id);
      if (tvMeasureArea == null) {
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

      id = R.id.tv_measure_unit;
      TextView tvMeasureUnit = rootView.findViewById(id);
      if (tvMeasureUnit == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      // The last five lookups feed fields that keep descriptive names, so they can be found by
      // name rather than position.
      id = R.id.iv_map_3d_earth;
      ImageView ivMap3dEarth = rootView.findViewById(id);
      if (ivMap3dEarth == null) {
        break missingId;
      }

      id = R.id.iv_nav_map_bus;
      ImageView ivNavMapBus = rootView.findViewById(id);
      if (ivNavMapBus == null) {
        break missingId;
      }

      id = R.id.iv_map_track;
      ImageView ivMapTrack = rootView.findViewById(id);
      if (ivMapTrack == null) {
        break missingId;
      }

      id = R.id.iv_map_measure_distances;
      ImageView ivMapMeasureDistances = rootView.findViewById(id);
      if (ivMapMeasureDistances == null) {
        break missingId;
      }

      id = R.id.iv_map_measure_area;
      ImageView ivMapMeasureArea = rootView.findViewById(id);
      if (ivMapMeasureArea == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentRouteNavigation8Binding((ConstraintLayout) rootView, vMapView, clMeasureArea, clMeasureDistance, clSearch, flRequestPermission, groupMapType, ivAreaBack, ivAreaDelete, ivAreaRevoke, ivBack, ivDelete, ivGuide, ivMap3dOverlook, ivMapHeart, ivMapMarker, ivMapNormal, ivMapSatellite, ivMapTypeShow, ivRefresh, ivRevoke, tvMeasureArea, tvMeasureAreaUnit, tvMeasureDistance, tvMeasureUnit, tvRequestPermission, ivMap3dEarth, ivNavMapBus, ivMapTrack, ivMapMeasureDistances, ivMapMeasureArea);
    }
    // Resolves the id left by the break into its "package:id/entry" name, for example ending in
    // id/iv_refresh if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
