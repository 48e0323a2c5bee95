/*
 * Holds typed references to the views of the fragment_web layout: a RelativeLayout root with a
 * back image, a title TextView, and the webContent and webParent linear layouts. inflate builds
 * the tree from the layout resource and hands its root to bind, which resolves the four ids in a
 * fixed order. bind calls the constructor only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView headTitleText;

  @NonNull
  public final LinearLayout webContentLayout;

  @NonNull
  public final ShapeLinearLayout webParentLayout;

  /**
   * Private. bind is the sole caller and supplies only non-null views.
   */
  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView headTitleText, @NonNull LinearLayout webContentLayout,
      @NonNull ShapeLinearLayout webParentLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headTitleText = headTitleText;
    this.webContentLayout = webContentLayout;
    this.webParentLayout = webParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but not attachment, so inflate returns the layout's root.
    // That root is added to the parent only on request.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. If img_back is missing, id remains R.id.img_back and none of
   * the other three ids are tried. The return requires rootView to be a RelativeLayout.
   */
  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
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

      id = R.id.webParent;
      ShapeLinearLayout webParentLayout = rootView.findViewById(id);
      if (webParentLayout == null) {
        break missingId;
      }

      return new FragmentWebBinding((RelativeLayout) rootView, backImage, headTitleText,
          webContentLayout, webParentLayout);
    }
    // Reached only through a break, so id holds the failed lookup. Its resource name is appended
    // to the StringDecoder result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
