/*
 * Binds the user_license_dialog_layout views under a FrameLayout root: a cancel TextView, an ok
 * ShapeTextView, a divider held as a plain View, and content and title TextViews. inflate builds
 * the tree detached, optionally adds it to a parent and calls bind. bind checks the five children
 * in order and either returns a binding with all of them set or throws, naming the first id it
 * could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class UserLicenseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain TextView, unlike okButton, so only TextView members are reachable through
   * this field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ShapeTextView okButton;

  /**
   * Held only as a View; the binding relies on no subtype for this divider.
   */
  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so each binding comes from bind after all five lookups succeed.
   */
  private UserLicenseDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ShapeTextView okButton, @NonNull View middleLine,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.middleLine = middleLine;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog content comes back detached and is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; with attachToParent true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_license_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLicenseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first absent id in the order
    // btn_cancel, btn_ok, middle_horizontal_line, tv_content, tv_title.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ShapeTextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.middle_horizontal_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown here.
      return new UserLicenseDialogLayoutBinding((FrameLayout) rootView, cancelButton, okButton,
          middleLine, contentText, titleText);
    }
    // The id's resource name is appended to the StringDecoder.decode result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
