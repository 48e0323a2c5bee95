/*
 * Binds a small notification layout: a RelativeLayout root holding one background image and one
 * text view. inflate builds the tree and hands the root to bind. bind uses the root itself as
 * rootLayout, then looks up the image and the text by id. If either is absent, it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomNormalNotificationLayoutTypeSixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView textContent;

  private CustomNormalNotificationLayoutTypeSixBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView imageBg,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageBg = imageBg;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeSixBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeSixBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_normal_notification_layout_type_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNormalNotificationLayoutTypeSixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException before either lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The image is checked before the text, so if both are absent the message names image_bg.
      id = R.id.image_bg;
      ImageView imageBg = (ImageView) rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new CustomNormalNotificationLayoutTypeSixBinding((RelativeLayout) rootView, rootLayout,
          imageBg, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
