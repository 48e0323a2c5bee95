/*
 * Holds the views of one inflated layout so callers can reach them without their own lookups.
 * inflate builds R.layout.activity_account_exception, optionally adds it to a parent, and passes
 * the root to bind. bind finds four TextViews by id, requires the root to be a ConstraintLayout,
 * and stores the views in final fields. A missing view stops construction with a
 * NullPointerException.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityAccountExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  private ActivityAccountExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent,
      @NonNull TextView d,
      @NonNull TextView e) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // layout params, while bind still receives the layout's own root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountExceptionBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first view that was
    // not found. Example: with tv_title present and tv_content absent, id ends as R.id.tv_content.
    missingId: {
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

      id = R.id.tv_exit_app;
      TextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityAccountExceptionBinding((ConstraintLayout) rootView, tvTitle, tvContent, tvExitApp, tvKnow);
    }
    // getResourceName returns the full package:id/name form, so the message ends with the name of
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
