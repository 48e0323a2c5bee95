/*
 * Binds the dialog_flip_result layout, whose root is a FrameLayout, to an ImageView background and
 * two ShapeTextViews. inflate builds the tree unattached and passes its root to bind. bind looks
 * up iv_background, tv_continuous and tv_title in that order and builds the holder only when all
 * three are found; otherwise it throws with the missing resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogFlipResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeTextView tvContinuous;

  @NonNull
  public final ShapeTextView tvTitle;

  private DialogFlipResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ShapeTextView tvContinuous, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvContinuous = tvContinuous;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's FrameLayout root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_flip_result, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlipResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_continuous;
      ShapeTextView tvContinuous = (ShapeTextView) rootView.findViewById(id);
      if (tvContinuous == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = (ShapeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a FrameLayout raises
      // ClassCastException here.
      return new DialogFlipResultBinding((FrameLayout) rootView, ivBackground, tvContinuous,
          tvTitle);
    }
    String missingId = StringDecoder.decode("", "");
    // NullPointerException whose message ends with the missing view's resource name, for example
    // the tv_title entry when only that view is absent.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
