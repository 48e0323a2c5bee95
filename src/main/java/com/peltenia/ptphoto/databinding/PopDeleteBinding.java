/*
 * Binds the views of the pop_delete layout to typed fields under a ConstraintLayout root. inflate
 * builds the tree detached, attaches it to the parent only when asked, and passes the root to
 * bind. bind finds two ShapeTextView buttons and two TextViews by id, and either returns a binding
 * with all four set or throws.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView okButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleCopyView;

  private PopDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView cancelButton,
      @NonNull ShapeTextView okButton, @NonNull TextView titleView,
      @NonNull TextView titleCopyView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.titleView = titleView;
    this.titleCopyView = titleCopyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break leaves id holding the first child
    // found missing; the order of the checks decides which name is reported when several are
    // absent.
    missingId: {
      id = R.id.tv_delete_cancel;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_delete_ok;
      ShapeTextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_delete_title_copy;
      TextView titleCopyView = rootView.findViewById(id);
      if (titleCopyView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view exception.
      return new PopDeleteBinding((ConstraintLayout) rootView, cancelButton, okButton, titleView,
          titleCopyView);
    }
    // Turns the int id into its full resource name so the message says which view is absent; the
    // name is appended to the StringDecoder.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
