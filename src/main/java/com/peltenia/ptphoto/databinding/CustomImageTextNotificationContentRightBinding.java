/*
 * Inflates custom_image_text_notification_content_right and binds its FrameLayout root plus four
 * child views by id. Both inflate forms end in bind, after an optional attachment. bind either
 * returns a binding whose fields are all set or throws, naming the first id it could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomImageTextNotificationContentRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomImageTextNotificationContentRightBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout notificationLayout, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.notificationLayout = notificationLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageTextNotificationContentRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageTextNotificationContentRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still
    // supplies layout params. The view is then added by hand so that bind receives the inflated
    // root, not parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_image_text_notification_content_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageTextNotificationContentRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      // text and title use a library's R ids, while iv_icon and notification_layout use the app's.
      id = com.kwad.sdk.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast comes after the four lookups, so a different root
      // type with all children present throws ClassCastException here.
      return new CustomImageTextNotificationContentRightBinding((FrameLayout) rootView, ivIcon,
          notificationLayout, text, title);
    }
    // id is the last one tried, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
