/*
 * Binds a notification layout whose LinearLayout root holds one image. inflate builds the tree and
 * hands the root to bind, which needs only img_notification to be present. The root doubles as
 * rootLayout, so getRoot and rootLayout return the same view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomNormalNotificationLayoutTypeWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout rootLayout;

  private CustomNormalNotificationLayoutTypeWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotification, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.custom_normal_notification_layout_type_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view that is missing.
    int id;
    missingId: {
      // The id is assigned only when the lookup fails, and that failure is the sole way to reach
      // the throw, so id is always set there.
      ImageView imgNotification = (ImageView) rootView.findViewById(R.id.img_notification);
      if (imgNotification == null) {
        id = R.id.img_notification;
        break missingId;
      }

      // The root is cast, not looked up, so it cannot be missing. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CustomNormalNotificationLayoutTypeWifiBinding((LinearLayout) rootView,
          imgNotification, rootLayout);
    }
    // The message ends with the full resource name of img_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
