/*
 * Binds the dialog_confirm_exit layout, a ConstraintLayout root with two ShapeTextView buttons and
 * a title TextView, to final fields. inflate creates the tree without attaching it and hands the
 * root to bind. bind checks tv_cancel, tv_exit and tv_title in that order and throws on the first
 * one absent.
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

public final class DialogConfirmExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; attaching is done by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves the missing id there for the
    // exception.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      ShapeTextView tvExit = (ShapeTextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new DialogConfirmExitBinding((ConstraintLayout) rootView, tvCancel, tvExit, tvTitle);
    }
    String missingId = StringDecoder.decode("", "");
    // The message ends with the resource name of the missing id, such as the tv_exit entry when
    // only that view is absent.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
