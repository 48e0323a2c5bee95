/*
 * Inflates a row layout and resolves six child views by id into typed final fields, with the
 * RelativeLayout root returned by getRoot. Both inflate overloads end in bind, which can also be
 * called on a view that is already inflated. An instance is built only when every lookup succeeds;
 * otherwise bind throws.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemRecycleBusLineListNew3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout clRealTimeContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView lavBusStatus;

  @NonNull
  public final ShapeTextView tvArriveDesc;

  @NonNull
  public final ShapeTextView tvBusName;

  @NonNull
  public final ShapeTextView tvBusStatus;

  private ItemRecycleBusLineListNew3Binding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout clRealTimeContent, @NonNull ConstraintLayout clRoot,
      @NonNull LottieAnimationView lavBusStatus, @NonNull ShapeTextView tvArriveDesc,
      @NonNull ShapeTextView tvBusName, @NonNull ShapeTextView tvBusStatus) {
    this.root = root;
    this.clRealTimeContent = clRealTimeContent;
    this.clRoot = clRoot;
    this.lavBusStatus = lavBusStatus;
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
  public static ItemRecycleBusLineListNew3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineListNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the row itself instead of the
    // parent, so bind receives the right view. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_list_new3, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineListNew3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. If cl_real_time_content exists but cl_root does not, id ends as R.id.cl_root and the
    // last four lookups never run.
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

      id = R.id.lav_bus_status;
      LottieAnimationView lavBusStatus = rootView.findViewById(id);
      if (lavBusStatus == null) {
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

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemRecycleBusLineListNew3Binding((RelativeLayout) rootView, clRealTimeContent,
          clRoot, lavBusStatus, tvArriveDesc, tvBusName, tvBusStatus);
    }
    // getResourceName turns the numeric id into its full name, which is appended to the
    // StringDecoder result to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
