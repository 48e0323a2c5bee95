/*
 * Wraps an inflated item_science_charging layout and exposes its root and three child views as
 * typed fields. Callers get an instance either from inflate, which builds the view tree and passes
 * it to bind, or from bind directly with an existing view. bind looks up the children by id in a
 * fixed order and stops at the first absent one, so a returned binding always holds every view.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemScienceChargingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking it up
   * by id.
   */
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private ItemScienceChargingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ImageView ivTopImage,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivTopImage = ivTopImage;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_science_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceChargingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      // The root must itself be a ShapeConstraintLayout; any other type fails here with a
      // ClassCastException before any child lookup runs.
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(R.id.iv_top_image);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(R.id.tv_details);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScienceChargingBinding((ShapeConstraintLayout) rootView, layout, ivTopImage,
          tvDetails, tvTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null; if tv_details
    // is missing, for example, its full resource name is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
