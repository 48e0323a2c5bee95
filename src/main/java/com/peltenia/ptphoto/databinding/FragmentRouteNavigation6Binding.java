/*
 * Holds typed references to the child views of the fragment_route_navigation6 layout, a map screen
 * with a destination search field, five image buttons, four text tabs and a TextureMapView.
 * Callers either use inflate, which inflates the layout and hands the new root to bind, or call
 * bind on a root they inflated themselves. bind looks up every required child by id in a fixed
 * order and builds the object only once all eleven are found; otherwise it throws. The references
 * are final, so they stay tied to the root they were found under.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.baidu.mapapi.map.TextureMapView;
import com.peltenia.ptphoto.StringDecoder;
import com.xzy.ssgjjht.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the same
 * ConstraintLayout the lookups ran against.
 */
public final class FragmentRouteNavigation6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchDestinationView;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final ImageView guideButton;

  @NonNull
  public final ImageView layerSwitch;

  @NonNull
  public final ImageView mapTypeButton;

  @NonNull
  public final ImageView trackRecordButton;

  @NonNull
  public final TextView firstTabButton;

  @NonNull
  public final TextView secondTabButton;

  @NonNull
  public final TextView fourthTabButton;

  @NonNull
  public final TextView fifthTabButton;

  /**
   * Filled from R.id.v_map_view, not from an id named after the field, so renaming that id in the
   * layout must be matched in bind.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Argument order must match the call at the end of bind: several parameters share a type, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentRouteNavigation6Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchDestinationView,
      @NonNull ImageView locateButton,
      @NonNull ImageView guideButton,
      @NonNull ImageView layerSwitch,
      @NonNull ImageView mapTypeButton,
      @NonNull ImageView trackRecordButton,
      @NonNull TextView firstTabButton,
      @NonNull TextView secondTabButton,
      @NonNull TextView fourthTabButton,
      @NonNull TextView fifthTabButton,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.searchDestinationView = searchDestinationView;
    this.locateButton = locateButton;
    this.guideButton = guideButton;
    this.layerSwitch = layerSwitch;
    this.mapTypeButton = mapTypeButton;
    this.trackRecordButton = trackRecordButton;
    this.firstTabButton = firstTabButton;
    this.secondTabButton = secondTabButton;
    this.fourthTabButton = fourthTabButton;
    this.fifthTabButton = fifthTabButton;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteNavigation6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteNavigation6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only supplies layout
    // params here, and attaching is done by hand below, so bind receives the layout root. With
    // true, the inflater would return the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_route_navigation6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteNavigation6Binding bind(@NonNull View rootView) {
    // The first child view that is missing names its id in the exception below.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first absent view.
    // For example, if search_destination_view is found but locate_button is not, id is
    // R.id.locate_button and control jumps past the return to the throw.
    missingId: {
      id = R.id.search_destination_view;
      TextView searchDestinationView = rootView.findViewById(id);
      if (searchDestinationView == null) {
        break missingId;
      }

      id = R.id.locate_button;
      ImageView locateButton = rootView.findViewById(id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.guide_button;
      ImageView guideButton = rootView.findViewById(id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.layer_switch;
      ImageView layerSwitch = rootView.findViewById(id);
      if (layerSwitch == null) {
        break missingId;
      }

      id = R.id.map_type_button;
      ImageView mapTypeButton = rootView.findViewById(id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.track_record_button;
      ImageView trackRecordButton = rootView.findViewById(id);
      if (trackRecordButton == null) {
        break missingId;
      }

      id = R.id.first_tab_button;
      TextView firstTabButton = rootView.findViewById(id);
      if (firstTabButton == null) {
        break missingId;
      }

      id = R.id.second_tab_button;
      TextView secondTabButton = rootView.findViewById(id);
      if (secondTabButton == null) {
        break missingId;
      }

      id = R.id.fourth_tab_button;
      TextView fourthTabButton = rootView.findViewById(id);
      if (fourthTabButton == null) {
        break missingId;
      }

      id = R.id.fifth_tab_button;
      TextView fifthTabButton = rootView.findViewById(id);
      if (fifthTabButton == null) {
        break missingId;
      }

      id = R.id.v_map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentRouteNavigation6Binding((ConstraintLayout) rootView, searchDestinationView, locateButton, guideButton, layerSwitch, mapTypeButton, trackRecordButton, firstTabButton, secondTabButton, fourthTabButton, fifthTabButton, mapView);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" name, so the message
    // identifies the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name from above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
