/*
 * Gives typed access to the views of the fragment_bus_line_tools layout: a header area, four tool
 * entries each made of a container, an icon and a label, and a weather icon and temperature.
 * inflate creates the tree from the layout and passes its root to bind; bind can also be called on
 * a tree built elsewhere. bind finds each of the seventeen views by id, stopping at the first
 * absent one with a NullPointerException that carries its resource name. It casts the root to
 * ConstraintLayout only after every lookup has succeeded.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

/**
 * Implements ViewBinding, so getRoot narrows the returned root to ConstraintLayout.
 */
public final class FragmentBusLineToolsBinding implements ViewBinding {
  /**
   * The layout's top view; unlike the other fields it is private and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clToolCompass;

  @NonNull
  public final ConstraintLayout clToolGradienter;

  @NonNull
  public final ConstraintLayout clToolLightMeter;

  @NonNull
  public final ConstraintLayout clToolNoiseMeter;

  @NonNull
  public final ShapeConstraintLayout clTop;

  @NonNull
  public final ShapeImageView ivHomeTop;

  @NonNull
  public final ImageView ivToolCompass;

  @NonNull
  public final ImageView ivToolGradienter;

  @NonNull
  public final ImageView ivToolLightMeter;

  @NonNull
  public final ImageView ivToolNoiseMeter;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolCompass;

  @NonNull
  public final TextView tvToolGradienter;

  @NonNull
  public final TextView tvToolLightMeter;

  @NonNull
  public final TextView tvToolNoiseMeter;

  @NonNull
  public final ShapeTextView tvWeatherTemp;

  /**
   * Private, so instances come only from bind, after every lookup has passed the null check; it
   * only copies the references into final fields.
   */
  private FragmentBusLineToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolCompass, @NonNull ConstraintLayout clToolGradienter,
      @NonNull ConstraintLayout clToolLightMeter, @NonNull ConstraintLayout clToolNoiseMeter,
      @NonNull ShapeConstraintLayout clTop, @NonNull ShapeImageView ivHomeTop,
      @NonNull ImageView ivToolCompass, @NonNull ImageView ivToolGradienter,
      @NonNull ImageView ivToolLightMeter, @NonNull ImageView ivToolNoiseMeter,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvTitle, @NonNull TextView tvToolCompass,
      @NonNull TextView tvToolGradienter, @NonNull TextView tvToolLightMeter,
      @NonNull TextView tvToolNoiseMeter, @NonNull ShapeTextView tvWeatherTemp) {
    this.root = rootView;
    this.clToolCompass = clToolCompass;
    this.clToolGradienter = clToolGradienter;
    this.clToolLightMeter = clToolLightMeter;
    this.clToolNoiseMeter = clToolNoiseMeter;
    this.clTop = clTop;
    this.ivHomeTop = ivHomeTop;
    this.ivToolCompass = ivToolCompass;
    this.ivToolGradienter = ivToolGradienter;
    this.ivToolLightMeter = ivToolLightMeter;
    this.ivToolNoiseMeter = ivToolNoiseMeter;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTitle = tvTitle;
    this.tvToolCompass = tvToolCompass;
    this.tvToolGradienter = tvToolGradienter;
    this.tvToolLightMeter = tvToolLightMeter;
    this.tvToolNoiseMeter = tvToolNoiseMeter;
    this.tvWeatherTemp = tvWeatherTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBusLineToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: parent is null and attachToParent is false, so the addView
    // branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusLineToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent lets it create matching layout params, while attachToRoot false
    // keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.fragment_bus_line_tools, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a failing lookup leaves the view attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBusLineToolsBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // is missing. If cl_tool_compass is absent, for example, id stays R.id.cl_tool_compass and
    // none of the other sixteen lookups happen.
    missingId: {
      id = R.id.cl_tool_compass;
      // findViewById checks rootView and its descendants, and the assignment casts to the declared
      // type. A view with this id but a different class throws ClassCastException rather than
      // taking the break.
      ConstraintLayout clToolCompass = rootView.findViewById(id);
      if (clToolCompass == null) {
        break missingId;
      }

      id = R.id.cl_tool_gradienter;
      ConstraintLayout clToolGradienter = rootView.findViewById(id);
      if (clToolGradienter == null) {
        break missingId;
      }

      id = R.id.cl_tool_light_meter;
      ConstraintLayout clToolLightMeter = rootView.findViewById(id);
      if (clToolLightMeter == null) {
        break missingId;
      }

      id = R.id.cl_tool_noise_meter;
      ConstraintLayout clToolNoiseMeter = rootView.findViewById(id);
      if (clToolNoiseMeter == null) {
        break missingId;
      }

      id = R.id.cl_top;
      // The view with this id must be a ShapeConstraintLayout, not a plain ConstraintLayout like
      // the four tool containers above.
      ShapeConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_home_top;
      ShapeImageView ivHomeTop = rootView.findViewById(id);
      if (ivHomeTop == null) {
        break missingId;
      }

      id = R.id.iv_tool_compass;
      ImageView ivToolCompass = rootView.findViewById(id);
      if (ivToolCompass == null) {
        break missingId;
      }

      id = R.id.iv_tool_gradienter;
      ImageView ivToolGradienter = rootView.findViewById(id);
      if (ivToolGradienter == null) {
        break missingId;
      }

      id = R.id.iv_tool_light_meter;
      ImageView ivToolLightMeter = rootView.findViewById(id);
      if (ivToolLightMeter == null) {
        break missingId;
      }

      id = R.id.iv_tool_noise_meter;
      ImageView ivToolNoiseMeter = rootView.findViewById(id);
      if (ivToolNoiseMeter == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = rootView.findViewById(id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Layouts may reuse the tv_title id, because the search is confined to this rootView; here
      // the view only needs to be a TextView.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_compass;
      TextView tvToolCompass = rootView.findViewById(id);
      if (tvToolCompass == null) {
        break missingId;
      }

      id = R.id.tv_tool_gradienter;
      TextView tvToolGradienter = rootView.findViewById(id);
      if (tvToolGradienter == null) {
        break missingId;
      }

      id = R.id.tv_tool_light_meter;
      TextView tvToolLightMeter = rootView.findViewById(id);
      if (tvToolLightMeter == null) {
        break missingId;
      }

      id = R.id.tv_tool_noise_meter;
      TextView tvToolNoiseMeter = rootView.findViewById(id);
      if (tvToolNoiseMeter == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp;
      ShapeTextView tvWeatherTemp = rootView.findViewById(id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once every child was found.
      return new FragmentBusLineToolsBinding((ConstraintLayout) rootView, clToolCompass,
          clToolGradienter, clToolLightMeter, clToolNoiseMeter, clTop, ivHomeTop, ivToolCompass,
          ivToolGradienter, ivToolLightMeter, ivToolNoiseMeter, ivWeatherIcon, tvTitle,
          tvToolCompass, tvToolGradienter, tvToolLightMeter, tvToolNoiseMeter, tvWeatherTemp);
    }
    // getResourceName maps the stored numeric id to its full name, so the message points to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, and the exception goes to the caller of bind or inflate.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
