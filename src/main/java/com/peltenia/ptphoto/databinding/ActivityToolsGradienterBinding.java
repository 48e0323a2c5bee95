/*
 * Wraps the activity_tools_gradienter layout: a back image, a BubbleLevelView and three TextViews
 * are looked up once and exposed as final fields. inflate creates the root, adds it to a parent if
 * asked, and then delegates to bind. bind validates each id in turn and reports the first absent
 * one through a NullPointerException naming its resource. getRoot returns the ConstraintLayout
 * root that the binding was built from.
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
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;
import dlkj.cnpx.ssgjjht.ui.widget.BubbleLevelView;

public final class ActivityToolsGradienterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BubbleLevelView bubbleLevelView;

  @NonNull
  public final TextView angleTextView;

  @NonNull
  public final TextView angleTextView2;

  @NonNull
  public final TextView statusTextView;

  private ActivityToolsGradienterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage,
      @NonNull BubbleLevelView bubbleLevelView,
      @NonNull TextView angleTextView,
      @NonNull TextView angleTextView2,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.bubbleLevelView = bubbleLevelView;
    this.angleTextView = angleTextView;
    this.angleTextView2 = angleTextView2;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsGradienterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsGradienterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_tools_gradienter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsGradienterBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // A miss breaks out with id still holding the id that was searched last; if angleTextView2 is
    // absent, statusTextView is never searched and the error names angleTextView2.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bubbleLevelView;
      // The type of the local variable fixes the cast for findViewById, so a view of another class
      // under this id throws a ClassCastException here rather than being treated as missing.
      BubbleLevelView bubbleLevelView = rootView.findViewById(id);
      if (bubbleLevelView == null) {
        break missingId;
      }

      id = R.id.angleTextView;
      TextView angleTextView = rootView.findViewById(id);
      if (angleTextView == null) {
        break missingId;
      }

      id = R.id.angleTextView2;
      TextView angleTextView2 = rootView.findViewById(id);
      if (angleTextView2 == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the root element of the
      // layout is of a different type.
      return new ActivityToolsGradienterBinding((ConstraintLayout) rootView, backImage, bubbleLevelView, angleTextView, angleTextView2, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded text, so the message identifies the absent view
    // by its full name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
