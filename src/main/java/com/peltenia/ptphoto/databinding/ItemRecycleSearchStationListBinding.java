/*
 * Gives typed access to the views of a station list item in search results. Unlike the
 * neighbouring item bindings, the layout root is itself exposed as rootLayout, so bind does not
 * look it up. bind then resolves six children by id in order and throws on the first that is
 * missing. Both inflate overloads produce the root and delegate to bind, so every path yields
 * either a binding with all fields set or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleSearchStationListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Same object as rootView; bind casts the passed view rather than searching for an id, so this
   * field can never be the cause of the exception.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeImageView ivStationDetail;

  @NonNull
  public final LinearLayout llStationDistance;

  @NonNull
  public final ShapeTextView tvStationDesc;

  @NonNull
  public final ShapeTextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  /**
   * Receives the root twice, once as the private root and once as the public rootLayout.
   */
  private ItemRecycleSearchStationListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout rootLayout, @NonNull ImageView ivIcon,
      @NonNull ShapeImageView ivStationDetail, @NonNull LinearLayout llStationDistance,
      @NonNull ShapeTextView tvStationDesc, @NonNull ShapeTextView tvStationDistance,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivStationDetail = ivStationDetail;
    this.llStationDistance = llStationDistance;
    this.tvStationDesc = tvStationDesc;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleSearchStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleSearchStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root; if attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recycle_search_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleSearchStationListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      // A cast instead of a lookup, so a root that is not a ShapeLinearLayout fails here with
      // ClassCastException before any id is checked.
      ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_station_detail;
      ShapeImageView ivStationDetail = (ShapeImageView) rootView.findViewById(id);
      if (ivStationDetail == null) {
        break missingId;
      }

      id = R.id.ll_station_distance;
      LinearLayout llStationDistance = (LinearLayout) rootView.findViewById(id);
      if (llStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_desc;
      ShapeTextView tvStationDesc = (ShapeTextView) rootView.findViewById(id);
      if (tvStationDesc == null) {
        break missingId;
      }

      id = R.id.tv_station_distance;
      ShapeTextView tvStationDistance = (ShapeTextView) rootView.findViewById(id);
      if (tvStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemRecycleSearchStationListBinding((ShapeLinearLayout) rootView, rootLayout,
          ivIcon, ivStationDetail, llStationDistance, tvStationDesc, tvStationDistance,
          tvStationName);
    }
    // Only reached through a break; id then names the first of the six children not found, for
    // example R.id.ll_station_distance when the icon and detail views exist but that layout does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
