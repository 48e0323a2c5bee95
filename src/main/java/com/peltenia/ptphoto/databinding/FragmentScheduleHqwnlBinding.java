/*
 * Holds typed references to the seven child views of the fragment_schedule_hqwnl layout. These are
 * month and day labels, three ShapeConstraintLayout type panels, a RecyclerView and an empty-state
 * container. inflate inflates the layout without attaching it and passes the root to bind. bind
 * checks each id in order and either builds the object or throws, naming the first id it could not
 * find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

/**
 * Created only through bind, so every public field is non-null for the life of the instance.
 */
public final class FragmentScheduleHqwnlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ShapeConstraintLayout clScheduleType1;

  @NonNull
  public final ShapeConstraintLayout clScheduleType2;

  @NonNull
  public final ShapeConstraintLayout clScheduleType3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * Parameter order matches the call in bind, where the three ShapeConstraintLayout arguments must
   * stay in type1, type2, type3 order to reach the matching fields.
   */
  private FragmentScheduleHqwnlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonth,
      @NonNull TextView tvDay,
      @NonNull ShapeConstraintLayout clScheduleType1,
      @NonNull ShapeConstraintLayout clScheduleType2,
      @NonNull ShapeConstraintLayout clScheduleType3,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout clEmpty) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvDay = tvDay;
    this.clScheduleType1 = clScheduleType1;
    this.clScheduleType2 = clScheduleType2;
    this.clScheduleType3 = clScheduleType3;
    this.recyclerView = recyclerView;
    this.clEmpty = clEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleHqwnlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleHqwnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root is returned to bind; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_hqwnl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleHqwnlBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // A missing view breaks out of the labeled block with id already naming it. For example, if
    // only cl_empty is absent, all six earlier checks pass, id is R.id.cl_empty, and the throw
    // reports it.
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The typed assignment requires the view under this id to be a ShapeConstraintLayout; a
      // plain ConstraintLayout there would throw ClassCastException rather than take the break.
      id = R.id.cl_schedule_type1;
      ShapeConstraintLayout clScheduleType1 = rootView.findViewById(id);
      if (clScheduleType1 == null) {
        break missingId;
      }

      id = R.id.cl_schedule_type2;
      ShapeConstraintLayout clScheduleType2 = rootView.findViewById(id);
      if (clScheduleType2 == null) {
        break missingId;
      }

      id = R.id.cl_schedule_type3;
      ShapeConstraintLayout clScheduleType3 = rootView.findViewById(id);
      if (clScheduleType3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentScheduleHqwnlBinding((ConstraintLayout) rootView, tvMonth, tvDay, clScheduleType1, clScheduleType2, clScheduleType3, recyclerView, clEmpty);
    }
    // Builds the message from the full resource name of the id that failed, in "package:id/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
