package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;
import dlkj.cnpx.ssgjjht.ui.widget.BusLineEmptyView;

public final class ActivityBusLineCollectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvCollectList;

  @NonNull
  public final BusLineEmptyView emptyView;

  private ActivityBusLineCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull RecyclerView rvCollectList,
      @NonNull BusLineEmptyView emptyView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvCollectList = rvCollectList;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusLineCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_line_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusLineCollectListBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_collect_list;
      RecyclerView rvCollectList = rootView.findViewById(id);
      if (rvCollectList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      BusLineEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityBusLineCollectListBinding((ConstraintLayout) rootView, btnBack, rvCollectList, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
