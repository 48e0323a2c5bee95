/*
 * Binds the activity_cruiser layout, a LinearLayout root holding two buttons, to a typed object.
 * inflate creates the views, and bind finds both buttons by id or throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class ActivityCruiserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeCruiser;

  @NonNull
  public final Button openCruiser;

  private ActivityCruiserBinding(@NonNull LinearLayout rootView, @NonNull Button closeCruiser,
      @NonNull Button openCruiser) {
    this.rootView = rootView;
    this.closeCruiser = closeCruiser;
    this.openCruiser = openCruiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCruiserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCruiserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs. The block below
    // attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cruiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCruiserBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // close_cruiser is checked before open_cruiser, so when both are absent the message names
    // close_cruiser.
    missingId: {
      id = R.id.close_cruiser;
      Button closeCruiser = rootView.findViewById(id);
      if (closeCruiser == null) {
        break missingId;
      }

      id = R.id.open_cruiser;
      Button openCruiser = rootView.findViewById(id);
      if (openCruiser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found, so a root of another
      // type then fails with ClassCastException.
      return new ActivityCruiserBinding((LinearLayout) rootView, closeCruiser, openCruiser);
    }
    // Converts the failed id into its resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
