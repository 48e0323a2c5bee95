/*
 * Holds typed references to the four views of the fragment_main layout: an image, a bottom
 * navigation bar, a ViewPager2 and a background view. Its static factories either inflate that
 * layout or bind a view that is already inflated. The plain bind and inflate methods fetch the
 * default binding component from DataBindingUtil and pass it to the deprecated WithComponent
 * variants. Those variants hand the layout id to ViewDataBinding, and the concrete subclass object
 * that comes back is cast to this type.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.xzy.ssgjjht.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
	@NonNull
	public final ImageView imgHwTrip;

	@NonNull
	public final BottomNavigationViewEx mainBottom;

	@NonNull
	public final ViewPager2 mainViewpager;

	@NonNull
	public final View viewBottomBg;

	/**
	 * Passes the component, root and local field count up to ViewDataBinding before storing the
	 * views, so a subclass must supply views that are already resolved; the final fields are set
	 * only here.
	 */
	protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imgHwTrip, BottomNavigationViewEx mainBottom, ViewPager2 mainViewpager,
			View viewBottomBg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imgHwTrip = imgHwTrip;
		this.mainBottom = mainBottom;
		this.mainViewpager = mainViewpager;
		this.viewBottomBg = viewBottomBg;
	}

	@Deprecated
	public static FragmentMainBinding bindWithComponent(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// Returns whatever ViewDataBinding.bind yields for this view and layout id, and the cast
		// assumes that object is a FragmentMainBinding.
		return (FragmentMainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_main);
	}

	@Deprecated
	@NonNull
	public static FragmentMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, _bindingComponent);
	}

	public static FragmentMainBinding bind(@NonNull View view) {
		return FragmentMainBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentMainBinding inflateRootWithComponent(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the root gets no layout params from a
		// container and the caller must add it somewhere.
		return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, _bindingComponent);
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return FragmentMainBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
		return FragmentMainBinding.inflateRootWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
}
