/*
 * Wraps the dialog_new_user_network_acceleration layout, whose root is a ShapeConstraintLayout.
 * The layout holds a PAGView, a NotTouchRecyclerView, a nested ShapeConstraintLayout and a text
 * view. Both inflate overloads finish in bind, which casts the root before any lookup and then
 * checks four children by ID in order. It either returns a fully populated immutable binding or
 * throws NullPointerException naming the first absent ID.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.NotTouchRecyclerView;

import org.libpag.PAGView;

public final class DialogNewUserNetworkAccelerationBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * container is the root itself, filled by a cast in bind. It is not the same field as
   * shapeConstrain, which bind fills with a separate lookup of the shape_constrain ID.
   */
  @NonNull
  public final ShapeConstraintLayout container;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final NotTouchRecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout shapeConstrain;

  @NonNull
  public final TextView tv1;

  private DialogNewUserNetworkAccelerationBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout container, @NonNull PAGView pagView,
      @NonNull NotTouchRecyclerView recyclerView, @NonNull ShapeConstraintLayout shapeConstrain,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.container = container;
    this.pagView = pagView;
    this.recyclerView = recyclerView;
    this.shapeConstrain = shapeConstrain;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserNetworkAccelerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserNetworkAccelerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. Attaching is done only by
    // addView, which calls parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_user_network_acceleration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserNetworkAccelerationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first assigned and before any lookup. A root that is not a
      // ShapeConstraintLayout therefore throws ClassCastException before the pag_view check.
      ShapeConstraintLayout container = (ShapeConstraintLayout) rootView;

      id = R.id.pag_view;
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NotTouchRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape_constrain;
      ShapeConstraintLayout shapeConstrain = rootView.findViewById(id);
      if (shapeConstrain == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogNewUserNetworkAccelerationBinding((ShapeConstraintLayout) rootView, container,
          pagView, recyclerView, shapeConstrain, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the ID that failed, for example tv1, into its full resource name.
    // That name is appended to the StringDecoder.decode result.
    throw new NullPointerException((StringDecoder.decode("", "")).concat(missingId));
  }
}
