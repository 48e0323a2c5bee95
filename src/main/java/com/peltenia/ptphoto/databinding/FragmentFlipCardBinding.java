/*
 * Wraps the fragment_flip_card layout: a back image, a settings TextView, an org.libpag PAGView, a
 * RecyclerView and a ShapeTextView, all under a ConstraintLayout root. inflate produces the root,
 * attaches it only when asked, and sends it through bind. bind looks up the five ids in order and
 * returns a binding whose fields are all non-null. If any id is absent, it throws a
 * NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hjq.shape.view.ShapeTextView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;
import org.libpag.PAGView;

public final class FragmentFlipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appBack;

  @NonNull
  public final TextView tvSetting;

  /**
   * Declared as a PAGView, so the view under pag_anim must be of that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final PAGView pagAnim;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as a ShapeTextView rather than a plain TextView, so the view under tv_again must be
   * of that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvAgain;

  private FragmentFlipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appBack,
      @NonNull TextView tvSetting,
      @NonNull PAGView pagAnim,
      @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView tvAgain) {
    this.rootView = rootView;
    this.appBack = appBack;
    this.tvSetting = tvSetting;
    this.pagAnim = pagAnim;
    this.recyclerView = recyclerView;
    this.tvAgain = tvAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false; the attach step follows
    // below.
    View root = inflater.inflate(R.layout.fragment_flip_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails in addView with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipCardBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Lookups stop at the first miss; if pag_anim is absent, recycler_view and tv_again are never
    // searched, and id still holds pag_anim.
    missingId: {
      id = R.id.app_back;
      ImageView appBack = rootView.findViewById(id);
      if (appBack == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.pag_anim;
      // A view of the wrong class under pag_anim throws a ClassCastException here, which is a
      // different error from the missing-view exception below.
      PAGView pagAnim = rootView.findViewById(id);
      if (pagAnim == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_again;
      ShapeTextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFlipCardBinding((ConstraintLayout) rootView, appBack, tvSetting, pagAnim, recyclerView, tvAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the decoded string with the full resource name of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
