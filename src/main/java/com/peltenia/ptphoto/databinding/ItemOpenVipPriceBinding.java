/*
 * Binds a price option layout with a RelativeLayout root, exposing a ShapeLinearLayout container,
 * three ShapeTextViews and a TextView. Both inflate overloads inflate the layout and hand it to
 * bind. bind looks up the five ids in order and calls the private constructor once all are
 * present. If one is absent, bind throws a NullPointerException that names it.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemOpenVipPriceBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to RelativeLayout, so the price layout's top element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each price view must have the exact declared type; a different class under the same id fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final ShapeTextView originalPrice;

  @NonNull
  public final ShapeLinearLayout priceItem;

  @NonNull
  public final ShapeTextView realPrice;

  @NonNull
  public final ShapeTextView realPriceTrip;

  @NonNull
  public final TextView vipPriceType;

  private ItemOpenVipPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView originalPrice, @NonNull ShapeLinearLayout priceItem,
      @NonNull ShapeTextView realPrice, @NonNull ShapeTextView realPriceTrip,
      @NonNull TextView vipPriceType) {
    this.rootView = rootView;
    this.originalPrice = originalPrice;
    this.priceItem = priceItem;
    this.realPrice = realPrice;
    this.realPriceTrip = realPriceTrip;
    this.vipPriceType = vipPriceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the price item root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.item_open_vip_price, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipPriceBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out here with id set to that view's resource, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.original_price;
      ShapeTextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_item;
      ShapeLinearLayout priceItem = rootView.findViewById(id);
      if (priceItem == null) {
        break missingId;
      }

      id = R.id.real_price;
      ShapeTextView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.real_price_trip;
      ShapeTextView realPriceTrip = rootView.findViewById(id);
      if (realPriceTrip == null) {
        break missingId;
      }

      id = R.id.vip_price_type;
      TextView vipPriceType = rootView.findViewById(id);
      if (vipPriceType == null) {
        break missingId;
      }

      // Every field given to the constructor has been checked for null, so the built binding holds
      // five non-null views.
      return new ItemOpenVipPriceBinding((RelativeLayout) rootView, originalPrice, priceItem,
          realPrice, realPriceTrip, vipPriceType);
    }
    // The id that was not found is turned into its resource name and appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
