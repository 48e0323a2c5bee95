/*
 * Binds the pop_repeat layout: a ConstraintLayout root with eight ShapeTextView children, a cancel
 * and a complete button plus six more buttons. It uses the same R.id constants as
 * PopRemindBinding, but searches only inside the pop_repeat tree, so the two bindings never share
 * views. inflate creates the tree detached, optionally adds it to a parent and passes the root to
 * bind. bind returns only when all eight children are found and otherwise throws, naming the first
 * missing id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class PopRepeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView completeButton;

  @NonNull
  public final ShapeTextView day1Button;

  @NonNull
  public final ShapeTextView hour1Button;

  @NonNull
  public final ShapeTextView minute10Button;

  @NonNull
  public final ShapeTextView minute30Button;

  @NonNull
  public final ShapeTextView minute5Button;

  @NonNull
  public final ShapeTextView nullButton;

  /**
   * Reached only from bind, after each child reference has been checked for null.
   */
  private PopRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView completeButton,
      @NonNull ShapeTextView day1Button, @NonNull ShapeTextView hour1Button,
      @NonNull ShapeTextView minute10Button, @NonNull ShapeTextView minute30Button,
      @NonNull ShapeTextView minute5Button, @NonNull ShapeTextView nullButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.completeButton = completeButton;
    this.day1Button = day1Button;
    this.hour1Button = hour1Button;
    this.minute10Button = minute10Button;
    this.minute30Button = minute30Button;
    this.minute5Button = minute5Button;
    this.nullButton = nullButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching happens by hand only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pop_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRepeatBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each findViewById, a break leaves it holding the first
    // absent id, checked in the order cancel, complete, day1, hour1, minute10, minute30, minute5,
    // null.
    missingId: {
      // R.id values are shared across the app, so this lookup finds tv_cancel within the
      // pop_repeat tree only because findViewById searches rootView and its descendants.
      id = R.id.tv_cancel;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShapeTextView completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      ShapeTextView day1Button = rootView.findViewById(id);
      if (day1Button == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      ShapeTextView hour1Button = rootView.findViewById(id);
      if (hour1Button == null) {
        break missingId;
      }

      id = R.id.tv_minute10;
      ShapeTextView minute10Button = rootView.findViewById(id);
      if (minute10Button == null) {
        break missingId;
      }

      id = R.id.tv_minute30;
      ShapeTextView minute30Button = rootView.findViewById(id);
      if (minute30Button == null) {
        break missingId;
      }

      id = R.id.tv_minute5;
      ShapeTextView minute5Button = rootView.findViewById(id);
      if (minute5Button == null) {
        break missingId;
      }

      id = R.id.tv_null;
      ShapeTextView nullButton = rootView.findViewById(id);
      if (nullButton == null) {
        break missingId;
      }

      // The cast expects pop_repeat to have a ConstraintLayout root; another type throws
      // ClassCastException here.
      return new PopRepeatBinding((ConstraintLayout) rootView, cancelButton, completeButton,
          day1Button, hour1Button, minute10Button, minute30Button, minute5Button, nullButton);
    }
    // The id resolves to its full resource name, which is appended to the StringDecoder.decode
    // result so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
