/*
 * Binds the eighteen child views of the activity_bus_path_detail layout to public final fields of
 * one object. inflate creates the view tree and passes it to bind, while bind can also be called
 * on a tree inflated elsewhere. bind looks up each id in declaration order; if every lookup
 * succeeds it casts the root to ConstraintLayout and builds the binding. The first failed lookup
 * ends the search and is reported by resource name in a thrown exception. The binding only gathers
 * references: it sets no adapter, listener or text, so callers do that on the fields after
 * binding.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityBusPathDetailBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; the cast in bind ties it to a ConstraintLayout top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCenterInfo;

  /**
   * A plain ConstraintLayout, unlike clCenterInfo, so shape-specific calls are only available on
   * the center block.
   */
  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFirstBus;

  @NonNull
  public final ShapeLinearLayout llBack;

  /**
   * Bound as found. bind sets no adapter or layout manager, so the caller has to supply both
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TextView tvBusName;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvFirstBusStation;

  @NonNull
  public final TextView tvFirstBusTime;

  @NonNull
  public final TextView tvNextBusStation;

  @NonNull
  public final TextView tvNextBusTime;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvWaitStation;

  /**
   * Unlike the other text fields this is a ShapeTextView. A plain TextView under
   * tv_wait_station_name would make the typed assignment in bind throw.
   */
  @NonNull
  public final ShapeTextView tvWaitStationName;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityBusPathDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clCenterInfo, @NonNull ConstraintLayout clTopInfo,
      @NonNull ImageView imgArrow2, @NonNull ImageView imgBack, @NonNull ImageView imgFirstBus,
      @NonNull ShapeLinearLayout llBack, @NonNull RecyclerView rvStation,
      @NonNull TextView tvBusName, @NonNull TextView tvEndStation,
      @NonNull TextView tvFirstBusStation, @NonNull TextView tvFirstBusTime,
      @NonNull TextView tvNextBusStation, @NonNull TextView tvNextBusTime,
      @NonNull TextView tvStartEndTime, @NonNull TextView tvStartStation,
      @NonNull TextView tvWaitStation, @NonNull ShapeTextView tvWaitStationName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCenterInfo = clCenterInfo;
    this.clTopInfo = clTopInfo;
    this.imgArrow2 = imgArrow2;
    this.imgBack = imgBack;
    this.imgFirstBus = imgFirstBus;
    this.llBack = llBack;
    this.rvStation = rvStation;
    this.tvBusName = tvBusName;
    this.tvEndStation = tvEndStation;
    this.tvFirstBusStation = tvFirstBusStation;
    this.tvFirstBusTime = tvFirstBusTime;
    this.tvNextBusStation = tvNextBusStation;
    this.tvNextBusTime = tvNextBusTime;
    this.tvStartEndTime = tvStartEndTime;
    this.tvStartStation = tvStartStation;
    this.tvWaitStation = tvWaitStation;
    this.tvWaitStationName = tvWaitStationName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not placed in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached so the inflater returns the new view rather than the parent. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bus_path_detail, parent, false);
    // Adding to the parent happens before bind, so a caller with attachToRoot true must pass a
    // non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusPathDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a break leaves it at the failing one, which the code
    // after the block reads.
    int id;
    missingId: {
      id = R.id.cl_center_info;
      ShapeConstraintLayout clCenterInfo = rootView.findViewById(id);
      if (clCenterInfo == null) {
        break missingId;
      }

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      ImageView imgArrow2 = rootView.findViewById(id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_first_bus;
      ImageView imgFirstBus = rootView.findViewById(id);
      if (imgFirstBus == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ShapeLinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = rootView.findViewById(id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_end_station;
      TextView tvEndStation = rootView.findViewById(id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_first_bus_station;
      TextView tvFirstBusStation = rootView.findViewById(id);
      if (tvFirstBusStation == null) {
        break missingId;
      }

      id = R.id.tv_first_bus_time;
      TextView tvFirstBusTime = rootView.findViewById(id);
      if (tvFirstBusTime == null) {
        break missingId;
      }

      id = R.id.tv_next_bus_station;
      TextView tvNextBusStation = rootView.findViewById(id);
      if (tvNextBusStation == null) {
        break missingId;
      }

      id = R.id.tv_next_bus_time;
      TextView tvNextBusTime = rootView.findViewById(id);
      if (tvNextBusTime == null) {
        break missingId;
      }

      id = R.id.tv_start_end_time;
      TextView tvStartEndTime = rootView.findViewById(id);
      if (tvStartEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_station;
      TextView tvStartStation = rootView.findViewById(id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_wait_station;
      TextView tvWaitStation = rootView.findViewById(id);
      if (tvWaitStation == null) {
        break missingId;
      }

      id = R.id.tv_wait_station_name;
      ShapeTextView tvWaitStationName = rootView.findViewById(id);
      if (tvWaitStationName == null) {
        break missingId;
      }

      // Last lookup; any view class passes here, so only a missing id can fail it.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups returned null. Argument order must match
      // the constructor parameters, which mostly share types, so a swap would still compile.
      return new ActivityBusPathDetailBinding((ConstraintLayout) rootView, clCenterInfo, clTopInfo,
          imgArrow2, imgBack, imgFirstBus, llBack, rvStation, tvBusName, tvEndStation,
          tvFirstBusStation, tvFirstBusTime, tvNextBusStation, tvNextBusTime, tvStartEndTime,
          tvStartStation, tvWaitStation, tvWaitStationName, viewLine);
    }
    // Only a break reaches this line. For example, a layout without rv_station would stop at that
    // lookup and the name of rv_station is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the decoded prefix concatenated with the missing name; no partial binding is ever
    // returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
