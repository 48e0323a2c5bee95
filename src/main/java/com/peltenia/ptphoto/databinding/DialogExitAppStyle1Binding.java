/*
 * Binds the dialog_exit_app_style1 layout to typed fields: a ConstraintLayout root, a
 * ShapeImageView background, a close ImageView, a ShapeTextView button and two TextViews. inflate
 * creates the tree without letting the inflater attach it and passes the layout's root to bind.
 * bind casts the root first and then looks up the five children in declaration order. The first
 * absent child ends the search with a NullPointerException naming its resource.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogExitAppStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, since bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogExitAppStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeImageView ivBackground,
      @NonNull ImageView ivClose, @NonNull ShapeTextView tvButton, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, which is what bind must receive;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_exit_app_style1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each search, so a break below leaves the missing view's id for the
      // message.
      id = R.id.iv_background;
      ShapeImageView ivBackground = (ShapeImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogExitAppStyle1Binding((ConstraintLayout) rootView, rootLayout, ivBackground,
          ivClose, tvButton, tvCancel, tvTitle);
    }
    String missingId = StringDecoder.decode("", "");
    // The message ends with the resource name of the first missing id; later ids are never
    // searched for.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
