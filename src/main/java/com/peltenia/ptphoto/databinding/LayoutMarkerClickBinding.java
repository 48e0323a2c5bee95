/*
 * Binds R.layout.layout_marker_click, whose root is a ShapeConstraintLayout, to a typed reference
 * to its single ShapeTextView with id tv_marker_to_there. inflate builds the tree and defers to
 * bind, which finds that view, casts the root and keeps both.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutMarkerClickBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView markerToThere;

  private LayoutMarkerClickBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView markerToThere) {
    this.rootView = rootView;
    this.markerToThere = markerToThere;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_click, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_marker_to_there;
      ShapeTextView markerToThere = rootView.findViewById(id);
      if (markerToThere == null) {
        break missingId;
      }

      // The root cast happens only after the text view is found, so a missing view is reported
      // before a wrong root type would be.
      return new LayoutMarkerClickBinding((ShapeConstraintLayout) rootView, markerToThere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
