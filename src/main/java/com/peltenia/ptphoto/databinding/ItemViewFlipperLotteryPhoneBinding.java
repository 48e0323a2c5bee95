/*
 * Wraps an inflated item_view_flipper_lottery_phone layout, a ShapeRelativeLayout root with one
 * image and two text views. inflate builds the tree and passes it to bind, which looks up the
 * three children in order and either returns a binding with all of them or throws a
 * NullPointerException naming the first one missing.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ItemViewFlipperLotteryPhoneBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvCotent;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  private ItemViewFlipperLotteryPhoneBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvCotent, @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.tvCotent = tvCotent;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFlipperLotteryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFlipperLotteryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_flipper_lottery_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFlipperLotteryPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search so it names the failing view on exit; if tv_cotent is found
      // but user_img is not, id ends as R.id.user_img and user_name is skipped.
      id = R.id.tv_cotent;
      TextView tvCotent = rootView.findViewById(R.id.tv_cotent);
      if (tvCotent == null) {
        break missingId;
      }
      id = R.id.user_img;
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }
      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }
      // All three children are non-null here; the cast still throws if the root is not a
      // ShapeRelativeLayout.
      return new ItemViewFlipperLotteryPhoneBinding((ShapeRelativeLayout) rootView, tvCotent,
          userImg, userName);
    }
    // Only reached by a break; the numeric id is resolved to its full resource name and appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
