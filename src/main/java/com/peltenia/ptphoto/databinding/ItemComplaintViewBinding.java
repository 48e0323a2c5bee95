/*
 * Binds the item_complaint_view layout, a RelativeLayout root with one ShapeButton found by id
 * tv_tag. Both inflate overloads pass the new root to bind, so inflated views and existing views
 * are checked the same way: bind returns a holder, or throws if the button is missing.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemComplaintViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton tvTag;

  private ItemComplaintViewBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, with parent still
    // providing its layout params.
    View root = inflater.inflate(R.layout.item_complaint_view, parent, false);
    if (attachToParent) {
      // This calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_tag;
      // The assignment casts the found view, so a view with id tv_tag that is not a ShapeButton
      // fails with ClassCastException.
      ShapeButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast.
      return new ItemComplaintViewBinding((RelativeLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception joins the decoded prefix to the resource name of tv_tag, the only id checked.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
