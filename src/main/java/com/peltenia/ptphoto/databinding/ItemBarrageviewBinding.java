/*
 * Binds the item_barrageview layout, whose ConstraintLayout root holds a ShapeImageView
 * (img_barrage_head) and a ShapeTextView (tv_barrage_content). inflate creates the tree and passes
 * its root to bind, and bind can also be applied to a view that already exists. bind returns a
 * holder only when both children resolve. ItemMineBarrageviewBinding uses the same two ids but
 * types the content as a plain TextView.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemBarrageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView contentText;

  @NonNull
  public final ShapeImageView headImage;

  /**
   * The constructor takes headImage before contentText, matching the order bind looks them up,
   * even though the fields are declared the other way round.
   */
  private ItemBarrageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView headImage, @NonNull ShapeTextView contentText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToRoot false makes inflate return the layout
    // root for bind.
    View root = inflater.inflate(R.layout.item_barrageview, parent, false);
    if (attachToParent) {
      // This branch calls addView on parent, so a null parent is allowed only when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_barrage_head;
      // The generic result is cast on assignment, so a view with this id that is not a
      // ShapeImageView throws ClassCastException rather than taking the missing-id path.
      ShapeImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_barrage_content;
      ShapeTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ItemBarrageviewBinding((ConstraintLayout) rootView, headImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If img_barrage_head is missing, tv_barrage_content is never checked, and the message names
    // img_barrage_head after the decoded prefix.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
