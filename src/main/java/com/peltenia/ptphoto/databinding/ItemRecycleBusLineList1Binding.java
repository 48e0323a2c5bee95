/*
 * Gives typed access to the five child views of the item_recycle_bus_line_list1 layout, whose root
 * is a LinearLayout: a nested LinearLayout, three TextViews and a LottieAnimationView. inflate
 * builds the layout detached and attaches it only on request. bind resolves the ids in order and
 * returns a complete holder or throws for the first absent id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class ItemRecycleBusLineList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById also matches the view it is called on, so a root carrying the ll_line id would
   * make llLine the same object as rootView.
   */
  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvStationNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LottieAnimationView lottieAnim;

  private ItemRecycleBusLineList1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLine,
      @NonNull TextView tvLineName,
      @NonNull TextView tvStationNum,
      @NonNull TextView tvTime,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.tvLineName = tvLineName;
    this.tvStationNum = tvStationNum;
    this.tvTime = tvTime;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleBusLineList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleBusLineList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is a RecyclerView, attachToParent should stay false, because the
    // RecyclerView adds item views itself. The parent still supplies layout params for the root
    // here.
    View root = inflater.inflate(R.layout.item_recycle_bus_line_list1, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleBusLineList1Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // tv_line_name, tv_station_num and tv_time are all TextViews. Their order here and in the
    // constructor call must match, or texts land in the wrong view without any compile error.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_station_num;
      TextView tvStationNum = rootView.findViewById(id);
      if (tvStationNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ItemRecycleBusLineList1Binding((LinearLayout) rootView, llLine, tvLineName, tvStationNum, tvTime, lottieAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
