/*
 * Binds the fragment_sitemap_new layout's root FrameLayout and 20 child views to typed fields.
 * inflate inflates the layout and passes its root to bind, which finds each child by id in a fixed
 * order. Only when all 20 are found does it call the private constructor. The first missing id
 * ends the lookups and turns into a NullPointerException that names that id's resource, so no
 * field of a returned binding is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.MyMapView;

public final class FragmentSitemapNewBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout, rather than a view looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBottom;

  /**
   * Declared as MyMapView despite the cl prefix; bind casts the view found under cl_map_container
   * to that type.
   */
  @NonNull
  public final MyMapView clMapContainer;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  /**
   * A ConstraintLayout despite the fl prefix.
   */
  @NonNull
  public final ConstraintLayout flRequestPermission;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetRatio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView tvGuideTip;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final ShapeTextView tvRefreshLocation;

  /**
   * A ShapeLinearLayout despite the tv prefix, so only layout methods, not TextView ones, are
   * available.
   */
  @NonNull
  public final ShapeLinearLayout tvRequestPermission;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ShapeTextView tvSearchButton;

  @NonNull
  public final ShapeTextView tvSubtitle;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextureMapView vMapView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so all the final fields
   * are set once and stay non-null.
   */
  private FragmentSitemapNewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clBottom, @NonNull MyMapView clMapContainer,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ConstraintLayout flRequestPermission,
      @NonNull ImageView ivGuide, @NonNull ImageView ivRefresh, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSetRatio, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ShapeTextView tvGuideTip,
      @NonNull ShapeTextView tvLocation, @NonNull ShapeTextView tvRefreshLocation,
      @NonNull ShapeLinearLayout tvRequestPermission, @NonNull TextView tvSearch,
      @NonNull ShapeTextView tvSearchButton, @NonNull ShapeTextView tvSubtitle,
      @NonNull ShapeTextView tvTip, @NonNull ShapeTextView tvTitle,
      @NonNull TextureMapView vMapView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMapContainer = clMapContainer;
    this.clSearch = clSearch;
    this.flRequestPermission = flRequestPermission;
    this.ivGuide = ivGuide;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSetRatio = ivSetRatio;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvGuideTip = tvGuideTip;
    this.tvLocation = tvLocation;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvRequestPermission = tvRequestPermission;
    this.tvSearch = tvSearch;
    this.tvSearchButton = tvSearchButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vMapView = vMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSitemapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSitemapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and can still
    // use parent to build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sitemap_new, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true; bind always
    // runs on the inflated root itself, never on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSitemapNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, and id then holds the id that was not found.
    missingId: {
      id = R.id.cl_bottom;
      // The cast assumes the view under cl_bottom is a ShapeConstraintLayout; any other type
      // throws ClassCastException before the null check runs.
      ShapeConstraintLayout clBottom = (ShapeConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_map_container;
      MyMapView clMapContainer = (MyMapView) rootView.findViewById(id);
      if (clMapContainer == null) {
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

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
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

      id = R.id.tv_guide_tip;
      ShapeTextView tvGuideTip = (ShapeTextView) rootView.findViewById(id);
      if (tvGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView tvLocation = (ShapeTextView) rootView.findViewById(id);
      if (tvLocation == null) {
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

      id = R.id.tv_subtitle;
      ShapeTextView tvSubtitle = (ShapeTextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = (ShapeTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = (ShapeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_map_view;
      TextureMapView vMapView = (TextureMapView) rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      // Reached only when none of the 20 checks broke out of the block.
      return new FragmentSitemapNewBinding((FrameLayout) rootView, clBottom, clMapContainer,
          clSearch, flRequestPermission, ivGuide, ivRefresh, ivSearch, ivSetRatio, recyclerView,
          scrollView, tvGuideTip, tvLocation, tvRefreshLocation, tvRequestPermission, tvSearch,
          tvSearchButton, tvSubtitle, tvTip, tvTitle, vMapView);
    }
    // getResourceName gives a package:type/entry name. For example, with tv_subtitle absent, the
    // 16 lookups before it succeed, id equals R.id.tv_subtitle, and the name ends in
    // id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder result with that name; tv_tip, tv_title and v_map_view
    // are then never looked up.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
