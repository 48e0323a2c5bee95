/*
 * Wraps an inflated item_search_bus_line layout: a RelativeLayout root holding a shape container,
 * an image and two text views. inflate creates the view tree and passes it to bind. bind resolves
 * the four children in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemSearchBusLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvBusName;

  @NonNull
  public final TextView tvDirection;

  private ItemSearchBusLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView imgLine,
      @NonNull TextView tvBusName, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgLine = imgLine;
    this.tvBusName = tvBusName;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding the root to it is a separate step taken only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_bus_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      // Before each lookup, id is set to the view about to be searched, so when the block is left
      // the variable names the failing view; if cl_root is found but img_line is not, id ends as
      // R.id.img_line.
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = rootView.findViewById(R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }
      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(R.id.img_line);
      if (imgLine == null) {
        break missingId;
      }
      id = R.id.tv_bus_name;
      TextView tvBusName = rootView.findViewById(R.id.tv_bus_name);
      if (tvBusName == null) {
        break missingId;
      }
      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(R.id.tv_direction);
      if (tvDirection == null) {
        break missingId;
      }
      // Runs only after all four lookups are non-null; the root cast fails with a
      // ClassCastException if the view is not a RelativeLayout.
      return new ItemSearchBusLineBinding((RelativeLayout) rootView, clRoot, imgLine, tvBusName,
          tvDirection);
    }
    // getResourceName turns the stored numeric id into its full resource name, which is appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
