/*
 * Binds the item_marquee_view layout, whose LinearLayout root holds an ImageView
 * (img_marquee_head) and a TextView (tv_marquee_content). inflate builds the tree and passes its
 * root to bind, and bind can also be called on an existing view. bind looks up the image and then
 * the text, and builds the holder only when both exist. Otherwise it throws, naming the missing
 * id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headImage;

  /**
   * Parameters come in lookup order, headImage first, although contentText is declared first among
   * the fields.
   */
  private ItemMarqueeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params and returns the
    // root itself for bind.
    View root = inflater.inflate(R.layout.item_marquee_view, parent, false);
    if (attachToParent) {
      // Since addView is called on parent, a null parent works only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_marquee_head;
      // If img_marquee_head is absent, the lookup for tv_marquee_content never runs, and the image
      // id is the one reported.
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_marquee_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMarqueeViewBinding((LinearLayout) rootView, headImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the id that failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
