/*
 * Binds the item_bus_path_detail layout, a ConstraintLayout root holding three ImageViews, a
 * LinearLayout and two plain Views. The inflate overloads build the tree and pass its root to
 * bind, which finds each child by id. bind either returns a holder with all six children, or
 * throws naming the first id it failed to find. The holder's fields are final, so a binding always
 * refers to the same views.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemBusPathDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView busImage;

  /**
   * Holds the LinearLayout with id ll_station_name.
   */
  @NonNull
  public final LinearLayout stationNameLayout;

  /**
   * viewLeft and viewRight are typed only as View, so any view class carrying those ids will bind
   * without a cast failure.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ImageView imgCurrentArrow;

  @NonNull
  public final ImageView imgNormalArrow;

  /**
   * The arguments follow the lookup order in bind, not the order in which the fields are declared.
   */
  private ItemBusPathDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView busImage, @NonNull ImageView imgCurrentArrow,
      @NonNull ImageView imgNormalArrow, @NonNull LinearLayout stationNameLayout,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.busImage = busImage;
    this.imgCurrentArrow = imgCurrentArrow;
    this.imgNormalArrow = imgNormalArrow;
    this.stationNameLayout = stationNameLayout;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind, while parent still lets that root get
    // matching layout params.
    View root = inflater.inflate(R.layout.item_bus_path_detail, parent, false);
    if (attachToParent) {
      // Only this branch uses parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusPathDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The checks run from img_bus to view_right in this order; if img_current_arrow and
      // view_left are both missing, the loop stops at img_current_arrow, and that is the id
      // reported.
      id = R.id.img_bus;
      ImageView busImage = rootView.findViewById(id);
      if (busImage == null) {
        break missingId;
      }

      id = R.id.img_current_arrow;
      ImageView imgCurrentArrow = rootView.findViewById(id);
      if (imgCurrentArrow == null) {
        break missingId;
      }

      id = R.id.img_normal_arrow;
      ImageView imgNormalArrow = rootView.findViewById(id);
      if (imgNormalArrow == null) {
        break missingId;
      }

      id = R.id.ll_station_name;
      LinearLayout stationNameLayout = rootView.findViewById(id);
      if (stationNameLayout == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemBusPathDetailBinding((ConstraintLayout) rootView, busImage, imgCurrentArrow,
          imgNormalArrow, stationNameLayout, viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix joined to the resource name of the id that was
    // being looked up when the block was left.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
