/*
 * Binds the fragment_sitemap_new7 layout to typed fields so callers can reach its views without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up all 28 child ids in a fixed order and calls the private constructor only after every
 * lookup succeeds. If an id is absent, the chain stops at the first gap and bind throws a
 * NullPointerException naming that id's resource, so a returned binding never holds a null view.
 * Callers that already have an inflated tree may call bind directly, provided its root is a
 * FrameLayout.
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

public final class FragmentSitemapNew7Binding implements ViewBinding {
  /**
   * The layout's top-level view: bind casts its own argument to FrameLayout and stores it here, so
   * this is the view that was passed in, not a lookup result.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as MyMapView despite the cl prefix, so the cast in bind fails if the layout puts a
   * different view type under this id.
   */
  @NonNull
  public final MyMapView clMapContainer;

  @NonNull
  public final ConstraintLayout clMapContent;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  /**
   * A ConstraintLayout despite the fl prefix; code that treats it as a FrameLayout will not
   * compile.
   */
  @NonNull
  public final ConstraintLayout flRequestPermission;

  @NonNull
  public final ImageView ivBusQr;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMetroQr;

  @NonNull
  public final ShapeImageView ivPermissionBg;

  @NonNull
  public final ShapeImageView ivPermissionTop;

  @NonNull
  public final ShapeImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetRatio;

  @NonNull
  public final LinearLayout llBusQrCard;

  @NonNull
  public final LinearLayout llMetroQrCard;

  @NonNull
  public final ShapeLinearLayout llNearbyStation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvBusQrBtn;

  @NonNull
  public final ShapeTextView tvGuideTip;

  @NonNull
  public final ShapeTextView tvHomeTitle;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final ShapeTextView tvMetroQrBtn;

  @NonNull
  public final ShapeTextView tvRefreshLocation;

  /**
   * A ShapeLinearLayout rather than a text view despite the tv prefix, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final ShapeLinearLayout tvRequestPermission;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeTextView tvSearchButton;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * The map view from the Baidu map SDK. It is found by its own id and is a separate field from
   * clMapContainer.
   */
  @NonNull
  public final TextureMapView vMapView;

  /**
   * Private, so instances come only from bind, which reaches this call only with a non-null view
   * for every parameter; the final fields are never reassigned afterwards.
   */
  private FragmentSitemapNew7Binding(@NonNull FrameLayout rootView,
      @NonNull MyMapView clMapContainer, @NonNull ConstraintLayout clMapContent,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ConstraintLayout flRequestPermission,
      @NonNull ImageView ivBusQr, @NonNull ImageView ivGuide, @NonNull ImageView ivMetroQr,
      @NonNull ShapeImageView ivPermissionBg, @NonNull ShapeImageView ivPermissionTop,
      @NonNull ShapeImageView ivRefresh, @NonNull ImageView ivSearch, @NonNull ImageView ivSetRatio,
      @NonNull LinearLayout llBusQrCard, @NonNull LinearLayout llMetroQrCard,
      @NonNull ShapeLinearLayout llNearbyStation, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvBusQrBtn,
      @NonNull ShapeTextView tvGuideTip, @NonNull ShapeTextView tvHomeTitle,
      @NonNull ShapeTextView tvLocation, @NonNull ShapeTextView tvMetroQrBtn,
      @NonNull ShapeTextView tvRefreshLocation,
      @NonNull ShapeLinearLayout tvRequestPermission, @NonNull TextView tvSearch,
      @NonNull ShapeTextView tvSearchButton, @NonNull ShapeTextView tvTip,
      @NonNull TextureMapView vMapView) {
    this.rootView = rootView;
    this.clMapContainer = clMapContainer;
    this.clMapContent = clMapContent;
    this.clSearch = clSearch;
    this.flRequestPermission = flRequestPermission;
    this.ivBusQr = ivBusQr;
    this.ivGuide = ivGuide;
    this.ivMetroQr = ivMetroQr;
    this.ivPermissionBg = ivPermissionBg;
    this.ivPermissionTop = ivPermissionTop;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSetRatio = ivSetRatio;
    this.llBusQrCard = llBusQrCard;
    this.llMetroQrCard = llMetroQrCard;
    this.llNearbyStation = llNearbyStation;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBusQrBtn = tvBusQrBtn;
    this.tvGuideTip = tvGuideTip;
    this.tvHomeTitle = tvHomeTitle;
    this.tvLocation = tvLocation;
    this.tvMetroQrBtn = tvMetroQrBtn;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSearch = tvSearch;
    this.tvSearchButton = tvSearchButton;
    this.tvTip = tvTip;
    this.vMapView = vMapView;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the freshly inflated root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams built from a parent;
   * the caller decides where the view is added.
   */
  @NonNull
  public static FragmentSitemapNew7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitemapNew7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent,
    // while still returning the layout's own root instead of parent.
    View root = inflater.inflate(R.layout.fragment_sitemap_new7, parent, false);
    // Attaching is done here by hand instead, so a non-null parent is required whenever
    // attachToParent is true; binding then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, one id per step, in field order. rootView
   * must be the layout's FrameLayout root, because it is cast when the binding is constructed.
   */
  @NonNull
  public static FragmentSitemapNew7Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block with id still holding the id whose lookup returned null,
    // skipping the return and falling through to the throw below.
    missingId: {
      id = R.id.cl_map_container;
      // Each cast assumes the view under that id has the declared type; a mismatch raises
      // ClassCastException here instead of the missing-view error.
      MyMapView clMapContainer = (MyMapView) rootView.findViewById(id);
      if (clMapContainer == null) {
        break missingId;
      }

      id = R.id.cl_map_content;
      ConstraintLayout clMapContent = (ConstraintLayout) rootView.findViewById(id);
      if (clMapContent == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ShapeConstraintLayout clSearch = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.fl_request_permission;
      ConstraintLayout flRequestPermission = (ConstraintLayout) rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      id = R.id.iv_bus_qr;
      ImageView ivBusQr = (ImageView) rootView.findViewById(id);
      if (ivBusQr == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_metro_qr;
      ImageView ivMetroQr = (ImageView) rootView.findViewById(id);
      if (ivMetroQr == null) {
        break missingId;
      }

      id = R.id.iv_permission_bg;
      ShapeImageView ivPermissionBg = (ShapeImageView) rootView.findViewById(id);
      if (ivPermissionBg == null) {
        break missingId;
      }

      id = R.id.iv_permission_top;
      ShapeImageView ivPermissionTop = (ShapeImageView) rootView.findViewById(id);
      if (ivPermissionTop == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ShapeImageView ivRefresh = (ShapeImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_set_ratio;
      ImageView ivSetRatio = (ImageView) rootView.findViewById(id);
      if (ivSetRatio == null) {
        break missingId;
      }

      id = R.id.ll_bus_qr_card;
      LinearLayout llBusQrCard = (LinearLayout) rootView.findViewById(id);
      if (llBusQrCard == null) {
        break missingId;
      }

      id = R.id.ll_metro_qr_card;
      LinearLayout llMetroQrCard = (LinearLayout) rootView.findViewById(id);
      if (llMetroQrCard == null) {
        break missingId;
      }

      id = R.id.ll_nearby_station;
      ShapeLinearLayout llNearbyStation = (ShapeLinearLayout) rootView.findViewById(id);
      if (llNearbyStation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bus_qr_btn;
      ShapeTextView tvBusQrBtn = (ShapeTextView) rootView.findViewById(id);
      if (tvBusQrBtn == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      ShapeTextView tvGuideTip = (ShapeTextView) rootView.findViewById(id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      ShapeTextView tvHomeTitle = (ShapeTextView) rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView tvLocation = (ShapeTextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_metro_qr_btn;
      ShapeTextView tvMetroQrBtn = (ShapeTextView) rootView.findViewById(id);
      if (tvMetroQrBtn == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      ShapeTextView tvRefreshLocation = (ShapeTextView) rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      ShapeLinearLayout tvRequestPermission = (ShapeLinearLayout) rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      ShapeTextView tvSearchButton = (ShapeTextView) rootView.findViewById(id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = (ShapeTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_map_view;
      // Last of the 28 lookups; reaching the return below means every earlier check found its
      // view.
      TextureMapView vMapView = (TextureMapView) rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      return new FragmentSitemapNew7Binding((FrameLayout) rootView, clMapContainer, clMapContent,
          clSearch, flRequestPermission, ivBusQr, ivGuide, ivMetroQr, ivPermissionBg,
          ivPermissionTop, ivRefresh, ivSearch, ivSetRatio, llBusQrCard, llMetroQrCard,
          llNearbyStation, recyclerView, scrollView, tvBusQrBtn, tvGuideTip, tvHomeTitle,
          tvLocation, tvMetroQrBtn, tvRefreshLocation, tvRequestPermission, tvSearch,
          tvSearchButton, tvTip, vMapView);
    }
    // getResourceName yields the qualified name in package:type/entry form. For example, if
    // tv_location were absent, the lookups from cl_map_container through tv_home_title would
    // succeed, id would equal R.id.tv_location at the break, and the name would end in
    // id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by that resource name; later ids are never
    // checked, so only the first missing view is reported.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
