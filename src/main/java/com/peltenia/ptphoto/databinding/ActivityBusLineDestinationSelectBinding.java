/*
 * Binds the six child views of the activity_bus_line_destination_select layout to typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind searches for each child id in a
 * fixed order. It either builds the binding or throws a NullPointerException that names the first
 * id it could not find. The instance keeps nothing beyond these references, and getRoot returns
 * the inflated root for the caller to attach or display.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ActivityBusLineDestinationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ActivityBusLineDestinationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView tvKeyword,
      @NonNull TextView tvCancel,
      @NonNull TextView tvTypeLabel,
      @NonNull RecyclerView rvSuggest,
      @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvKeyword = tvKeyword;
    this.tvCancel = tvCancel;
    this.tvTypeLabel = tvTypeLabel;
    this.rvSuggest = rvSuggest;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineDestinationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineDestinationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself; a
    // non-null parent only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_bus_line_destination_select, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineDestinationSelectBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // id is set before each search, so a break leaves it holding the id that was not found; if
    // tv_cancel is absent, the exception names tv_cancel and tv_type_label is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.rv_suggest;
      RecyclerView rvSuggest = rootView.findViewById(id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Reached only when all six searches succeed; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityBusLineDestinationSelectBinding((ConstraintLayout) rootView, ivBack, tvKeyword, tvCancel, tvTypeLabel, rvSuggest, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from StringDecoder.decode followed by the full resource name, which
    // getResourceName gives in package:type/entry form.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
