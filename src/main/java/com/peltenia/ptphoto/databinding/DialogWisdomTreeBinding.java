/*
 * Gives typed access to the views of the dialog_wisdom_tree layout. inflate builds the tree and
 * hands its root to bind, which finds four child views in a fixed order. bind builds the binding
 * only when all four exist, and otherwise throws with the name of the first missing id.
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

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogWisdomTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView81;

  /**
   * Filled from the view with id img_exit, so the field name and the id differ.
   */
  @NonNull
  public final ImageView exitImage;

  /**
   * Filled from textView121. Renaming that id in the layout means changing the lookup in bind, not
   * this field.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  private DialogWisdomTreeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView81, @NonNull ImageView exitImage, @NonNull TextView infoText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.imageView81 = imageView81;
    this.exitImage = exitImage;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogWisdomTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWisdomTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is left to addView, so bind gets the layout
    // root, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wisdom_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWisdomTreeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order imageView81, img_exit, textView121, tv_title, and the first
    // null breaks out with id still holding that view's id.
    missingId: {
      id = R.id.imageView81;
      ImageView imageView81 = rootView.findViewById(id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView exitImage = rootView.findViewById(id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root of dialog_wisdom_tree to be a ConstraintLayout.
      return new DialogWisdomTreeBinding((ConstraintLayout) rootView, imageView81, exitImage,
          infoText, titleText);
    }
    // Converts the failed id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
