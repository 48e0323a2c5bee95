/*
 * Gives typed access to the event_item layout, a ConstraintLayout root with one image and three
 * text views. inflate builds the tree and passes its root to bind. bind looks up iv_item, tv_time,
 * tv_title and tv_week in that order and builds the binding only when all four exist. Otherwise it
 * throws with the first missing id's name.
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

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView timeText;

  /**
   * Bound from tv_title, the same id name dialog_wisdom_tree uses. findViewById searches only
   * below the given rootView, so the shared name causes no clash.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weekText;

  private EventItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView itemImage,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView weekText) {
    this.rootLayout = rootLayout;
    this.itemImage = itemImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams. The addView below attaches, so bind receives the item
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failed id in place. For example, a layout
    // missing tv_time and tv_week reports tv_time.
    missingId: {
      id = R.id.iv_item;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new EventItemBinding((ConstraintLayout) rootView, itemImage, timeText, titleText,
          weekText);
    }
    // Resolves the failed id to its resource name, which is appended to StringDecoder's result and
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
