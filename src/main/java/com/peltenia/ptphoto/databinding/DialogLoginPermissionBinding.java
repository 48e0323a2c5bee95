/*
 * Binds the dialog_login_permission layout. Its RelativeLayout root holds a close image, a
 * ShapeRelativeLayout content container, a confirm button and two text links. inflate produces the
 * tree and calls bind. bind resolves the five ids in order and builds the holder, or throws naming
 * the first id it could not resolve. The root is exposed only through getRoot.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogLoginPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeRelativeLayout content;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  private DialogLoginPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ShapeRelativeLayout content,
      @NonNull ShapeTextView confirm, @NonNull TextView privacyPolicy,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.content = content;
    this.confirm = confirm;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done afterwards by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order iv_close, rl_content, tv_confirm, tv_privacy_policy,
    // tv_user_agreement. Each miss breaks out with id still set, so the error names exactly the
    // first absent one.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The content field is the container at rl_content, not a text view. The view found there
      // must be a ShapeRelativeLayout or the cast fails.
      ShapeRelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after all lookups have passed.
      return new DialogLoginPermissionBinding((RelativeLayout) rootView, closeImage, content,
          confirm, privacyPolicy, userAgreement);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
