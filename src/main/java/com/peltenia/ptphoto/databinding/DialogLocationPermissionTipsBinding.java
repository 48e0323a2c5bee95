/*
 * Binds the dialog_location_permission_tips layout, which has a ConstraintLayout root with two
 * buttons, an image, a content text and a title. inflate creates the view tree and hands it to
 * bind. bind finds the five children by id in a fixed order and stops at the first one that is
 * absent. Unlike the other bindings in this package that expose a layout field, the root here is
 * reachable only through getRoot.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogLocationPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView agreeButton;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private DialogLocationPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView agreeButton, @NonNull TextView noButton, @NonNull ImageView image,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.noButton = noButton;
    this.image = image;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout parameters only. The view is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_agree, btn_no, iv_img, tv_content, tv_title. If btn_agree and btn_no are
    // found but iv_img is not, id stays R.id.iv_img, the exception names it, and the last two ids
    // are never searched.
    missingId: {
      id = R.id.btn_agree;
      // The declared type fixes the cast findViewById performs. A view with this id that is not a
      // ShapeTextView throws ClassCastException instead of breaking out.
      ShapeTextView agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a root of the wrong type would be.
      return new DialogLocationPermissionTipsBinding((ConstraintLayout) rootView, agreeButton,
          noButton, image, content, title);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
