/*
 * Binds fifteen views of the destination detail layout to final fields. inflate creates
 * R.layout.activity_bus_line_destination_detail and passes its root to bind. bind looks up the
 * views by id in a fixed order and casts the root to ConstraintLayout. If every view is found, one
 * binding is built. Otherwise a NullPointerException whose message ends with the resource name of
 * the first absent id stops construction. The views are only referenced; no listeners or state are
 * set.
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
import com.baidu.mapapi.map.MapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityBusLineDestinationDetailBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind casts it, so the layout must have a
   * ConstraintLayout at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView v;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final TextView u;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ConstraintLayout j;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView n;

  @NonNull
  public final ImageView q;

  /**
   * Filled from the view with id cl_location_phone, which is a ConstraintLayout nested inside the
   * root.
   */
  @NonNull
  public final ConstraintLayout clLocationPhone;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final FrameLayout b;

  /**
   * Four ImageViews, five TextViews and three nested ConstraintLayouts share types among these
   * parameters. Reordering arguments in bind would therefore still compile but store the wrong
   * views.
   */
  private ActivityBusLineDestinationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView v,
      @NonNull ConstraintLayout l,
      @NonNull ImageView e,
      @NonNull ImageView f,
      @NonNull LinearLayout k,
      @NonNull TextView u,
      @NonNull ImageView p,
      @NonNull ConstraintLayout j,
      @NonNull TextView o,
      @NonNull TextView n,
      @NonNull ImageView q,
      @NonNull ConstraintLayout clLocationPhone,
      @NonNull TextView c,
      @NonNull TextView d,
      @NonNull FrameLayout b) {
    this.rootView = rootView;
    this.v = v;
    this.l = l;
    this.e = e;
    this.f = f;
    this.k = k;
    this.u = u;
    this.p = p;
    this.j = j;
    this.o = o;
    this.n = n;
    this.q = q;
    this.clLocationPhone = clLocationPhone;
    this.c = c;
    this.d = d;
    this.b = b;
  }

  /**
   * Returns ConstraintLayout, which is narrower than the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDestinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The view is added afterwards only when
    // attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_bus_line_destination_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDestinationDetailBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that is absent.
    // Example: if everything up to cl_info is found and tv_name is missing, id ends as
    // R.id.tv_name, and the message ends in its package:id/tv_name name.
    missingId: {
      id = R.id.map_view;
      // findViewById infers its type from the variable, so a view with this id but of another
      // class throws ClassCastException rather than reaching the missing-id path.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.cl_map_tools;
      ConstraintLayout clMapTools = rootView.findViewById(id);
      if (clMapTools == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.cl_location_phone;
      ConstraintLayout clLocationPhone = rootView.findViewById(id);
      if (clLocationPhone == null) {
        break missingId;
      }

      id = R.id.tv_go_here;
      TextView tvGoHere = rootView.findViewById(id);
      if (tvGoHere == null) {
        break missingId;
      }

      id = R.id.tv_set_address;
      TextView tvSetAddress = rootView.findViewById(id);
      if (tvSetAddress == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      // This is the last lookup, so a layout that lacks only this container still runs all
      // fourteen earlier lookups before it fails.
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityBusLineDestinationDetailBinding((ConstraintLayout) rootView, mapView, clMapTools, ivBack, ivClose, llSearch, tvSearchKey, ivLocation, clInfo, tvName, tvAddress, ivPhone, clLocationPhone, tvGoHere, tvSetAddress, flAdContainer);
    }
    // Resolves the id left by the last lookup that ran into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
