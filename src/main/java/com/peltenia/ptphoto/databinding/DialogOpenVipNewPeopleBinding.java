/*
 * Wraps the dialog_open_vip_new_people layout in an object that exposes nine children of a
 * RelativeLayout root as typed, non-null fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks the IDs one by one in field order and builds the immutable
 * instance only when every lookup succeeds. The first ID that is not found stops bind with a
 * NullPointerException that carries that resource's name. Lookups search the root and its
 * descendants, and each result is cast to its field's declared type.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogOpenVipNewPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShapeTextView tvCountDown;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvVipTitle;

  private DialogOpenVipNewPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOpenVip, @NonNull CheckBox checkAgree, @NonNull ImageView dialogClose,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlContent,
      @NonNull ShapeTextView tvCountDown, @NonNull ShapeTextView tvPrice,
      @NonNull TextView tvRuleContent, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.checkAgree = checkAgree;
    this.dialogClose = dialogClose;
    this.llPrice = llPrice;
    this.rlContent = rlContent;
    this.tvCountDown = tvCountDown;
    this.tvPrice = tvPrice;
    this.tvRuleContent = tvRuleContent;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater (false). The root goes into parent only through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_vip_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipNewPeopleBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the failing ID for the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_open_vip;
      TextView btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      // The checks run in a fixed order. For example, if check_agree and tv_price are both absent,
      // the loop breaks at check_agree and only that ID is reported.
      id = R.id.check_agree;
      CheckBox checkAgree = rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      ShapeTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ShapeTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = rootView.findViewById(id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. Any other class throws
      // ClassCastException here, after all nine lookups have passed.
      return new DialogOpenVipNewPeopleBinding((RelativeLayout) rootView, btnOpenVip, checkAgree,
          dialogClose, llPrice, rlContent, tvCountDown, tvPrice, tvRuleContent, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing ID into its full resource name, which is appended to the
    // StringDecoder.decode result.
    throw new NullPointerException((StringDecoder.decode("", "")).concat(missingId));
  }
}
