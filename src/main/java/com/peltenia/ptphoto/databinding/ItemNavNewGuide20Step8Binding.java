/*
 * Binds a guide-step layout with a ConstraintLayout root, exposing a custom background view, an
 * image and three ShapeTextViews. Inflation and binding both go through bind, which resolves the
 * five ids in a fixed order and builds the object only when none is missing. A missing id ends
 * binding with a NullPointerException carrying its resource name.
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

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.BackgroundSwitchView;

public final class ItemNavNewGuide20Step8Binding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this layout's top view must have that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id background_switch_view must be a BackgroundSwitchView, because assigning the
   * findViewById result to this type casts it and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final BackgroundSwitchView backgroundSwitchView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final ShapeTextView tvTitle;

  private ItemNavNewGuide20Step8Binding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundSwitchView backgroundSwitchView, @NonNull ImageView ivGuide,
      @NonNull ShapeTextView tvButton, @NonNull ShapeTextView tvDesc,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.backgroundSwitchView = backgroundSwitchView;
    this.ivGuide = ivGuide;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20Step8Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload is the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20Step8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // requires; the optional attach happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20Step8Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // On any null lookup, control breaks out here with id set to the failing resource, and the
    // exception is built below.
    missingId: {
      id = R.id.background_switch_view;
      BackgroundSwitchView backgroundSwitchView = rootView.findViewById(id);
      if (backgroundSwitchView == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShapeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only after all five checks pass, so every field it sets is non-null.
      return new ItemNavNewGuide20Step8Binding((ConstraintLayout) rootView, backgroundSwitchView,
          ivGuide, tvButton, tvDesc, tvTitle);
    }
    // The exception message ends with the full resource name of the first id that was not found in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
