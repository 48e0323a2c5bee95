/*
 * Wraps the dialog_open_vip_success layout in an object that holds a RelativeLayout root and five
 * of its children as typed, non-null fields. bind is reached from both inflate overloads or called
 * directly. It looks up each child by ID in a fixed order and either returns the complete binding
 * or throws NullPointerException naming the first ID that is not found.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogOpenVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnTrue;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView iconOpenVipNoAutomaticTop;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * This field is filled from the ID sl_cotent, not sl_content, so renaming the view in the layout
   * must keep the lookup in bind matching.
   */
  @NonNull
  public final ShapeRelativeLayout slContent;

  private DialogOpenVipSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout btnTrue, @NonNull ImageView dialogClose,
      @NonNull ImageView iconOpenVipNoAutomaticTop, @NonNull RelativeLayout rlContent,
      @NonNull ShapeRelativeLayout slContent) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.dialogClose = dialogClose;
    this.iconOpenVipNoAutomaticTop = iconOpenVipNoAutomaticTop;
    this.rlContent = rlContent;
    this.slContent = slContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the root is attached only by the addView call below. A caller that
    // passes attachToParent true must supply a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipSuccessBinding bind(@NonNull View rootView) {
    // id records each ID just before it is looked up. After a break, it names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_true;
      ShapeLinearLayout btnTrue = rootView.findViewById(id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.icon_open_vip_no_automatic_top;
      ImageView iconOpenVipNoAutomaticTop = rootView.findViewById(id);
      if (iconOpenVipNoAutomaticTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The field name and the ID are spelled differently here. The lookup uses sl_cotent exactly
      // as written.
      id = R.id.sl_cotent;
      ShapeRelativeLayout slContent = rootView.findViewById(id);
      if (slContent == null) {
        break missingId;
      }

      return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, btnTrue, dialogClose,
          iconOpenVipNoAutomaticTop, rlContent, slContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the full resource name of the ID
    // that failed, for example the one for sl_cotent.
    throw new NullPointerException((StringDecoder.decode("", "")).concat(missingId));
  }
}
