/*
 * Binds the activity_event_details layout, a LinearLayout root with a title bar, a left icon and a
 * ListView, into one object whose final fields callers read after showing getRoot(). bind looks up
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ConstraintLayout layoutTitlebar;

  @NonNull
  public final ListView lvEvent;

  private ActivityEventDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ConstraintLayout layoutTitlebar, @NonNull ListView lvEvent) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.layoutTitlebar = layoutTitlebar;
    this.lvEvent = lvEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id then still holds
    // the failed id, so iv_left is reported before layout_titlebar and lv_event.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      ConstraintLayout layoutTitlebar = rootView.findViewById(id);
      if (layoutTitlebar == null) {
        break missingId;
      }

      id = R.id.lv_event;
      ListView lvEvent = rootView.findViewById(id);
      if (lvEvent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityEventDetailsBinding((LinearLayout) rootView, ivLeft, layoutTitlebar,
          lvEvent);
    }
    // Converts the failed id to its resource name for the exception message; an id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
