/*
 * Gives typed access to two ImageViews and a PAGView in the fragment_wisdom_tree layout, under a
 * ConstraintLayout root. inflate creates the layout detached and attaches it only on request. bind
 * then resolves the three ids in order and either builds the holder or throws for the first one
 * missing.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;
import org.libpag.PAGView;

public final class FragmentWisdomTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PAGView pagAnim;

  @NonNull
  public final ImageView imgGetKnowledge;

  private FragmentWisdomTreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack,
      @NonNull PAGView pagAnim,
      @NonNull ImageView imgGetKnowledge) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.pagAnim = pagAnim;
    this.imgGetKnowledge = imgGetKnowledge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWisdomTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWisdomTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only supplies layout params and attachment happens
    // once, below.
    View root = inflater.inflate(R.layout.fragment_wisdom_tree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWisdomTreeBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // The lookup order is img_back, pag_anim, img_get_knowledge. If two are absent, only the
    // earlier one is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pag_anim;
      PAGView pagAnim = rootView.findViewById(id);
      if (pagAnim == null) {
        break missingId;
      }

      id = R.id.img_get_knowledge;
      ImageView imgGetKnowledge = rootView.findViewById(id);
      if (imgGetKnowledge == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWisdomTreeBinding((ConstraintLayout) rootView, imgBack, pagAnim, imgGetKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
