/*
 * Binds R.layout.layout_recycle_item_flip_setting, a ConstraintLayout root holding an EditText at
 * et_content and a TextView at tv_num. inflate makes the tree and hands its root to bind, which
 * finds both views in that order and returns them with the root.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutRecycleItemFlipSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView numText;

  private LayoutRecycleItemFlipSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull TextView numText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleItemFlipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleItemFlipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycle_item_flip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecycleItemFlipSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Searched only after et_content was found; if both views are missing, id stays
      // R.id.et_content and only that name is reported.
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      return new LayoutRecycleItemFlipSettingBinding((ConstraintLayout) rootView, contentEdit,
          numText);
    }
    // The message is the string StringDecoder.decode returns followed by the resource name of the
    // missing id, and the NullPointerException leaves bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
