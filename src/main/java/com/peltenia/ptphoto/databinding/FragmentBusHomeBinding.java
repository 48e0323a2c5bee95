/*
 * Binds seven views of the fragment_bus_home layout under a LinearLayout root: two constraint
 * layouts, an image, a MagicIndicator, two texts and a ViewPager. inflate creates the layout and
 * forwards its root to bind, which looks up each id in order and throws a NullPointerException
 * with the name of the first id it cannot find. Because construction only happens after every
 * lookup succeeds, all fields are non-null.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBusHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so the layout's top view must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ShapeConstraintLayout clSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MagicIndicator pointIndicator;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, with bind as its only caller, so the fields are set only from views that were found.
   */
  private FragmentBusHomeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCity,
      @NonNull ShapeConstraintLayout clSearch, @NonNull ImageView imgSearch,
      @NonNull MagicIndicator pointIndicator, @NonNull TextView tvCity, @NonNull TextView tvWeather,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clSearch = clSearch;
    this.imgSearch = imgSearch;
    this.pointIndicator = pointIndicator;
    this.tvCity = tvCity;
    this.tvWeather = tvWeather;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bus_home, parent, false);
    // A true flag with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // The id variable records each lookup before it is checked; for example, if vp is absent, six
    // lookups pass and the message names R.id.vp.
    missingId: {
      id = R.id.cl_city;
      ConstraintLayout clCity = rootView.findViewById(id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ShapeConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // The MagicIndicator is only located and stored here; nothing in this class links it to the
      // ViewPager.
      id = R.id.point_indicator;
      MagicIndicator pointIndicator = rootView.findViewById(id);
      if (pointIndicator == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The field is viewPager but the id is vp; the lookup uses the id.
      id = R.id.vp;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentBusHomeBinding((LinearLayout) rootView, clCity, clSearch, imgSearch,
          pointIndicator, tvCity, tvWeather, viewPager);
    }
    // Reached only through a break; the id is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing id's name.
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
