/*
 * Inflates custom_image_text_notification_layout_right and binds its FrameLayout root to
 * container, notification_layout and notification_layout_wrapper, looked up in that order. inflate
 * optionally attaches the new tree to parent and then calls bind. bind succeeds only when all
 * three ids resolve; otherwise it throws before any binding exists.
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

public final class CustomImageTextNotificationLayoutRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout notificationLayoutWrapper;

  private CustomImageTextNotificationLayoutRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout notificationLayoutWrapper) {
    this.rootView = rootView;
    this.container = container;
    this.notificationLayout = notificationLayout;
    this.notificationLayoutWrapper = notificationLayoutWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageTextNotificationLayoutRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageTextNotificationLayoutRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params; attachment happens on the next lines, so the
    // value handed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.custom_image_text_notification_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageTextNotificationLayoutRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // findViewById on the root searches the whole subtree, not just inside container, so
      // notification_layout is found wherever it sits.
      id = R.id.notification_layout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_layout_wrapper;
      LinearLayout notificationLayoutWrapper = rootView.findViewById(id);
      if (notificationLayoutWrapper == null) {
        break missingId;
      }

      return new CustomImageTextNotificationLayoutRightBinding((FrameLayout) rootView, container,
          notificationLayout, notificationLayoutWrapper);
    }
    // When notification_layout_wrapper is the one missing, the message ends with its qualified
    // name, such as package:id/notification_layout_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
