/*
 * Gives typed access to the views of the activity_bus_line_select_address2 layout, built by
 * inflating it or by binding an existing tree. The inflate overloads pass their result to bind,
 * which checks twelve child ids in a fixed order. A missing id stops the checks and throws a
 * NullPointerException with that resource's name. The root view is stored twice, as rootView and
 * as contentLayout, so both fields refer to the same ConstraintLayout.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityBusLineSelectAddress2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  /**
   * Not a child lookup: bind fills it with the root view itself, so any change made through it
   * applies to the whole layout root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout satelliteLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView satelliteTitleIcon;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final ShapeRecyclerView cityList;

  @NonNull
  public final ShapeTextView recordEndText;

  @NonNull
  public final ShapeTextView recordGuideText;

  @NonNull
  public final ShapeTextView selectCityText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Reached only from bind once every view has been found, so none of these fields is null.
   */
  private ActivityBusLineSelectAddress2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout satelliteLayout, @NonNull EditText searchInput,
      @NonNull ImageView backButton, @NonNull ImageView clearButton,
      @NonNull ImageView satelliteTitleIcon, @NonNull ShapeLinearLayout searchLayout,
      @NonNull ShapeRecyclerView cityList, @NonNull ShapeTextView recordEndText,
      @NonNull ShapeTextView recordGuideText, @NonNull ShapeTextView selectCityText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bar = bar;
    this.contentLayout = contentLayout;
    this.satelliteLayout = satelliteLayout;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.satelliteTitleIcon = satelliteTitleIcon;
    this.searchLayout = searchLayout;
    this.cityList = cityList;
    this.recordEndText = recordEndText;
    this.recordGuideText = recordGuideText;
    this.selectCityText = selectCityText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineSelectAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller is responsible for adding it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineSelectAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; the parent, if present, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_bus_line_select_address2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineSelectAddress2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw; finishing the block normally
    // always returns.
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout bar = rootView.findViewById(R.id.cl_bar);
      if (bar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise.
      // No id is recorded here, because this step does no lookup that could fail.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cl_satellite;
      ConstraintLayout satelliteLayout = rootView.findViewById(R.id.cl_satellite);
      if (satelliteLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_satellite_title;
      ImageView satelliteTitleIcon = rootView.findViewById(R.id.iv_satellite_title);
      if (satelliteTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ShapeLinearLayout searchLayout = rootView.findViewById(R.id.ll_search);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      ShapeRecyclerView cityList = rootView.findViewById(R.id.rv_search_city);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.tv_record_end;
      ShapeTextView recordEndText = rootView.findViewById(R.id.tv_record_end);
      if (recordEndText == null) {
        break missingId;
      }

      id = R.id.tv_record_guide;
      ShapeTextView recordGuideText = rootView.findViewById(R.id.tv_record_guide);
      if (recordGuideText == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      ShapeTextView selectCityText = rootView.findViewById(R.id.tv_select_city);
      if (selectCityText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once as the contentLayout field.
      return new ActivityBusLineSelectAddress2Binding(contentLayout, bar, contentLayout,
          satelliteLayout, searchInput, backButton, clearButton, satelliteTitleIcon, searchLayout,
          cityList, recordEndText, recordGuideText, selectCityText, titleText);
    }
    // If bar is missing, for example, id still holds R.id.cl_bar, so its full name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the StringDecoder.decode result followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
