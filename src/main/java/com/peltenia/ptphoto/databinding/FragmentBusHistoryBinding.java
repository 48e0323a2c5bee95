/*
 * Binds a LinearLayout and a RecyclerView from the fragment_bus_history layout, whose root is a
 * ConstraintLayout. inflate builds the layout and then calls bind, which looks up both ids and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentBusHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot and fixed as a ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBusHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNotSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNotSearch = llNotSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; addView below
    // does the attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_bus_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // id holds the current lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.ll_not_search;
      LinearLayout llNotSearch = rootView.findViewById(id);
      if (llNotSearch == null) {
        break missingId;
      }

      // The field is recyclerView but the layout id is rv; if rv is absent, the message names
      // R.id.rv.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentBusHistoryBinding((ConstraintLayout) rootView, llNotSearch, recyclerView);
    }
    // Converts the failing id into its full resource name, and the exception below adds the
    // decoded prefix in front of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
