/*
 * Holds typed references to the outer circle, the Lottie animation view and the action button of
 * the view_nav_guide_home layout under a FrameLayout root. inflate creates the layout and passes
 * its root to bind, which can also be used on its own. bind resolves the children in a fixed order
 * and throws on the first one that is absent.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ViewNavGuideHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View outerCircle;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView btnAction;

  private ViewNavGuideHomeBinding(@NonNull FrameLayout rootView,
      @NonNull View outerCircle,
      @NonNull LottieAnimationView animView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.outerCircle = outerCircle;
    this.animView = animView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; when attaching
    // is requested, addView does it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nav_guide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavGuideHomeBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that child's id, skipping
    // the constructor and landing on the throw. For example, a missing anim_view stops the search
    // before btn_action.
    missingId: {
      id = R.id.outer_circle;
      View outerCircle = rootView.findViewById(id);
      if (outerCircle == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // The root cast requires view_nav_guide_home's top element to be a FrameLayout.
      return new ViewNavGuideHomeBinding((FrameLayout) rootView, outerCircle, animView, btnAction);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
