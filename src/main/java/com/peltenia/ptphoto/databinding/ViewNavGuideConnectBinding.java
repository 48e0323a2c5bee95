/*
 * Gives typed access to three child views of the view_nav_guide_connect layout under a FrameLayout
 * root: a plain View, an ImageView and a TextView. inflate builds the layout detached and attaches
 * it on request. bind resolves the ids in order and either returns the holder or throws naming the
 * first missing id.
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
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ViewNavGuideConnectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any element under outer_circle satisfies the lookup; only an absent
   * id fails.
   */
  @NonNull
  public final View outerCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView btnAction;

  private ViewNavGuideConnectBinding(@NonNull FrameLayout rootView,
      @NonNull View outerCircle,
      @NonNull ImageView ivIcon,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.outerCircle = outerCircle;
    this.ivIcon = ivIcon;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavGuideConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavGuideConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent provide layout params without attaching, leaving attachment to
    // the step below.
    View root = inflater.inflate(R.layout.view_nav_guide_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavGuideConnectBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    missingId: {
      id = R.id.outer_circle;
      // Because the target type is View, this lookup can fail only by absence and never by a type
      // mismatch.
      View outerCircle = rootView.findViewById(id);
      if (outerCircle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; the cast runs only
      // after all three lookups succeed.
      return new ViewNavGuideConnectBinding((FrameLayout) rootView, outerCircle, ivIcon, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
