/*
 * Binds three ImageViews, app_back, img_disk_view and img_button_view, from the
 * fragment_drink_turntable_layout layout under its ConstraintLayout root. Each inflate overload
 * inflates without attaching, optionally adds the root to a parent, and passes it to bind. bind
 * checks the three ids in order and constructs the binding only when every one resolves. Otherwise
 * a NullPointerException reports the first missing id by its resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

public final class FragmentDrinkTurntableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appBack;

  @NonNull
  public final ImageView imgDiskView;

  @NonNull
  public final ImageView imgButtonView;

  private FragmentDrinkTurntableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appBack,
      @NonNull ImageView imgDiskView,
      @NonNull ImageView imgButtonView) {
    this.rootView = rootView;
    this.appBack = appBack;
    this.imgDiskView = imgDiskView;
    this.imgButtonView = imgButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkTurntableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkTurntableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false hands back the layout root, which bind needs as its
    // starting view.
    View root = inflater.inflate(R.layout.fragment_drink_turntable_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkTurntableLayoutBinding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // All three lookups are ImageViews; a miss on img_disk_view, for example, skips
    // img_button_view and names img_disk_view in the exception.
    missingId: {
      id = R.id.app_back;
      ImageView appBack = rootView.findViewById(id);
      if (appBack == null) {
        break missingId;
      }

      id = R.id.img_disk_view;
      ImageView imgDiskView = rootView.findViewById(id);
      if (imgDiskView == null) {
        break missingId;
      }

      id = R.id.img_button_view;
      ImageView imgButtonView = rootView.findViewById(id);
      if (imgButtonView == null) {
        break missingId;
      }

      // The arguments are positional, so swapping the two image views here would silently swap the
      // fields.
      return new FragmentDrinkTurntableLayoutBinding((ConstraintLayout) rootView, appBack, imgDiskView, imgButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the decoded text plus the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
