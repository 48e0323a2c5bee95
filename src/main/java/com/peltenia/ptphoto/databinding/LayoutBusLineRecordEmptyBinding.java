/*
 * Binds the empty-record placeholder layout, whose ConstraintLayout root holds an image and a
 * description text. inflate loads R.layout.layout_bus_line_record_empty, optionally attaches it,
 * and passes it to bind. bind resolves iv_record_empty, then tv_empty_desc, and returns a binding
 * only if both are found; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

public final class LayoutBusLineRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root view, because bind assigns both fields from one cast of the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivRecordEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  private LayoutBusLineRecordEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivRecordEmpty,
      @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivRecordEmpty = ivRecordEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusLineRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusLineRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout parameters; attachment happens through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bus_line_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusLineRecordEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_record_empty;
      ImageView ivRecordEmpty = rootView.findViewById(id);
      if (ivRecordEmpty == null) {
        break missingId;
      }

      // If the image was found but this text is not, id still holds R.id.tv_empty_desc at the
      // break, so the message names tv_empty_desc.
      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new LayoutBusLineRecordEmptyBinding((ConstraintLayout) rootView, layout, ivRecordEmpty,
          tvEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
