/*
 * Binds the navigation activity layout, a RelativeLayout root holding two FrameLayout containers
 * and a Button. inflate builds the tree and passes its root to bind. bind checks map_container,
 * minimap and view_container in that order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class OnsdkActivityLightNaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final Button minimap;

  @NonNull
  public final FrameLayout viewContainer;

  private OnsdkActivityLightNaviBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull Button minimap,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.minimap = minimap;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, so attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.onsdk_activity_light_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkActivityLightNaviBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the first missing id in it. With
    // both minimap and view_container missing, minimap is reported.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.minimap;
      Button minimap = rootView.findViewById(id);
      if (minimap == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new OnsdkActivityLightNaviBinding((RelativeLayout) rootView, mapContainer, minimap,
          viewContainer);
    }
    // Combines the decoded prefix with the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
              .concat(missingId));
  }
}
