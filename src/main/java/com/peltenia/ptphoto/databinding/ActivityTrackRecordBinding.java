/*
 * Binds the activity_track_record layout: the ConstraintLayout root plus one FrameLayout named
 * container. The inflate overloads create the root and route it through bind. bind confirms that
 * container exists and otherwise throws a NullPointerException carrying its resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityTrackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child reference; it is guaranteed non-null once an instance exists, because bind
   * throws before construction if it is absent.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityTrackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; a supplied parent only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_track_record, parent, false);
    if (attachToParent) {
      // addView throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRecordBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    missingId: {
      // Only one id is checked, so a failure here always names container.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new ActivityTrackRecordBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
