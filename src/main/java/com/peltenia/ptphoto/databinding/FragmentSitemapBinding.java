/*
 * Wires the fragment_sitemap layout to typed fields: a ConstraintLayout root, a permission-request
 * frame with its text view, a MapView, and a top view. inflate builds the tree, optionally
 * attaches it, and then calls bind. bind finds the four children by id and builds the binding only
 * if all of them are present. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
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

import com.baidu.mapapi.map.MapView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for the {@code fragment_sitemap} layout.
 */
public final class FragmentSitemapBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout root;

  /**
   * The root view of this binding.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final FrameLayout flRequestPermission;

  @NonNull
  public final ShapeTextView tvRequestPermission;

  @NonNull
  public final MapView vMapView;

  /**
   * vTop is typed as a plain View, so any view class under v_top is accepted and its lookup can
   * never throw ClassCastException.
   */
  @NonNull
  public final View vTop;

  private FragmentSitemapBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flRequestPermission, @NonNull ShapeTextView tvRequestPermission,
      @NonNull MapView vMapView, @NonNull View vTop) {


    this.root = root;

    this.flRequestPermission = flRequestPermission;
    this.tvRequestPermission = tvRequestPermission;
    this.vMapView = vMapView;
    this.vTop = vTop;
  }

  @NonNull
  public static FragmentSitemapBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FragmentSitemapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent
      ) {
    // Passing false keeps the returned view as the layout root for bind. Attaching, if requested,
    // is done separately on the next step.
    View root = inflater.inflate(R.layout.fragment_sitemap, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FragmentSitemapBinding bind(@NonNull View rootView
      ) {
    // Looks up every child view; the first missing one ends the block and is reported below.
    int id;
    // With several ids absent, only the first in this order is reported. For example, if both
    // v_map_view and v_top are missing, only v_map_view is named.
    missingId:
    {
      id = R.id.fl_request_permission;
      FrameLayout flRequestPermission = rootView.findViewById(id);
      if (flRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      ShapeTextView tvRequestPermission = rootView.findViewById(id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.v_map_view;
      MapView vMapView = rootView.findViewById(id);
      if (vMapView == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentSitemapBinding(((ConstraintLayout) rootView), flRequestPermission,
          tvRequestPermission, vMapView, vTop);
    }
    // id still holds the id that failed, and its full resource name becomes the tail of the
    // exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
