/*
 * Gives typed, non-null references to the views of the activity_bus_line_track_detail layout, so
 * callers do not look views up by id themselves. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * looks up each child id in a fixed order and throws as soon as one is absent. Each call builds a
 * new object over the tree it was given, holding only final references, so instances share no
 * state.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityBusLineTrackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout adContainer;

  @NonNull
  public final ShapeConstraintLayout clTrackRecord;

  @NonNull
  public final ShapeConstraintLayout clTrackVideo;

  @NonNull
  public final ShapeImageView imgBack;

  @NonNull
  public final ImageView ivTrackRecord;

  @NonNull
  public final ImageView ivTrackVideo;

  @NonNull
  public final ShapeLinearLayout llLocation;

  @NonNull
  public final ShapeTextView tvApprovalNumber;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final ShapeTextView tvTrackSave;

  @NonNull
  public final ShapeTextView tvTrackVideo;

  /**
   * bind fills this from the id v_map_view, so the field name and the layout id differ.
   */
  @NonNull
  public final MapView mapView;

  private ActivityBusLineTrackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout adContainer, @NonNull ShapeConstraintLayout clTrackRecord,
      @NonNull ShapeConstraintLayout clTrackVideo, @NonNull ShapeImageView imgBack,
      @NonNull ImageView ivTrackRecord, @NonNull ImageView ivTrackVideo,
      @NonNull ShapeLinearLayout llLocation, @NonNull ShapeTextView tvApprovalNumber,
      @NonNull ShapeTextView tvReset, @NonNull ShapeTextView tvTrackSave,
      @NonNull ShapeTextView tvTrackVideo, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clTrackRecord = clTrackRecord;
    this.clTrackVideo = clTrackVideo;
    this.imgBack = imgBack;
    this.ivTrackRecord = ivTrackRecord;
    this.ivTrackVideo = ivTrackVideo;
    this.llLocation = llLocation;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvReset = tvReset;
    this.tvTrackSave = tvTrackSave;
    this.tvTrackVideo = tvTrackVideo;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new view. parent is still passed so the root gets layout params
    // generated for it.
    View root = inflater.inflate(R.layout.activity_bus_line_track_detail, parent, false);
    // parent is dereferenced here, so a caller asking to attach has to supply one. The view is
    // added before binding, so the binding sees the attached tree.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineTrackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      ShapeLinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_track_record;
      ShapeConstraintLayout clTrackRecord = rootView.findViewById(id);
      if (clTrackRecord == null) {
        break missingId;
      }

      id = R.id.cl_track_video;
      ShapeConstraintLayout clTrackVideo = rootView.findViewById(id);
      if (clTrackVideo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ShapeImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_track_record;
      ImageView ivTrackRecord = rootView.findViewById(id);
      if (ivTrackRecord == null) {
        break missingId;
      }

      id = R.id.iv_track_video;
      ImageView ivTrackVideo = rootView.findViewById(id);
      if (ivTrackVideo == null) {
        break missingId;
      }

      id = R.id.ll_location;
      ShapeLinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_approval_number;
      ShapeTextView tvApprovalNumber = rootView.findViewById(id);
      if (tvApprovalNumber == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_track_save;
      ShapeTextView tvTrackSave = rootView.findViewById(id);
      if (tvTrackSave == null) {
        break missingId;
      }

      id = R.id.tv_track_video;
      ShapeTextView tvTrackVideo = rootView.findViewById(id);
      if (tvTrackVideo == null) {
        break missingId;
      }

      id = R.id.v_map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's top element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityBusLineTrackDetailBinding((ConstraintLayout) rootView, adContainer,
          clTrackRecord, clTrackVideo, imgBack, ivTrackRecord, ivTrackVideo, llLocation,
          tvApprovalNumber, tvReset, tvTrackSave, tvTrackVideo, mapView);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing resource name. Throwing here,
    // rather than building a binding, keeps every public field non-null.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
