/*
 * Binds the tab_custom_view layout, whose root is a LinearLayout holding a ShapeImageView and a
 * TextView. inflate builds the tree detached, attaches it only on request and hands it to bind.
 * bind stores the root twice, as rootView and as layoutView, then finds the image and the name. It
 * throws naming the first of these two ids that is missing.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class TabCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final ShapeImageView tabImage;

  @NonNull
  public final TextView tabName;

  /**
   * rootView and layoutView receive the same object from bind, so either field reaches the same
   * LinearLayout.
   */
  private TabCustomViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutView,
      @NonNull ShapeImageView tabImage, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.tabImage = tabImage;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tab view comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false; attaching is done below only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the layout view, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout layoutView = (LinearLayout) rootView;

      // id is set before each lookup, so a break reports tab_layout_img if the image is missing,
      // or tab_layout_name if only the text is.
      id = R.id.tab_layout_img;
      ShapeImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_layout_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      return new TabCustomViewBinding((LinearLayout) rootView, layoutView, tabImage, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id's resource name is appended to the StringDecoder.decode result to form the
    // message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
