/*
 * Binds a single step row whose root is a LinearLayout and exposes a state icon and two text
 * views. inflate creates the row and passes it to bind, which looks up the three ids and builds
 * the binding only when all of them exist. Otherwise it throws a NullPointerException that names
 * the missing resource.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemNavNewGuide20StepBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the row layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivStepState;

  @NonNull
  public final ShapeTextView tvStepState;

  @NonNull
  public final ShapeTextView tvStepSubtitle;

  private ItemNavNewGuide20StepBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivStepState, @NonNull ShapeTextView tvStepState,
      @NonNull ShapeTextView tvStepSubtitle) {
    this.rootView = rootView;
    this.ivStepState = ivStepState;
    this.tvStepState = tvStepState;
    this.tvStepSubtitle = tvStepSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavNewGuide20StepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNewGuide20StepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate but attachToRoot is false, so the row root comes back for
    // bind while still getting layout params from that parent.
    View root = inflater.inflate(R.layout.item_nav_new_guide20_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNewGuide20StepBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labelled block leaves id set to the view that was not found, which the
    // lines after the block report.
    missingId: {
      id = R.id.iv_step_state;
      ShapeImageView ivStepState = rootView.findViewById(id);
      if (ivStepState == null) {
        break missingId;
      }

      id = R.id.tv_step_state;
      ShapeTextView tvStepState = rootView.findViewById(id);
      if (tvStepState == null) {
        break missingId;
      }

      id = R.id.tv_step_subtitle;
      ShapeTextView tvStepSubtitle = rootView.findViewById(id);
      if (tvStepSubtitle == null) {
        break missingId;
      }

      // This point is reached only after all three views were found; a root that is not a
      // LinearLayout raises ClassCastException here.
      return new ItemNavNewGuide20StepBinding((LinearLayout) rootView, ivStepState, tvStepState,
          tvStepSubtitle);
    }
    // The message uses the resource name of the failing id instead of its integer value, so the
    // missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
