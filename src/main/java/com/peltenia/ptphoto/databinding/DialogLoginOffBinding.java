/*
 * Binds the dialog_login_off layout, whose root is a RelativeLayout holding a warning image, a
 * cancel button, a content text and a logoff button. inflate creates the tree and calls bind. bind
 * checks the four children in order and returns the holder or throws with the missing id's name.
 * The root is exposed only through getRoot, typed as RelativeLayout.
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

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogLoginOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoffWarning;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView logoffButton;

  private DialogLoginOffBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoffWarning, @NonNull ShapeTextView cancelButton,
      @NonNull TextView content, @NonNull TextView logoffButton) {
    this.rootView = rootView;
    this.logoffWarning = logoffWarning;
    this.cancelButton = cancelButton;
    this.content = content;
    this.logoffButton = logoffButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation itself never attaches. When attachToParent is true
    // the view is added afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_login_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOffBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is iv_logoff_warning, tv_cancel, tv_content, tv_logoff. Each failure breaks
    // out with id still set to the id just tried, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_logoff_warning;
      ImageView logoffWarning = rootView.findViewById(id);
      if (logoffWarning == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Requires the view at tv_cancel to be a ShapeTextView, while the view at tv_logoff is
      // accepted as any TextView.
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_logoff;
      TextView logoffButton = rootView.findViewById(id);
      if (logoffButton == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all four children are found. A
      // different root type fails here with ClassCastException.
      return new DialogLoginOffBinding((RelativeLayout) rootView, logoffWarning, cancelButton,
          content, logoffButton);
    }
    // Maps the failed id to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
