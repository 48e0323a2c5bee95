/*
 * View binding for the compass tools layout: a ConstraintLayout root holding a CompassView, a bar
 * layout, a back image and a title view. inflate builds the tree detached, adds it to parent on
 * request, and calls bind. bind resolves ccv, cl_bar, iv_back and tv_title in that order. It
 * throws a NullPointerException naming the first id not found; otherwise it passes all four views
 * and the root to the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.ui.widget.CompassView;

public final class ActivityToolsCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ActivityToolsCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompassView compassView, @NonNull ConstraintLayout barLayout,
      @NonNull ImageView backImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.barLayout = barLayout;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind sees the layout root and not the parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsCompassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ids: ccv becomes compassView, cl_bar becomes barLayout and
      // iv_back becomes backImage. The lookup depends only on the ids.
      id = R.id.ccv;
      CompassView compassView = (CompassView) rootView.findViewById(id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.cl_bar;
      ConstraintLayout barLayout = (ConstraintLayout) rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityToolsCompassBinding((ConstraintLayout) rootView, compassView, barLayout,
          backImage, titleText);
    }
    // For example, if iv_back is missing, ccv and cl_bar were found and tv_title is skipped. The
    // exception message is the StringDecoder.decode result followed by the full name of iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
