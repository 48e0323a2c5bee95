/*
 * Gives typed access to the views of the activity_search_guide layout, whose root is a FrameLayout
 * holding four named children. The inflate overloads create the tree detached, can add it to a
 * parent, and pass it to bind. bind finds the connect, data, satellite animation and skip views in
 * that order. It returns a binding only when all four exist, and otherwise throws naming the first
 * missing id. Every field of a returned instance is therefore non-null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.NavGuide22SatelliteAnimView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideConnectView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideDataView;

public final class ActivitySearchGuideBinding implements ViewBinding {
  /**
   * Private and read through getRoot; it is the view given to bind, cast to FrameLayout after the
   * lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NavGuideConnectView navGuideConnectView;

  @NonNull
  public final NavGuideDataView navGuideDataView;

  /**
   * Typed as NavGuide22SatelliteAnimView, so the layout must use that class under
   * nav_guide_satellite_anim_view or bind throws ClassCastException.
   */
  @NonNull
  public final NavGuide22SatelliteAnimView navGuideSatelliteAnimView;

  @NonNull
  public final ShapeTextView tvSkip;

  /**
   * Private, so the four children are set only from bind after each null check.
   */
  private ActivitySearchGuideBinding(@NonNull FrameLayout rootView,
      @NonNull NavGuideConnectView navGuideConnectView,
      @NonNull NavGuideDataView navGuideDataView,
      @NonNull NavGuide22SatelliteAnimView navGuideSatelliteAnimView,
      @NonNull ShapeTextView tvSkip) {
    this.rootView = rootView;
    this.navGuideConnectView = navGuideConnectView;
    this.navGuideDataView = navGuideDataView;
    this.navGuideSatelliteAnimView = navGuideSatelliteAnimView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned rather than the parent, and bind receives the
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_search_guide, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGuideBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // First lookup; if it fails, id remains R.id.nav_guide_connect_view and the other three are
      // never searched.
      id = R.id.nav_guide_connect_view;
      NavGuideConnectView navGuideConnectView = rootView.findViewById(id);
      if (navGuideConnectView == null) {
        break missingId;
      }

      id = R.id.nav_guide_data_view;
      NavGuideDataView navGuideDataView = rootView.findViewById(id);
      if (navGuideDataView == null) {
        break missingId;
      }

      id = R.id.nav_guide_satellite_anim_view;
      NavGuide22SatelliteAnimView navGuideSatelliteAnimView = rootView.findViewById(id);
      if (navGuideSatelliteAnimView == null) {
        break missingId;
      }

      // Last check; a missing tv_skip is reported only after the first three views were found.
      id = R.id.tv_skip;
      ShapeTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another type with a missing
      // child reports the child first.
      return new ActivitySearchGuideBinding((FrameLayout) rootView, navGuideConnectView,
          navGuideDataView, navGuideSatelliteAnimView, tvSkip);
    }
    // Turns the stored id into its package:type/entry name; an id with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
