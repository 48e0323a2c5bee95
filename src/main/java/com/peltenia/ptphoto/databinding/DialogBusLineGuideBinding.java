/*
 * Binds the dialog_bus_line_guide layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind searches for each required child by id in a fixed order and builds
 * the holder only after every search succeeds. The first id not found ends the search with a
 * NullPointerException naming that id's resource. The root must be a ConstraintLayout and is
 * stored twice: as the value getRoot returns and as rootLayout.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogBusLineGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout adContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llButton;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final VideoView videoView;

  private DialogBusLineGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout adContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull ShapeLinearLayout llButton, @NonNull LinearLayout llTip,
      @NonNull LinearLayout llTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llTip = llTip;
    this.llTitle = llTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusLineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusLineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off lets parent supply layout params while still returning the
    // layout's own root. With attach on, the inflater would return parent instead, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_bus_line_guide, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusLineGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this block leaves the missing view's id
    // in it for the message below.
    missingId: {
      id = R.id.ad_container;
      ShapeLinearLayout adContainer = (ShapeLinearLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a child, so it needs no null check, but a
      // root of any other type fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      ShapeLinearLayout llButton = (ShapeLinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new DialogBusLineGuideBinding(rootLayout, adContainer, rootLayout,
          ivBackground, ivClose, llButton, llTip, llTitle, videoView);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is a decoded prefix followed by the resource name of the missing id. For
    // example, if iv_close is absent the search stops there, and ll_button and the later ids are
    // never looked up.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
