/*
 * Holds typed references to the views of the fragment_subway_map layout: a ConstraintLayout root
 * with a WebView, weather image and text views, search and location text views, switch and top
 * images, and a bottom LinearLayout. Callers get an instance from inflate, which builds the view
 * tree from the layout resource, or from bind, which wraps a tree that already exists. Both paths
 * end in bind. bind resolves fifteen ids in a fixed order and calls the private constructor only
 * after every lookup succeeds, so no public field is ever null. The first id that fails to resolve
 * becomes a NullPointerException that carries that resource's name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentSubwayMapBinding implements ViewBinding {
  /**
   * The layout's top view, which is reachable only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView homeTopImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final ImageView weatherIconImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeTextView clearText;

  @NonNull
  public final ShapeTextView locationText;

  @NonNull
  public final ShapeTextView refreshLocationText;

  @NonNull
  public final ShapeTextView searchText;

  @NonNull
  public final ShapeTextView searchEndText;

  @NonNull
  public final ShapeTextView searchStartText;

  @NonNull
  public final ShapeTextView weatherAirQualityText;

  @NonNull
  public final ShapeTextView weatherMoistureText;

  @NonNull
  public final ShapeTextView weatherTempText;

  @NonNull
  public final ShapeTextView weatherWindText;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It only stores the references as given.
   */
  private FragmentSubwayMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView homeTopImage, @NonNull ImageView switchImage,
      @NonNull ImageView weatherIconImage, @NonNull LinearLayout bottomLayout,
      @NonNull ShapeTextView clearText, @NonNull ShapeTextView locationText,
      @NonNull ShapeTextView refreshLocationText, @NonNull ShapeTextView searchText,
      @NonNull ShapeTextView searchEndText, @NonNull ShapeTextView searchStartText,
      @NonNull ShapeTextView weatherAirQualityText, @NonNull ShapeTextView weatherMoistureText,
      @NonNull ShapeTextView weatherTempText, @NonNull ShapeTextView weatherWindText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.homeTopImage = homeTopImage;
    this.switchImage = switchImage;
    this.weatherIconImage = weatherIconImage;
    this.bottomLayout = bottomLayout;
    this.clearText = clearText;
    this.locationText = locationText;
    this.refreshLocationText = refreshLocationText;
    this.searchText = searchText;
    this.searchEndText = searchEndText;
    this.searchStartText = searchStartText;
    this.weatherAirQualityText = weatherAirQualityText;
    this.weatherMoistureText = weatherMoistureText;
    this.weatherTempText = weatherTempText;
    this.weatherWindText = weatherWindText;
    this.webView = webView;
  }

  /**
   * Returns the exact view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentSubwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The root is then added to the parent by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subway_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses rootView.findViewById, which searches rootView and its descendants. The cast
   * in the return assumes rootView is the layout's ConstraintLayout root and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static FragmentSubwayMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below. For example, if iv_home_top resolves but iv_switch does
      // not, the block is left with id holding R.id.iv_switch, and the remaining thirteen lookups
      // never run.
      id = R.id.iv_home_top;
      ShapeImageView homeTopImage = rootView.findViewById(id);
      if (homeTopImage == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView switchImage = rootView.findViewById(id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView weatherIconImage = rootView.findViewById(id);
      if (weatherIconImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ShapeTextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ShapeTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      ShapeTextView refreshLocationText = rootView.findViewById(id);
      if (refreshLocationText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_search_end;
      ShapeTextView searchEndText = rootView.findViewById(id);
      if (searchEndText == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      ShapeTextView searchStartText = rootView.findViewById(id);
      if (searchStartText == null) {
        break missingId;
      }

      id = R.id.tv_weather_air_quality;
      ShapeTextView weatherAirQualityText = rootView.findViewById(id);
      if (weatherAirQualityText == null) {
        break missingId;
      }

      id = R.id.tv_weather_moisture;
      ShapeTextView weatherMoistureText = rootView.findViewById(id);
      if (weatherMoistureText == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      ShapeTextView weatherTempText = rootView.findViewById(id);
      if (weatherTempText == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind;
      ShapeTextView weatherWindText = rootView.findViewById(id);
      if (weatherWindText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all fifteen views were found.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSubwayMapBinding((ConstraintLayout) rootView, homeTopImage, switchImage,
          weatherIconImage, bottomLayout, clearText, locationText, refreshLocationText, searchText,
          searchEndText, searchStartText, weatherAirQualityText, weatherMoistureText,
          weatherTempText, weatherWindText, webView);
    }
    // Only a break reaches this point, so id is a real resource id and getResourceName yields its
    // full package:type/entry name. That name is appended to the StringDecoder result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
