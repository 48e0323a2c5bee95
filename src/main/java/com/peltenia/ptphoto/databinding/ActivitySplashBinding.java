/*
 * Holds typed references to the ten views of the splash layout and offers static factories that
 * bind or inflate that layout. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_splash, and the result is cast to this type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances
 * come from these factories or from a subclass, which must pass the views in the exact parameter
 * order below.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvetor.ad.utils.CircleBarView;
import com.xzy.ssgjjht.R;

import dlkj.cnpx.ssgjjht.ui.widget.SplashHorizontalProgressBar;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final SplashHorizontalProgressBar customProgressBar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSplash;

  @NonNull
  public final CircleBarView skipBtn;

  @NonNull
  public final FrameLayout splashView;

  @NonNull
  public final FrameLayout splashViewTwo;

  @NonNull
  public final TextView tvBottomProgressCopy;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView welcomeImage;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplashHorizontalProgressBar customProgressBar, ImageView ivClose,
      ConstraintLayout layoutSplash, CircleBarView skipBtn, FrameLayout splashView,
      FrameLayout splashViewTwo, TextView tvBottomProgressCopy, TextView tvUserId,
      ConstraintLayout rootLayout, ImageView welcomeImage) {
    // The super call takes the binding component, the root and the count of observed local fields
    // before any view is stored. The view fields are final, so these assignments fix them for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.ivClose = ivClose;
    this.layoutSplash = layoutSplash;
    this.skipBtn = skipBtn;
    this.splashView = splashView;
    this.splashViewTwo = splashViewTwo;
    this.tvBottomProgressCopy = tvBottomProgressCopy;
    this.tvUserId = tvUserId;
    this.rootLayout = rootLayout;
    this.welcomeImage = welcomeImage;
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast throws ClassCastException if the binding
    // built for that layout is not an ActivitySplashBinding.
    return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_splash against root. attachToRoot decides whether the new tree is added to
    // root, or whether root only supplies layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
