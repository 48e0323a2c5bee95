/*
 * Binds three views found by id under a view the caller has already inflated. Only bind is
 * offered, and the root is kept as a plain View with no cast, so any view type that holds the
 * three ids works.
 */
package com.peltenia.ptphoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class CustomImageTextNotificationContentLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomImageTextNotificationContentLeftBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageTextNotificationContentLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // text and title take their ids from a library's R class, not the app's own, so the layout
      // must use those library ids for these lookups to succeed.
      id = com.kwad.sdk.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CustomImageTextNotificationContentLeftBinding(rootView, ivIcon, text, title);
    }
    // Reports the first id, in lookup order, that was not found; for instance iv_icon when no view
    // under the root carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
