/*
 * Holds typed references to the five child views of the view_nav_guide_data layout, whose root
 * must be a FrameLayout. Callers either inflate the layout, which then runs bind, or pass an
 * already inflated root to bind directly. bind looks the children up by id in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ViewNavGuideDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View outerCircle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnAction;

  private ViewNavGuideDataBinding(@NonNull FrameLayout rootView,
      @NonNull View outerCircle,
      @NonNull TextView tvNumber,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.outerCircle = outerCircle;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavGuideDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params and the call
    // returns the layout root itself rather than the parent. Attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_nav_guide_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavGuideDataBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing child. For example, if tv_title is absent, the lookups for tv_content and btn_action
    // never run and the exception names tv_title.
    missingId: {
      id = R.id.outer_circle;
      View outerCircle = rootView.findViewById(id);
      if (outerCircle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the layout's root to be
      // a FrameLayout.
      return new ViewNavGuideDataBinding((FrameLayout) rootView, outerCircle, tvNumber, tvTitle, tvContent, btnAction);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
