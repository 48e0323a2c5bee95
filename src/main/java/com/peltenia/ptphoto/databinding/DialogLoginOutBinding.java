/*
 * Binds the dialog_login_out layout to typed fields. The layout has a RelativeLayout root with a
 * close image, two ShapeTextViews and two TextViews. inflate builds the tree and passes it to
 * bind. bind looks up five ids in sequence and either returns the holder or throws with the first
 * missing id's resource name. The root is exposed through getRoot only.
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

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ShapeTextView background;

  @NonNull
  public final ShapeTextView continueAnswer;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView wxTitle;

  private DialogLoginOutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ShapeTextView background,
      @NonNull ShapeTextView continueAnswer, @NonNull TextView exitApp,
      @NonNull TextView wxTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.background = background;
    this.continueAnswer = continueAnswer;
    this.exitApp = exitApp;
    this.wxTitle = wxTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when attachToParent is true.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    int id;
    // Sequence is img_close, tv_bg, tv_continue_answer, tv_exit_app, tv_wx_title. If every view up
    // to tv_exit_app exists but tv_wx_title does not, id is R.id.tv_wx_title when the block is
    // left.
    missingId: {
      id = R.id.img_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // The background field comes from tv_bg and is typed ShapeTextView, so the view with that id
      // must be one. Otherwise the implicit cast throws ClassCastException.
      ShapeTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tv_continue_answer;
      ShapeTextView continueAnswer = rootView.findViewById(id);
      if (continueAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView wxTitle = rootView.findViewById(id);
      if (wxTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the five lookups. A wrong root type surfaces only
      // when no child is missing.
      return new DialogLoginOutBinding((RelativeLayout) rootView, closeImage, background,
          continueAnswer, exitApp, wxTitle);
    }
    // Reached only by a break. Names the missing view in the exception through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
