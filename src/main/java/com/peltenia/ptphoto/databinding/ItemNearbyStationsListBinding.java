/*
 * Binds one row of a nearby-stations list, with a RelativeLayout root, a ConstraintLayout
 * container, a state icon and four text views. inflate creates the row and bind resolves the six
 * children by id. bind builds the binding only if every child is present, and otherwise throws a
 * NullPointerException naming the first absent resource. The binding only holds the views; filling
 * them is left to the caller.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemNearbyStationsListBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the row layout must use that as its top
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clRoot is an inner ConstraintLayout found by id cl_root; it is a different view from the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgCurrentState;

  @NonNull
  public final TextView tvBusDes;

  @NonNull
  public final TextView tvBusName;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvNextBus;

  private ItemNearbyStationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgCurrentState,
      @NonNull TextView tvBusDes, @NonNull TextView tvBusName, @NonNull TextView tvCurrentState,
      @NonNull TextView tvNextBus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgCurrentState = imgCurrentState;
    this.tvBusDes = tvBusDes;
    this.tvBusName = tvBusName;
    this.tvCurrentState = tvCurrentState;
    this.tvNextBus = tvNextBus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyStationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyStationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row layout params from the parent but
    // returns the row itself for bind.
    View root = inflater.inflate(R.layout.item_nearby_stations_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyStationsListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks out of this block with id still holding the failing resource, so
    // the exception code below runs only on failure.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img_current_state;
      ImageView imgCurrentState = rootView.findViewById(id);
      if (imgCurrentState == null) {
        break missingId;
      }

      id = R.id.tv_bus_des;
      TextView tvBusDes = rootView.findViewById(id);
      if (tvBusDes == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_current_state;
      TextView tvCurrentState = rootView.findViewById(id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = R.id.tv_next_bus;
      TextView tvNextBus = rootView.findViewById(id);
      if (tvNextBus == null) {
        break missingId;
      }

      // Reached only when all six views were found; the RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ItemNearbyStationsListBinding((RelativeLayout) rootView, clRoot, imgCurrentState,
          tvBusDes, tvBusName, tvCurrentState, tvNextBus);
    }
    // Converting the id with getResourceName lets the message show the view's resource name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
