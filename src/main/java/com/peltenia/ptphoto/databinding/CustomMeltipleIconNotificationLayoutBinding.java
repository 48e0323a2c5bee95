/*
 * Inflates custom_meltiple_icon_notification_layout and binds its FrameLayout root with two
 * descendants, container and notification_layout. inflate without a parent builds a detached tree,
 * and the three-argument form optionally adds it to parent. Both reach bind, which throws naming
 * the first of the two ids it cannot find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomMeltipleIconNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout notificationLayout;

  private CustomMeltipleIconNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.container = container;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMeltipleIconNotificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMeltipleIconNotificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false followed by addView returns the inflated root itself, which bind needs as
    // its FrameLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_meltiple_icon_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMeltipleIconNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Both lookups have succeeded when this runs; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new CustomMeltipleIconNotificationLayoutBinding((FrameLayout) rootView, container,
          notificationLayout);
    }
    // If container is absent, notification_layout is never searched, so only container is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
