/*
 * Gives typed access to the event_blank_item layout, a ConstraintLayout root holding a single
 * ImageView. inflate builds the tree and passes the root to bind. bind either wraps both views or
 * throws naming the missing id.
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

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class EventBlankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView blankImage;

  private EventBlankItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView blankImage) {
    this.rootLayout = rootLayout;
    this.blankImage = blankImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EventBlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.event_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBlankItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here reports iv_blank.
    missingId: {
      id = R.id.iv_blank;
      ImageView blankImage = rootView.findViewById(id);
      if (blankImage == null) {
        break missingId;
      }

      // The cast requires the item's root view to be a ConstraintLayout.
      return new EventBlankItemBinding((ConstraintLayout) rootView, blankImage);
    }
    // Converts the id of the failed lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
