/*
 * Binds the item_ariticle layout: a CardView root with seven TextViews looked up by the
 * item_home_* ids. inflate builds the view tree and passes the root to bind, and bind may also be
 * called alone on an existing view. bind checks the children in a fixed order and builds the
 * holder only when all seven are found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemAriticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Holds the view with id item_home_new.
   */
  @NonNull
  public final TextView newFlag;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  /**
   * The argument order follows the lookup order in bind, which differs from the order of the field
   * declarations.
   */
  private ItemAriticleBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView newFlag,
      @NonNull TextView top, @NonNull TextView type1, @NonNull TextView type2) {
    this.rootView = rootView;
    this.author = author;
    this.content = content;
    this.date = date;
    this.newFlag = newFlag;
    this.top = top;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.item_ariticle, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if both item_home_date and item_home_top are
      // missing, id still holds item_home_date when the block is left, and that is the name
      // reported.
      id = R.id.item_home_author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_home_new;
      TextView newFlag = rootView.findViewById(id);
      if (newFlag == null) {
        break missingId;
      }

      id = R.id.item_home_top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.item_home_type1;
      TextView type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      TextView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemAriticleBinding((CardView) rootView, author, content, date, newFlag, top,
          type1, type2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name of the first id that failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
