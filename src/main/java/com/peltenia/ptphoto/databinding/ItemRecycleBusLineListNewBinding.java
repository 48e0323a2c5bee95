/*
 * Inflates a row layout and looks up eight child views by id, including an ImageView, a Lottie
 * animation view and a ShapeLinearLayout, and stores them in final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, which accepts any view whose subtree
 * holds these ids. It returns an instance only when each lookup succeeds and throws a
 * NullPointerException otherwise.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleBusLineListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clRealTimeContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollectStatus;

  @NonNull
  public final LottieAnimationView lavBusStatus;

  @NonNull
  public final ShapeLinearLayout llBusName;

  @NonNull
  public final ShapeTextView tvArriveDesc;

  @NonNull
  public final ShapeTextView tvBusName;

  @NonNull
  public final ShapeTextView tvBusStatus;

  private ItemRecycleBusLineListNewBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clRealTimeContent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivCollectStatus, @NonNull LottieAnimationView lavBusStatus,
      @NonNull ShapeLinearLayout llBusName, @NonNull ShapeTextView tvArriveDesc,
      @NonNull ShapeTextView tvBusName, @NonNull ShapeTextView tvBusStatus) {
    this.root = root;
    this.clRealTimeContent = clRealTimeContent;
    this.clRoot = clRoot;
    this.ivCollectStatus = ivCollectStatus;
    this.lavBusStatus = lavBusStatus;
    this.llBusName = llBusName;
    this.tvArriveDesc = tvArriveDesc;
    this.tvBusName = tvBusName;
    this.tvBusStatus = tvBusStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecycleBusLineListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false because inflate with true would return the parent rather than the
    // row, and bind needs the row's own root to cast and search.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_list_new, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineListNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes id first, and the first null breaks out with id
    // still naming that view. With every view present except ll_bus_name, the error names
    // ll_bus_name and the last three lookups are skipped.
    missingId: {
      id = R.id.cl_real_time_content;
      ConstraintLayout clRealTimeContent = rootView.findViewById(id);
      if (clRealTimeContent == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_collect_status;
      ImageView ivCollectStatus = rootView.findViewById(id);
      if (ivCollectStatus == null) {
        break missingId;
      }

      id = R.id.lav_bus_status;
      LottieAnimationView lavBusStatus = rootView.findViewById(id);
      if (lavBusStatus == null) {
        break missingId;
      }

      id = R.id.ll_bus_name;
      ShapeLinearLayout llBusName = rootView.findViewById(id);
      if (llBusName == null) {
        break missingId;
      }

      id = R.id.tv_arrive_desc;
      ShapeTextView tvArriveDesc = rootView.findViewById(id);
      if (tvArriveDesc == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      ShapeTextView tvBusName = rootView.findViewById(id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tv_bus_status;
      ShapeTextView tvBusStatus = rootView.findViewById(id);
      if (tvBusStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemRecycleBusLineListNewBinding((RelativeLayout) rootView, clRealTimeContent,
          clRoot, ivCollectStatus, lavBusStatus, llBusName, tvArriveDesc, tvBusName, tvBusStatus);
    }
    // The resource name, not the raw integer, goes into the exception text so the missing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
