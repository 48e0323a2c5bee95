/*
 * Concrete binding for fragment_main that maps each view id to a slot, resolves the views from the
 * inflated root, and keeps a dirty flag saying whether bindings still need to run. Construction
 * runs mapBindings and passes slots 1 to 4 to the parent constructor. It ends with invalidateAll,
 * which marks the binding dirty and requests a rebind; executeBindings later clears the flag.
 */
package com.peltenia.ptphoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.xzy.ssgjjht.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;

	@Nullable
	private static final SparseIntArray idIndexMap;

	static {
		includedLayouts = null;
		// Slot numbers index the array that mapBindings returns, and slot 0 is kept for the root
		// FrameLayout, so the array needs 5 entries, matching the count passed in the public
		// constructor.
		idIndexMap = new SparseIntArray();
		idIndexMap.put(com.xzy.ssgjjht.R.id.mainViewpager, 1);
		idIndexMap.put(com.xzy.ssgjjht.R.id.viewBottomBg, 2);
		idIndexMap.put(com.xzy.ssgjjht.R.id.mainBottom, 3);
		idIndexMap.put(com.xzy.ssgjjht.R.id.img_hw_trip, 4);
	}

	@NonNull
	private final android.widget.FrameLayout rootFrame;

	/**
	 * Starts at -1 so everything counts as dirty before any binding runs; any nonzero value makes
	 * hasPendingBindings return true.
	 */
	private long dirtyFlags = -1;

	public FragmentMainBindingImpl(@Nullable DataBindingComponent _bindingComponent,
			@NonNull View _root) {
		this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, idIndexMap));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	private FragmentMainBindingImpl(DataBindingComponent _bindingComponent, View _root,
			Object[] _bindings) {
		super(_bindingComponent, _root, 0, (ImageView) _bindings[4], (BottomNavigationViewEx) _bindings[3], (ViewPager2) _bindings[1], (View) _bindings[2]);
		this.rootFrame = (FrameLayout) _bindings[0];
		// Clears the root frame's own tag, then setRootTag stores this binding on the root view.
		this.rootFrame.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
