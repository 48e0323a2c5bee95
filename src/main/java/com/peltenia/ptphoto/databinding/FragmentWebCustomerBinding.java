/*
 * Holds typed references to the views of the fragment_web_customer layout: a RelativeLayout root
 * with a back image, a title TextView, and a webContent LinearLayout. inflate builds the tree and
 * passes its root to bind, which looks up these three ids in order. bind creates the instance only
 * when all three resolve. The first missing one produces a NullPointerException carrying its
 * resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentWebCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final LinearLayout webContentLayout;

  /**
   * Called only by bind, once all three views are known to be non-null.
   */
  private FragmentWebCustomerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView headTitleText, @NonNull LinearLayout webContentLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headTitleText = headTitleText;
    this.webContentLayout = webContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static FragmentWebCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The root is attached to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return casts rootView to RelativeLayout, so rootView must be that layout's root. A failed
   * lookup leaves id pointing at the view that was not found.
   */
  @NonNull
  public static FragmentWebCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView headTitleText = rootView.findViewById(id);
      if (headTitleText == null) {
        break missingId;
      }

      id = R.id.webContent;
      LinearLayout webContentLayout = rootView.findViewById(id);
      if (webContentLayout == null) {
        break missingId;
      }

      return new FragmentWebCustomerBinding((RelativeLayout) rootView, backImage, headTitleText,
          webContentLayout);
    }
    // id names the first view that was not found. Its full resource name is appended to the
    // StringDecoder result to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
