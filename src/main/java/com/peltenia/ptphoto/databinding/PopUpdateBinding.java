/*
 * Binds the pop_update layout under a ConstraintLayout root: two ImageViews and five TextViews are
 * found by id and kept in fixed fields. inflate builds the tree without attaching it, adds it to a
 * parent when asked and calls bind. bind checks the seven children in turn and returns a binding
 * only when all are present; the first absent id is turned into its resource name and thrown.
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

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView updateInfoText;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView waitText;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private PopUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelIcon,
      @NonNull TextView confirmText, @NonNull TextView tipsText, @NonNull TextView updateInfoText,
      @NonNull ImageView updateIcon, @NonNull TextView versionText, @NonNull TextView waitText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.confirmText = confirmText;
    this.tipsText = tipsText;
    this.updateInfoText = updateInfoText;
    this.updateIcon = updateIcon;
    this.versionText = versionText;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true, addView below attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the first missing view in the order
    // cancel_tv, confirm_tv, tips_tv, update_info_tv, update_iv, version_tv, wait_tv.
    missingId: {
      id = R.id.cancel_tv;
      // findViewById is generic, and the assignment casts its result, so the view with id
      // cancel_tv must be an ImageView or a subclass; a TextView there would throw
      // ClassCastException, not the missing-view exception.
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.update_info_tv;
      TextView updateInfoText = rootView.findViewById(id);
      if (updateInfoText == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIcon = rootView.findViewById(id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitText = rootView.findViewById(id);
      if (waitText == null) {
        break missingId;
      }

      // Casting the root requires pop_update to start with a ConstraintLayout.
      return new PopUpdateBinding((ConstraintLayout) rootView, cancelIcon, confirmText, tipsText,
          updateInfoText, updateIcon, versionText, waitText);
    }
    // The absent id's resource name is appended to the StringDecoder.decode result to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
