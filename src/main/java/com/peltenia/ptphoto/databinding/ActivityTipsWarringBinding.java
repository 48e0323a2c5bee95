/*
 * View binding for the warning tips layout, built like the log-off binding: a RelativeLayout root
 * plus backgroundText, buttonText, messageText and titleText. inflate inflates
 * activity_tips_warring detached, attaches it to parent when requested, and passes it to bind.
 * bind looks up tv_bg, tv_btn, tv_text and tv_title in turn. It stops at the first null and throws
 * a NullPointerException naming that resource; otherwise it constructs the binding.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityTipsWarringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView backgroundText;

  @NonNull
  public final ShapeTextView buttonText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ActivityTipsWarringBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView backgroundText, @NonNull ShapeTextView buttonText,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundText = backgroundText;
    this.buttonText = buttonText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsWarringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsWarringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_tips_warring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsWarringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so the id only needs to be unique
      // within this layout.
      id = R.id.tv_bg;
      ShapeTextView backgroundText = (ShapeTextView) rootView.findViewById(id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView buttonText = (ShapeTextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTipsWarringBinding((RelativeLayout) rootView, backgroundText, buttonText,
          messageText, titleText);
    }
    // For example, if tv_text is missing, the two ShapeTextViews were found, tv_title is never
    // checked, and the message names tv_text after the StringDecoder.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
