/*
 * Gives typed access to the views of the activity_bus_line_select_address layout, built by
 * inflating it or by binding an existing tree. The inflate overloads end in bind, which checks
 * eleven child ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The child found under the empty id is wrapped in its own
 * LayoutBusLineRecordEmptyBinding. The root also serves as the contentLayout field.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityBusLineSelectAddressBinding implements ViewBinding {
  /**
   * Same object as contentLayout; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the included view under R.id.empty, rather than a plain view reference.
   */
  @NonNull
  public final LayoutBusLineRecordEmptyBinding emptyBinding;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ShapeRecyclerView cityList;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Reachable only from bind, after every lookup and the nested bind have returned.
   */
  private ActivityBusLineSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull ConstraintLayout historyLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull LayoutBusLineRecordEmptyBinding emptyBinding,
      @NonNull EditText searchInput, @NonNull ImageView backButton, @NonNull ImageView clearButton,
      @NonNull ShapeLinearLayout searchLayout, @NonNull RecyclerView historyList,
      @NonNull ShapeRecyclerView cityList, @NonNull TextView historyText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bar = bar;
    this.historyLayout = historyLayout;
    this.contentLayout = contentLayout;
    this.emptyBinding = emptyBinding;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchLayout = searchLayout;
    this.historyList = historyList;
    this.cityList = cityList;
    this.historyText = historyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_bus_line_select_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineSelectAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves the block and reaches the throw; the block's final return keeps the throw
    // from running on success.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout bar = rootView.findViewById(R.id.cl_bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout historyLayout = rootView.findViewById(R.id.cl_history);
      if (historyLayout == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.empty;
      View empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets a real view; any exception
      // it throws leaves this method directly and does not reach the label.
      LayoutBusLineRecordEmptyBinding emptyBinding = LayoutBusLineRecordEmptyBinding.bind(empty);

      id = R.id.et_search;
      EditText searchInput = rootView.findViewById(R.id.et_search);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearButton = rootView.findViewById(R.id.iv_clear);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout searchLayout = rootView.findViewById(R.id.ll_search);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView historyList = rootView.findViewById(R.id.recycler_history);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      ShapeRecyclerView cityList = rootView.findViewById(R.id.rv_search_city);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView historyText = rootView.findViewById(R.id.tv_history);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout appears twice, as the root argument and as the contentLayout field.
      return new ActivityBusLineSelectAddressBinding(contentLayout, bar, historyLayout,
          contentLayout, emptyBinding, searchInput, backButton, clearButton, searchLayout,
          historyList, cityList, historyText, titleText);
    }
    // id still holds the last id assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the StringDecoder.decode result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
