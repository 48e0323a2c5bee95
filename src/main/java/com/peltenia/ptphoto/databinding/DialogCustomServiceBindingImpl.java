/*
 * Implements the custom-service binding. The constructor maps the layout's views into an array by
 * index, passes them to the abstract parent, clears their tags and marks everything dirty. Each
 * setter stores its String, sets its dirty bit under the instance lock and requests a rebind.
 * executeBindings later takes and clears the bits and writes only the affected text views. The
 * dirty word is the state shared between setter calls and binding passes.
 */
package com.peltenia.ptphoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xzy.ssgjjht.R;

public class DialogCustomServiceBindingImpl extends DialogCustomServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 0 to 2 are not listed
        // because the constructor reads them as tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_wx, 4);
        sViewsWithIds.put(R.id.tv_wx_title, 5);
        sViewsWithIds.put(R.id.tv_copy_wx, 6);
        sViewsWithIds.put(R.id.ll_qq, 7);
        sViewsWithIds.put(R.id.tv_qq_title, 8);
        sViewsWithIds.put(R.id.tv_copy_qq, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCustomServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 10 slots that the private constructor below reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCustomServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, matching onFieldChange, which returns false in
        // every case.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once these views are held in fields, the tags used to find them are cleared.
        this.mboundView0.setTag(null);
        this.tvQqContent.setTag(null);
        this.tvWxContent.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass writes both texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x4 alone makes both masks in
                // executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one setQqValue reports through notifyPropertyChanged, and 4 is the one
        // setWxValue reports. A non-String value raises ClassCastException, and other ids return
        // false with nothing changed.
        if (2 == variableId) {
            setQqValue((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setWxValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWxValue(@Nullable java.lang.String Value) {
        this.wxValue = Value;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a wxValue change rewrites tvWxContent alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setQqValue(@Nullable java.lang.String Value) {
        this.qqValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit a setter sets after this point stays set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qqValue = this.qqValue;
        java.lang.String wxValue = this.wxValue;
        // 0x5 is the qqValue bit or the all bit. For example, after setQqValue alone the flags are
        // 0x1: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is zero, so tvWxContent is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQqContent, qqValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxContent, wxValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qqValue
        flag 1 (0x2L): wxValue
        flag 2 (0x4L): all
    flag mapping end*/
}
