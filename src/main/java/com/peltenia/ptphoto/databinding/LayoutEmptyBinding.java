/*
 * Binds the empty-state layout, a LinearLayout root with a single image child. inflate loads
 * R.layout.layout_empty and passes it to bind. bind finds loading_emptyimg directly and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind derives both from the single cast of the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView emptyImg;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.layout = layout;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    LinearLayout layout = (LinearLayout) rootView;

    // With only one child to check, the id is used inline instead of in a labeled block, so the
    // reported name is always that of loading_emptyimg.
    ImageView emptyImg = rootView.findViewById(R.id.loading_emptyimg);
    if (emptyImg == null) {
      throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(R.id.loading_emptyimg)));
    }

    return new LayoutEmptyBinding((LinearLayout) rootView, layout, emptyImg);
  }
}
