/*
 * Gives typed access to the views of the dialog_wx_full_screen_login layout. That layout holds two
 * login entry views, an agreement row, a PAGView, a BarrageView and several images. inflate
 * creates the tree and passes it to bind, which checks eleven ids in a fixed order. bind returns
 * an instance only when all eleven are found and otherwise reports the first missing id by name,
 * so each public field is non-null on any instance.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BarrageView;

import org.libpag.PAGView;

public final class DialogWxFullScreenLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout bulletScreenLayout;

  /**
   * Bound from fl_alipay_login_btn. It is a FrameLayout container rather than a Button, so click
   * listeners go on this view.
   */
  @NonNull
  public final FrameLayout alipayLoginButton;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final ImageView amountImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * A PAGView from libpag, bound from pag_amount.
   */
  @NonNull
  public final PAGView amountAnimation;

  /**
   * Bound from rl_wx_login_btn. It is a ShapeRelativeLayout container, not a Button.
   */
  @NonNull
  public final ShapeRelativeLayout wxLoginButton;

  /**
   * Bound from tv_check_agree_copy, so the field name and the id differ.
   */
  @NonNull
  public final TextView agreeCopyText;

  /**
   * The custom BarrageView found under view_barrage. The lookup assigns it to this type, so the
   * layout must declare that class at that id.
   */
  @NonNull
  public final BarrageView barrageView;

  private DialogWxFullScreenLoginBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView appIcon, @NonNull ConstraintLayout bulletScreenLayout,
      @NonNull FrameLayout alipayLoginButton, @NonNull ImageView loginImage,
      @NonNull ImageView amountImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout agreementLayout, @NonNull PAGView amountAnimation,
      @NonNull ShapeRelativeLayout wxLoginButton, @NonNull TextView agreeCopyText,
      @NonNull BarrageView barrageView) {
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.bulletScreenLayout = bulletScreenLayout;
    this.alipayLoginButton = alipayLoginButton;
    this.loginImage = loginImage;
    this.amountImage = amountImage;
    this.closeImage = closeImage;
    this.agreementLayout = agreementLayout;
    this.amountAnimation = amountAnimation;
    this.wxLoginButton = wxLoginButton;
    this.agreeCopyText = agreeCopyText;
    this.barrageView = barrageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when present, gives the root matching
    // LayoutParams, and the addView below does the attaching, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.dialog_wx_full_screen_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxFullScreenLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and survives the break. The earliest missing id in this order
    // is the one reported; for example, a layout lacking both iv_close and view_barrage reports
    // iv_close.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      // Fetched as a ConstraintLayout, so the view at bullet_screen_layout must be one or a
      // subclass of it.
      id = R.id.bullet_screen_layout;
      ConstraintLayout bulletScreenLayout = rootView.findViewById(id);
      if (bulletScreenLayout == null) {
        break missingId;
      }

      id = R.id.fl_alipay_login_btn;
      FrameLayout alipayLoginButton = rootView.findViewById(id);
      if (alipayLoginButton == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.iv_amount;
      ImageView amountImage = rootView.findViewById(id);
      if (amountImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llt_agreement;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.pag_amount;
      PAGView amountAnimation = rootView.findViewById(id);
      if (amountAnimation == null) {
        break missingId;
      }

      id = R.id.rl_wx_login_btn;
      ShapeRelativeLayout wxLoginButton = rootView.findViewById(id);
      if (wxLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_check_agree_copy;
      TextView agreeCopyText = rootView.findViewById(id);
      if (agreeCopyText == null) {
        break missingId;
      }

      id = R.id.view_barrage;
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new DialogWxFullScreenLoginBinding((ConstraintLayout) rootView, appIcon,
          bulletScreenLayout, alipayLoginButton, loginImage, amountImage, closeImage,
          agreementLayout, amountAnimation, wxLoginButton, agreeCopyText, barrageView);
    }
    // Reached only through a break. It turns the failed id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to StringDecoder's result and thrown, so a missing view fails at bind
    // time instead of later as a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
