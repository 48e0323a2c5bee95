/*
 * Inflates the custom_desk_widget_layout_type_two layout and binds its RelativeLayout root and
 * five child views. inflate builds the tree, optionally adds it to parent, then hands it to bind.
 * bind looks up each id and stores the view in a final field. It builds a binding only when every
 * lookup succeeds; the first id not found ends the lookups and raises a NullPointerException that
 * names that resource.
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

public final class CustomDeskWidgetLayoutTypeTwoBinding implements ViewBinding {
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

  private CustomDeskWidgetLayoutTypeTwoBinding(@NonNull RelativeLayout rootView,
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
  public static CustomDeskWidgetLayoutTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no LayoutParams for the root from its XML, so a caller
    // that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeskWidgetLayoutTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's layout params. Adding the view
    // afterwards keeps root as the inflated view, not parent, for bind. attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_desk_widget_layout_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeskWidgetLayoutTypeTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.title_item;
      LinearLayout titleItem = rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = rootView.findViewById(id);
      if (titleTwo == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root that is not a RelativeLayout but has every
      // child fails here with ClassCastException.
      return new CustomDeskWidgetLayoutTypeTwoBinding((RelativeLayout) rootView, bgImg,
          notificationLayout, titleItem, titleOne, titleTwo);
    }
    // id still holds the failed lookup: with bg_img found but notification_layout missing, the
    // message ends with a name like package:id/notification_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
