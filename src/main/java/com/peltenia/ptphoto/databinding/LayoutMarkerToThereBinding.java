/*
 * Binds R.layout.layout_marker_to_there, a ShapeLinearLayout root holding one ShapeTextView with
 * id tv_marker_to_there, the same id the marker click layout uses. inflate creates the tree and
 * passes it to bind, which looks the view up and wraps it with the root.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutMarkerToThereBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView markerToThere;

  private LayoutMarkerToThereBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView markerToThere) {
    this.rootView = rootView;
    this.markerToThere = markerToThere;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerToThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerToThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root while attachToRoot
    // stays false, so the returned view is this layout's own root.
    View root = inflater.inflate(R.layout.layout_marker_to_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerToThereBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_marker_to_there;
      ShapeTextView markerToThere = rootView.findViewById(id);
      if (markerToThere == null) {
        break missingId;
      }

      return new LayoutMarkerToThereBinding((ShapeLinearLayout) rootView, markerToThere);
    }
    // With only one lookup, id can only be R.id.tv_marker_to_there when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
