/*
 * Binds the item_mine_barrageview layout, a ConstraintLayout root with a ShapeImageView
 * (img_barrage_head) and a plain TextView (tv_barrage_content). inflate creates the tree and
 * passes its root to bind, which finds both children by id. bind then either returns a holder or
 * throws, naming the first missing id. It shares both ids with ItemBarrageviewBinding, but here
 * the content view only has to be a TextView.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemMineBarrageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeImageView headImage;

  /**
   * The constructor takes headImage before contentText, matching the lookup order in bind.
   */
  private ItemMineBarrageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView headImage, @NonNull TextView contentText) {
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
  public static ItemMineBarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_mine_barrageview, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBarrageviewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_barrage_head;
      ShapeImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_barrage_content;
      // Any TextView subclass, including a ShapeTextView, passes this assignment, so this binding
      // also accepts the child type that ItemBarrageviewBinding requires.
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemMineBarrageviewBinding((ConstraintLayout) rootView, headImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix joined to the resource name of whichever of the two
    // ids was not found first.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
