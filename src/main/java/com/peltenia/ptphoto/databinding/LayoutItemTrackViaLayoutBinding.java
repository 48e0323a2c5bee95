/*
 * Binds the via-point row layout, a LinearLayout root with a start icon and two texts. inflate
 * loads R.layout.layout_item_track_via_layout and passes it to bind. bind finds
 * iv_track_via_start, casts the root, then finds tv_track_via and tv_track_via_title. The binding
 * is built only if all three children exist; otherwise a NullPointerException names the first
 * missing one.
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

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutItemTrackViaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrackViaStart;

  /**
   * The root itself, assigned from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTrackVia;

  @NonNull
  public final TextView tvTrackViaTitle;

  private LayoutItemTrackViaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTrackViaStart, @NonNull LinearLayout layout, @NonNull TextView tvTrackVia,
      @NonNull TextView tvTrackViaTitle) {
    this.rootView = rootView;
    this.ivTrackViaStart = ivTrackViaStart;
    this.layout = layout;
    this.tvTrackVia = tvTrackVia;
    this.tvTrackViaTitle = tvTrackViaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTrackViaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTrackViaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.layout_item_track_via_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTrackViaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_track_via_start;
      ImageView ivTrackViaStart = rootView.findViewById(id);
      if (ivTrackViaStart == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing start icon is reported ahead of a root type
      // mismatch.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_track_via;
      TextView tvTrackVia = rootView.findViewById(id);
      if (tvTrackVia == null) {
        break missingId;
      }

      // If tv_track_via exists but tv_track_via_title does not, id is R.id.tv_track_via_title at
      // the break, and its resource name ends the exception message.
      id = R.id.tv_track_via_title;
      TextView tvTrackViaTitle = rootView.findViewById(id);
      if (tvTrackViaTitle == null) {
        break missingId;
      }

      return new LayoutItemTrackViaLayoutBinding((LinearLayout) rootView, ivTrackViaStart, layout,
          tvTrackVia, tvTrackViaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
