/*
 * Binds the satellite_animation_view child of the item_nav_new_guide20_step2 layout to a typed
 * field. inflate creates the tree from the layout and hands the root to bind, which finds that one
 * view by id and casts the root to ConstraintLayout. A missing view ends in a NullPointerException
 * whose message ends with the view's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.NavGuideSatelliteAnimView;

public final class ItemNavNewGuide20Step2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavGuideSatelliteAnimView satelliteAnimationView;

  private ItemNavNewGuide20Step2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NavGuideSatelliteAnimView satelliteAnimationView) {
    this.rootView = rootView;
    this.satelliteAnimationView = satelliteAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20Step2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step2, parent, false);
    // addView runs after inflation, so the root is attached last and bind sees the same tree
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20Step2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.satellite_animation_view;
      NavGuideSatelliteAnimView satelliteAnimationView = rootView.findViewById(id);
      if (satelliteAnimationView == null) {
        break missingId;
      }

      return new ItemNavNewGuide20Step2Binding((ConstraintLayout) rootView, satelliteAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id as package:type/entry text for the message.
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
