/*
 * Holds typed references to the views of the fragment_tools_noise_meter layout: a NestedScrollView
 * root with a bar ConstraintLayout, a back image, an EnhancedNoiseMeterView, average and max text
 * views, and a title. Both inflate overloads finish in bind, which resolves six ids in a fixed
 * order. It builds the instance only when all six are found, leaving no public field null. A
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.EnhancedNoiseMeterView;

public final class FragmentToolsNoiseMeterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EnhancedNoiseMeterView noiseMeterView;

  @NonNull
  public final ShapeTextView averageText;

  @NonNull
  public final ShapeTextView maxText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Reached only from bind after all six lookups succeed. It stores the references unchanged.
   */
  private FragmentToolsNoiseMeterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout barLayout, @NonNull ImageView backImage,
      @NonNull EnhancedNoiseMeterView noiseMeterView, @NonNull ShapeTextView averageText,
      @NonNull ShapeTextView maxText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.backImage = backImage;
    this.noiseMeterView = noiseMeterView;
    this.averageText = averageText;
    this.maxText = maxText;
    this.titleText = titleText;
  }

  /**
   * Returns the view given to bind, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentToolsNoiseMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsNoiseMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not the parent, while still
    // taking layout params from the parent. The root is added to the parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools_noise_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return casts rootView to NestedScrollView, so rootView must be that layout's root. Any
   * other view type throws ClassCastException once the lookups have passed.
   */
  @NonNull
  public static FragmentToolsNoiseMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.noiseMeterView;
      EnhancedNoiseMeterView noiseMeterView = rootView.findViewById(id);
      if (noiseMeterView == null) {
        break missingId;
      }

      id = R.id.tv_average;
      ShapeTextView averageText = rootView.findViewById(id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.tv_max;
      ShapeTextView maxText = rootView.findViewById(id);
      if (maxText == null) {
        break missingId;
      }

      // Last of the six lookups. The title is held as AppCompatTextView while the two value labels
      // are ShapeTextView.
      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentToolsNoiseMeterBinding((NestedScrollView) rootView, barLayout, backImage,
          noiseMeterView, averageText, maxText, titleText);
    }
    // Only a break reaches here, with id set to the first view that was not found. Its full
    // resource name is appended to the StringDecoder result for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
