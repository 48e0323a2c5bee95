/*
 * Wraps a guide-step layout whose root is a ConstraintLayout and exposes nine of its child views
 * as final fields. Both inflate overloads end in bind. bind finds every child by id under the
 * given root and calls the private constructor only after all nine lookups succeed, so no instance
 * exists with a view missing. If a lookup fails, bind throws a NullPointerException naming that
 * view's resource. Callers either inflate a new layout or bind a view that is already inflated,
 * then read the fields directly.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemNavNewGuide20Step7Binding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts its argument to ConstraintLayout, so the layout's
   * top view must be of that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null in a built instance, because bind is the constructor's only
   * caller and it checks every lookup first.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llDataList;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final TextView tvLocationAccuracy;

  @NonNull
  public final TextView tvSatelliteCount;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemNavNewGuide20Step7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGuide,
      @NonNull LinearLayout llDataList, @NonNull ShapeTextView tvButton,
      @NonNull ShapeTextView tvDesc, @NonNull TextView tvLocationAccuracy,
      @NonNull TextView tvSatelliteCount, @NonNull TextView tvSignalStrength,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGuide = ivGuide;
    this.llDataList = llDataList;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvLocationAccuracy = tvLocationAccuracy;
    this.tvSatelliteCount = tvSatelliteCount;
    this.tvSignalStrength = tvSignalStrength;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20Step7Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20Step7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the root; the parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step7, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20Step7Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ll_data_list;
      LinearLayout llDataList = rootView.findViewById(id);
      if (llDataList == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShapeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_accuracy;
      TextView tvLocationAccuracy = rootView.findViewById(id);
      if (tvLocationAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_satellite_count;
      TextView tvSatelliteCount = rootView.findViewById(id);
      if (tvSatelliteCount == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = rootView.findViewById(id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached once all nine views are found; each call to bind makes fresh lookups
      // and returns a new instance.
      return new ItemNavNewGuide20Step7Binding((ConstraintLayout) rootView, ivBackground, ivGuide,
          llDataList, tvButton, tvDesc, tvLocationAccuracy, tvSatelliteCount, tvSignalStrength,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_title
    // is reported by that entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
