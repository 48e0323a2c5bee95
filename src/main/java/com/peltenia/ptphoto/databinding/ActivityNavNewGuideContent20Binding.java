/*
 * Gives typed access to the activity_nav_new_guide_content_20 layout: a FrameLayout root holding
 * eight guide views from the project's widget package, a second FrameLayout and a ShapeTextView.
 * inflate produces the root view and delegates to bind. bind resolves each child by id in a fixed
 * order and stops at the first one that is absent; the private constructor then just stores the
 * found views.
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

import dlkj.cnpx.ssgjjht.ui.widget.NavGuideConnectView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideDataView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideEnhanceView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideHomeView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuidePermissionView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuidePlanView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideSatelliteAnimView;
import dlkj.cnpx.ssgjjht.ui.widget.NavGuideScanView;

public final class ActivityNavNewGuideContent20Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed FrameLayout because bind casts its argument to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainSplashView;

  @NonNull
  public final NavGuideConnectView navGuideConnectView;

  @NonNull
  public final NavGuideDataView navGuideDataView;

  @NonNull
  public final NavGuideEnhanceView navGuideEnhanceView;

  @NonNull
  public final NavGuideHomeView navGuideHomeView;

  @NonNull
  public final NavGuidePermissionView navGuidePermissionView;

  @NonNull
  public final NavGuidePlanView navGuidePlanView;

  @NonNull
  public final NavGuideSatelliteAnimView navGuideSatelliteAnimView;

  @NonNull
  public final NavGuideScanView navGuideScanView;

  @NonNull
  public final ShapeTextView tvSkip;

  /**
   * Called only from bind once every lookup has returned a view, so none of these arguments is
   * null.
   */
  private ActivityNavNewGuideContent20Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainSplashView,
      @NonNull NavGuideConnectView navGuideConnectView,
      @NonNull NavGuideDataView navGuideDataView,
      @NonNull NavGuideEnhanceView navGuideEnhanceView,
      @NonNull NavGuideHomeView navGuideHomeView,
      @NonNull NavGuidePermissionView navGuidePermissionView,
      @NonNull NavGuidePlanView navGuidePlanView,
      @NonNull NavGuideSatelliteAnimView navGuideSatelliteAnimView,
      @NonNull NavGuideScanView navGuideScanView, @NonNull ShapeTextView tvSkip) {
    this.rootView = rootView;
    this.mainSplashView = mainSplashView;
    this.navGuideConnectView = navGuideConnectView;
    this.navGuideDataView = navGuideDataView;
    this.navGuideEnhanceView = navGuideEnhanceView;
    this.navGuideHomeView = navGuideHomeView;
    this.navGuidePermissionView = navGuidePermissionView;
    this.navGuidePlanView = navGuidePlanView;
    this.navGuideSatelliteAnimView = navGuideSatelliteAnimView;
    this.navGuideScanView = navGuideScanView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Always the root given to bind, never a child such as mainSplashView.
    return rootView;
  }

  @NonNull
  public static ActivityNavNewGuideContent20Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavNewGuideContent20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when present, only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_nav_new_guide_content_20, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout; an absent child id is reported before that cast is
   * attempted.
   */
  @NonNull
  public static ActivityNavNewGuideContent20Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label is only a jump target: the first null lookup breaks out with id set to that
    // lookup's id. For example, if nav_guide_plan_view is missing, six lookups pass and the
    // message names nav_guide_plan_view.
    missingId: {
      id = R.id.main_splash_view;
      FrameLayout mainSplashView = rootView.findViewById(id);
      if (mainSplashView == null) {
        break missingId;
      }

      // Each lookup searches the root and every descendant, so nesting depth in the layout does
      // not matter.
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

      id = R.id.nav_guide_enhance_view;
      NavGuideEnhanceView navGuideEnhanceView = rootView.findViewById(id);
      if (navGuideEnhanceView == null) {
        break missingId;
      }

      id = R.id.nav_guide_home_view;
      NavGuideHomeView navGuideHomeView = rootView.findViewById(id);
      if (navGuideHomeView == null) {
        break missingId;
      }

      id = R.id.nav_guide_permission_view;
      NavGuidePermissionView navGuidePermissionView = rootView.findViewById(id);
      if (navGuidePermissionView == null) {
        break missingId;
      }

      id = R.id.nav_guide_plan_view;
      NavGuidePlanView navGuidePlanView = rootView.findViewById(id);
      if (navGuidePlanView == null) {
        break missingId;
      }

      id = R.id.nav_guide_satellite_anim_view;
      NavGuideSatelliteAnimView navGuideSatelliteAnimView = rootView.findViewById(id);
      if (navGuideSatelliteAnimView == null) {
        break missingId;
      }

      id = R.id.nav_guide_scan_view;
      NavGuideScanView navGuideScanView = rootView.findViewById(id);
      if (navGuideScanView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ShapeTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityNavNewGuideContent20Binding((FrameLayout) rootView, mainSplashView,
          navGuideConnectView, navGuideDataView, navGuideEnhanceView, navGuideHomeView,
          navGuidePermissionView, navGuidePlanView, navGuideSatelliteAnimView, navGuideScanView,
          tvSkip);
    }
    // Resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so bind never returns a partly filled binding; the text is the StringDecoder.decode
    // result followed by the resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
