/*
 * Holds typed references to the pulse image, the Lottie view and the action button of the
 * view_nav_guide_permission layout under a FrameLayout root. inflate creates the layout
 * unattached, attaches it only on request, and passes the root to bind. bind looks up iv_pulse,
 * lottie_view and btn_action in that order and either builds the binding with all three or throws
 * with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ViewNavGuidePermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView btnAction;

  private ViewNavGuidePermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPulse,
      @NonNull LottieAnimationView lottieView,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.ivPulse = ivPulse;
    this.lottieView = lottieView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavGuidePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavGuidePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params and the call returns the
    // layout root itself. The explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nav_guide_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavGuidePermissionBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // id tracks the child currently being looked up, so the throw after the block reports exactly
    // which one was missing. For example, a missing lottie_view stops the search there, and
    // btn_action is never looked up.
    missingId: {
      id = R.id.iv_pulse;
      ImageView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout root to be a FrameLayout.
      return new ViewNavGuidePermissionBinding((FrameLayout) rootView, ivPulse, lottieView, btnAction);
    }
    // getResourceName gives the entry's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
