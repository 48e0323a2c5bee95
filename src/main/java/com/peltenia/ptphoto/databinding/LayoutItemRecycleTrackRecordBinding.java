/*
 * Binds one track record item: a ShapeConstraintLayout root holding a ShapeView named line, a
 * LinearLayout container and three ShapeTextViews for name, time and time title. inflate loads
 * R.layout.layout_item_recycle_track_record and passes it to bind. bind casts the root, then looks
 * up five children in a fixed order, constructing the binding only when every lookup succeeds. Any
 * missing child stops the search and raises a NullPointerException ending in that child's resource
 * name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutItemRecycleTrackRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ShapeView line;

  /**
   * Only the container itself is referenced; views placed inside it are not part of this binding.
   */
  @NonNull
  public final LinearLayout llTrackContainer;

  @NonNull
  public final ShapeTextView tvTrackName;

  @NonNull
  public final ShapeTextView tvTrackTime;

  @NonNull
  public final ShapeTextView tvTrackTimeTitle;

  private LayoutItemRecycleTrackRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layout, @NonNull ShapeView line,
      @NonNull LinearLayout llTrackContainer, @NonNull ShapeTextView tvTrackName,
      @NonNull ShapeTextView tvTrackTime, @NonNull ShapeTextView tvTrackTimeTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
    this.llTrackContainer = llTrackContainer;
    this.tvTrackName = tvTrackName;
    this.tvTrackTime = tvTrackTime;
    this.tvTrackTimeTitle = tvTrackTimeTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecycleTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecycleTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the item, so a caller that adds the
    // view itself passes attachToParent false and avoids adding it twice.
    View root = inflater.inflate(R.layout.layout_item_recycle_track_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecycleTrackRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      ShapeConstraintLayout layout = (ShapeConstraintLayout) rootView;

      id = R.id.line;
      ShapeView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_track_container;
      LinearLayout llTrackContainer = rootView.findViewById(id);
      if (llTrackContainer == null) {
        break missingId;
      }

      id = R.id.tv_track_name;
      ShapeTextView tvTrackName = rootView.findViewById(id);
      if (tvTrackName == null) {
        break missingId;
      }

      id = R.id.tv_track_time;
      ShapeTextView tvTrackTime = rootView.findViewById(id);
      if (tvTrackTime == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tv_track_time_title is reported only after the four
      // earlier ids were found, because each break exits at the first failure.
      id = R.id.tv_track_time_title;
      ShapeTextView tvTrackTimeTitle = rootView.findViewById(id);
      if (tvTrackTimeTitle == null) {
        break missingId;
      }

      return new LayoutItemRecycleTrackRecordBinding((ShapeConstraintLayout) rootView, layout, line,
          llTrackContainer, tvTrackName, tvTrackTime, tvTrackTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
