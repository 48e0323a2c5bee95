/*
 * Binds the largest notification layout in this set, under a RelativeLayout root. It holds a
 * background image, three further images, four notice containers, an image and three text views
 * named for the fourth notice item, three more text views and a title row. inflate builds the tree
 * from the layout resource and passes its root to bind, which checks sixteen child ids in a fixed
 * order. The binding is built only once all of them resolve. rootLayout is not looked up by id but
 * is the root itself, so rootLayout and getRoot return the same view.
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

public final class CustomNormalNotificationLayoutTypeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  /**
   * Refers to the same RelativeLayout as the private root, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageBg1;

  @NonNull
  public final ImageView imageBg2;

  @NonNull
  public final ImageView imageBg3;

  @NonNull
  public final RelativeLayout noticeItem1;

  @NonNull
  public final RelativeLayout noticeItem2;

  @NonNull
  public final RelativeLayout noticeItem3;

  @NonNull
  public final RelativeLayout noticeItem4;

  @NonNull
  public final ImageView noticeItem4Bg4;

  @NonNull
  public final TextView noticeItem4Content1;

  @NonNull
  public final TextView noticeItem4Content2;

  @NonNull
  public final TextView noticeItem4Content3;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  @NonNull
  public final TextView textContent3;

  @NonNull
  public final LinearLayout titleItem;

  /**
   * Only bind calls this, and only after every view has been found, so each field is non-null for
   * the life of the binding.
   */
  private CustomNormalNotificationLayoutTypeOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImg, @NonNull RelativeLayout rootLayout, @NonNull ImageView imageBg1,
      @NonNull ImageView imageBg2, @NonNull ImageView imageBg3, @NonNull RelativeLayout noticeItem1,
      @NonNull RelativeLayout noticeItem2, @NonNull RelativeLayout noticeItem3,
      @NonNull RelativeLayout noticeItem4, @NonNull ImageView noticeItem4Bg4,
      @NonNull TextView noticeItem4Content1, @NonNull TextView noticeItem4Content2,
      @NonNull TextView noticeItem4Content3, @NonNull TextView textContent1,
      @NonNull TextView textContent2, @NonNull TextView textContent3,
      @NonNull LinearLayout titleItem) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.rootLayout = rootLayout;
    this.imageBg1 = imageBg1;
    this.imageBg2 = imageBg2;
    this.imageBg3 = imageBg3;
    this.noticeItem1 = noticeItem1;
    this.noticeItem2 = noticeItem2;
    this.noticeItem3 = noticeItem3;
    this.noticeItem4 = noticeItem4;
    this.noticeItem4Bg4 = noticeItem4Bg4;
    this.noticeItem4Content1 = noticeItem4Content1;
    this.noticeItem4Content2 = noticeItem4Content2;
    this.noticeItem4Content3 = noticeItem4Content3;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
    this.textContent3 = textContent3;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only lends layout parameters. The explicit
    // addView below does the attaching and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.custom_normal_notification_layout_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, and each writes its id first, so when a view is absent the break
    // leaves id naming it. If notice_item2 and text_content1 were both missing, notice_item2 would
    // be reported because it is checked earlier.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = (ImageView) rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      // Taken from the root by cast rather than findViewById, so no null check is needed. A root
      // that is not a RelativeLayout throws ClassCastException here, before any of the remaining
      // lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.image_bg1;
      ImageView imageBg1 = (ImageView) rootView.findViewById(id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.image_bg2;
      ImageView imageBg2 = (ImageView) rootView.findViewById(id);
      if (imageBg2 == null) {
        break missingId;
      }

      id = R.id.image_bg3;
      ImageView imageBg3 = (ImageView) rootView.findViewById(id);
      if (imageBg3 == null) {
        break missingId;
      }

      id = R.id.notice_item1;
      RelativeLayout noticeItem1 = (RelativeLayout) rootView.findViewById(id);
      if (noticeItem1 == null) {
        break missingId;
      }

      id = R.id.notice_item2;
      RelativeLayout noticeItem2 = (RelativeLayout) rootView.findViewById(id);
      if (noticeItem2 == null) {
        break missingId;
      }

      id = R.id.notice_item3;
      RelativeLayout noticeItem3 = (RelativeLayout) rootView.findViewById(id);
      if (noticeItem3 == null) {
        break missingId;
      }

      id = R.id.notice_item4;
      RelativeLayout noticeItem4 = (RelativeLayout) rootView.findViewById(id);
      if (noticeItem4 == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so these ids resolve from the root even
      // when they sit inside another container.
      id = R.id.notice_item4_bg4;
      ImageView noticeItem4Bg4 = (ImageView) rootView.findViewById(id);
      if (noticeItem4Bg4 == null) {
        break missingId;
      }

      id = R.id.notice_item4_content1;
      TextView noticeItem4Content1 = (TextView) rootView.findViewById(id);
      if (noticeItem4Content1 == null) {
        break missingId;
      }

      id = R.id.notice_item4_content2;
      TextView noticeItem4Content2 = (TextView) rootView.findViewById(id);
      if (noticeItem4Content2 == null) {
        break missingId;
      }

      id = R.id.notice_item4_content3;
      TextView noticeItem4Content3 = (TextView) rootView.findViewById(id);
      if (noticeItem4Content3 == null) {
        break missingId;
      }

      id = R.id.text_content1;
      TextView textContent1 = (TextView) rootView.findViewById(id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content2;
      TextView textContent2 = (TextView) rootView.findViewById(id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.text_content3;
      TextView textContent3 = (TextView) rootView.findViewById(id);
      if (textContent3 == null) {
        break missingId;
      }

      id = R.id.title_item;
      LinearLayout titleItem = (LinearLayout) rootView.findViewById(id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView is passed both as the root and as
      // rootLayout.
      return new CustomNormalNotificationLayoutTypeOneBinding((RelativeLayout) rootView, bgImg,
          rootLayout, imageBg1, imageBg2, imageBg3, noticeItem1, noticeItem2, noticeItem3,
          noticeItem4, noticeItem4Bg4, noticeItem4Content1, noticeItem4Content2, noticeItem4Content3,
          textContent1, textContent2, textContent3, titleItem);
    }
    // Turns the numeric id into its full resource name, so the exception message ends with a
    // package:id/name form such as one ending in id/text_content3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
