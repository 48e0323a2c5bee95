/*
 * Wraps a notification layout of a background image, a RelativeLayout, a title row and two text
 * views in final, typed fields. inflate turns the layout resource into a view tree and passes the
 * root to bind. bind finds the five children by id in a set order. It builds the binding only when
 * none is absent; otherwise it throws a NullPointerException ending with the missing view's
 * resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomNormalNotificationLayoutTypeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final LinearLayout titleItem;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  private CustomNormalNotificationLayoutTypeTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull RelativeLayout notificationLayout,
      @NonNull LinearLayout titleItem, @NonNull TextView titleOne, @NonNull TextView titleTwo) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.notificationLayout = notificationLayout;
    this.titleItem = titleItem;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the view gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment is left to
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_normal_notification_layout_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so the break carries out the id of the view just
    // found missing. If title_two alone is absent, all four earlier lookups pass and title_two is
    // reported.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = (RelativeLayout) rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.title_item;
      LinearLayout titleItem = (LinearLayout) rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = (TextView) rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = (TextView) rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the root is not a
      // RelativeLayout.
      return new CustomNormalNotificationLayoutTypeTwoBinding((RelativeLayout) rootView, bgImg,
          notificationLayout, titleItem, titleOne, titleTwo);
    }
    // getResourceName expands the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
