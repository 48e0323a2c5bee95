/*
 * Gives typed access to the sixteen child views of the fragment_sitemap_new5 layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the layout detached, add it to the
 * given parent only on request, and then pass the root to bind. bind looks up each child id in a
 * fixed order and either returns a holder whose final fields never change afterward or throws on
 * the first id it cannot find. A caller therefore never receives a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.TextureMapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentSitemapNew5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView B;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final FrameLayout e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final RecyclerView o;

  /**
   * Argument order is the only link between ids and the short field names: v_map_view to B,
   * cl_map_container to c, cl_bottom to b, cl_search to d, fl_request_permission to e, iv_guide to
   * f, iv_refresh to j, iv_spread to l, iv_weather_icon to m, tv_weather_humidity to y,
   * tv_weather_temperature to z, tv_weather_wind to A, tv_location to r, tv_permission_tip to s,
   * tv_request_permission to t, rv_station to o. Many of these share a type, so a reordering still
   * compiles and silently swaps views.
   */
  private FragmentSitemapNew5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView B,
      @NonNull ConstraintLayout c,
      @NonNull ConstraintLayout b,
      @NonNull ConstraintLayout d,
      @NonNull FrameLayout e,
      @NonNull ImageView f,
      @NonNull ImageView j,
      @NonNull ImageView l,
      @NonNull ImageView m,
      @NonNull TextView y,
      @NonNull TextView z,
      @NonNull TextView A,
      @NonNull TextView r,
      @NonNull TextView s,
      @NonNull TextView t,
      @NonNull RecyclerView o) {
    this.rootView = rootView;
    this.B = B;
    this.c = c;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.j = j;
    this.l = l;
    this.m = m;
    this.y = y;
    this.z = z;
    this.A = A;
    this.r = r;
    this.s = s;
    this.t = t;
    this.o = o;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitemapNew5Binding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, so the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitemapNew5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent only as a source of layout params, so the root
    // is attached exactly once, below. With a null parent, the root's layout_ attributes are not
    // applied.
    View root = inflater.inflate(R.layout.fragment_sitemap_new5, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The root stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitemapNew5Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the failing one. The
    // only normal exit is the return at the end, so the code after this block runs only on a miss.
    missingId: {
      id = R.id.v_map_view;
      TextureMapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      id = R.id.cl_map_container;
      ConstraintLayout clMapContainer = rootView.findViewById(id);
      if (clMapContainer == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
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

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = rootView.findViewById(id);
      if (ivSpread == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = rootView.findViewById(id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_weather_humidity;
      TextView tvWeatherHumidity = rootView.findViewById(id);
      if (tvWeatherHumidity == null) {
        break missingId;
      }

      id = R.id.tv_weather_temperature;
      TextView tvWeatherTemperature = rootView.findViewById(id);
      if (tvWeatherTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind;
      TextView tvWeatherWind = rootView.findViewById(id);
      if (tvWeatherWind == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = rootView.findViewById(id);
      if (rvStation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and otherwise throws
      // ClassCastException. The argument order must match the constructor.
      return new FragmentSitemapNew5Binding((ConstraintLayout) rootView, vMapView, clMapContainer, clBottom, clSearch, flRequestPermission, ivGuide, ivRefresh, ivSpread, ivWeatherIcon, tvWeatherHumidity, tvWeatherTemperature, tvWeatherWind, tvLocation, tvPermissionTip, tvRequestPermission, rvStation);
    }
    // getResourceName gives the package:type/entry form, so a missing cl_bottom yields a name
    // ending in :id/cl_bottom. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
