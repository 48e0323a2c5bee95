/*
 * Binds the dialog_exit_app_style2 layout to typed fields: a ConstraintLayout root, a
 * ShapeLinearLayout content area, two ShapeTextViews and three TextViews. inflate builds the tree
 * unattached and passes its root to bind. bind casts the root, then finds ll_content, tv_button,
 * tv_cancel, tv_close, tv_content and tv_title in that order. The holder is built only when all
 * six are present; otherwise a NullPointerException names the first missing one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogExitAppStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as the private root, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogExitAppStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeLinearLayout llContent,
      @NonNull ShapeTextView tvButton, @NonNull TextView tvCancel, @NonNull ShapeTextView tvClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llContent = llContent;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind always gets the layout root;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_exit_app_style2, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each search sets id first; for example, if tv_close is missing, id holds it when the break
      // fires, and tv_content and tv_title are not searched.
      id = R.id.ll_content;
      ShapeLinearLayout llContent = (ShapeLinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = (ShapeTextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ShapeTextView tvClose = (ShapeTextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, filling both rootView and rootLayout.
      return new DialogExitAppStyle2Binding((ConstraintLayout) rootView, rootLayout, llContent,
          tvButton, tvCancel, tvClose, tvContent, tvTitle);
    }
    String missingId = StringDecoder.decode("", "");
    // The message is a decoded prefix followed by the resource name held in id.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
