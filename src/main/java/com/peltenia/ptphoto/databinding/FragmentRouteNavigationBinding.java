/*
 * Holds typed references to twenty-six child views of the fragment_route_navigation layout. These
 * are a TextureMapView, search and permission areas, four trip-mode buttons, and matching "home"
 * and "company" address blocks. Fields are mostly one- or two-letter names whose meaning comes
 * only from their position in the constructor call at the end of bind. The same letters map to
 * different views than in the other route navigation binding classes. inflate inflates without
 * attaching and delegates to bind, which returns a full instance or throws naming the first
 * missing id.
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

/**
 * Field declaration order follows the constructor, not alphabetical order. For example, j is
 * declared before i because iv_guide is looked up before iv_complaint_suggestions.
 */
public final class FragmentRouteNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView i1;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final ImageView j;

  @NonNull
  public final TextView I;

  @NonNull
  public final ImageView i;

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
  public final ConstraintLayout clSetHome;

  @NonNull
  public final ImageView o;

  @NonNull
  public final TextView B;

  @NonNull
  public final ImageView k;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView N;

  @NonNull
  public final ConstraintLayout clSetCompany;

  @NonNull
  public final ImageView n;

  @NonNull
  public final TextView y;

  @NonNull
  public final ImageView g;

  @NonNull
  public final LinearLayout u;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView M;

  /**
   * Each argument's position fixes its field: R.id.v_map_view goes to i1,
   * R.id.tv_request_permission to I, R.id.iv_complaint_suggestions to i, R.id.ll_home_change to v
   * and R.id.tv_set_company to M. Since many parameters share ImageView or TextView, a reordering
   * compiles but binds the wrong views.
   */
  private FragmentRouteNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureMapView i1,
      @NonNull ConstraintLayout c,
      @NonNull ConstraintLayout d,
      @NonNull FrameLayout f,
      @NonNull ImageView j,
      @NonNull TextView I,
      @NonNull ImageView i,
      @NonNull ImageView p,
      @NonNull ImageView q,
      @NonNull ImageView r,
      @NonNull ImageView s,
      @NonNull ImageView t,
      @NonNull ConstraintLayout clSetHome,
      @NonNull ImageView o,
      @NonNull TextView B,
      @NonNull ImageView k,
      @NonNull LinearLayout v,
      @NonNull TextView C,
      @NonNull TextView N,
      @NonNull ConstraintLayout clSetCompany,
      @NonNull ImageView n,
      @NonNull TextView y,
      @NonNull ImageView g,
      @NonNull LinearLayout u,
      @NonNull TextView z,
      @NonNull TextView M) {
    this.rootView = rootView;
    this.i1 = i1;
    this.c = c;
    this.d = d;
    this.f = f;
    this.j = j;
    this.I = I;
    this.i = i;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.clSetHome = clSetHome;
    this.o = o;
    this.B = B;
    this.k = k;
    this.v = v;
    this.C = C;
    this.N = N;
    this.clSetCompany = clSetCompany;
    this.n = n;
    this.y = y;
    this.g = g;
    this.u = u;
    this.z = z;
    this.M = M;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout root that bind needs; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_route_navigation, parent, false);
    // addView needs a non-null parent when attachToParent is true, or it throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteNavigationBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // A failed lookup breaks out of this block with id still holding the view being sought, so the
    // code after the block reports exactly that id.
    missingId: {
      // Lookup order decides which id is reported when several are missing. A layout lacking both
      // v_map_view and cl_set_home reports only v_map_view.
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

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.iv_complaint_suggestions;
      ImageView ivComplaintSuggestions = rootView.findViewById(id);
      if (ivComplaintSuggestions == null) {
        break missingId;
      }

      id = R.id.iv_spread;
      ImageView ivSpread = rootView.findViewById(id);
      if (ivSpread == null) {
        break missingId;
      }

      // The four trip-mode buttons fill q, r, s and t in the order bicycle, bus, drive, walk.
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

      // The home block fills clSetHome, o, B, k, v, C and N in this order. The company block below
      // follows the same pattern into clSetCompany, n, y, g, u, z and M, so the two blocks stay
      // parallel.
      id = R.id.cl_set_home;
      ConstraintLayout clSetHome = rootView.findViewById(id);
      if (clSetHome == null) {
        break missingId;
      }

      id = R.id.iv_set_home;
      ImageView ivSetHome = rootView.findViewById(id);
      if (ivSetHome == null) {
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

      id = R.id.ll_home_change;
      LinearLayout llHomeChange = rootView.findViewById(id);
      if (llHomeChange == null) {
        break missingId;
      }

      id = R.id.tv_home_change;
      TextView tvHomeChange = rootView.findViewById(id);
      if (tvHomeChange == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      TextView tvSetHome = rootView.findViewById(id);
      if (tvSetHome == null) {
        break missingId;
      }

      id = R.id.cl_set_company;
      ConstraintLayout clSetCompany = rootView.findViewById(id);
      if (clSetCompany == null) {
        break missingId;
      }

      id = R.id.iv_set_company;
      ImageView ivSetCompany = rootView.findViewById(id);
      if (ivSetCompany == null) {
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

      id = R.id.ll_company_change;
      LinearLayout llCompanyChange = rootView.findViewById(id);
      if (llCompanyChange == null) {
        break missingId;
      }

      id = R.id.tv_company_change;
      TextView tvCompanyChange = rootView.findViewById(id);
      if (tvCompanyChange == null) {
        break missingId;
      }

      id = R.id.tv_set_company;
      TextView tvSetCompany = rootView.findViewById(id);
      if (tvSetCompany == null) {
        break missingId;
      }

      // Reached only when all twenty-six views were found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentRouteNavigationBinding((ConstraintLayout) rootView, vMapView, clMapContainer, clSearch, flRequestPermission, ivGuide, tvRequestPermission, ivComplaintSuggestions, ivSpread, ivTripBicycle, ivTripBus, ivTripDrive, ivTripWalk, clSetHome, ivSetHome, tvHomeAddress, ivHomeAdd, llHomeChange, tvHomeChange, tvSetHome, clSetCompany, ivSetCompany, tvCompanyAddress, ivCompanyAdd, llCompanyChange, tvCompanyChange, tvSetCompany);
    }
    // Converts the id from the failed step into its "package:id/entry" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
