/*
 * Exposes a back ImageView, a refresh TextView and a RecyclerView from the fragment_daily_language
 * layout, with a ConstraintLayout root. The inflate overloads produce the root and always finish
 * in bind, which is also the entry point for a root that is already inflated. bind resolves the
 * three ids in declaration order. It builds the binding only when all three are present, and
 * otherwise throws a NullPointerException carrying the resource name of the first absent one.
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
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentDailyLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDailyLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView refreshButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_daily_language, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyLanguageBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // A break leaves id at the view that failed; if refresh_button is missing, recycler_view is
    // never searched, and the message names refresh_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view under recycler_view that is not a RecyclerView throws a ClassCastException at this
      // assignment instead of being reported as missing.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and otherwise throws a
      // ClassCastException.
      return new FragmentDailyLanguageBinding((ConstraintLayout) rootView, backButton, refreshButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the decoded string followed by the full resource name returned by
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
