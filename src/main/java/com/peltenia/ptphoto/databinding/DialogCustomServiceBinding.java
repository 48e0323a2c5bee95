/*
 * Declares the data-binding holder for the dialog_custom_service layout: nine final view fields
 * and two bindable String values whose setters are left to the implementation. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, then casts the result to this type. When no component is given, DataBindingUtil's default
 * component is used. getQqValue and getWxValue read back the fields that the implementation's
 * setters assign.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;

public abstract class DialogCustomServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeConstraintLayout llQq;

  @NonNull
  public final ShapeConstraintLayout llWx;

  @NonNull
  public final ShapeTextView tvCopyQq;

  @NonNull
  public final ShapeTextView tvCopyWx;

  @NonNull
  public final TextView tvQqContent;

  @NonNull
  public final TextView tvQqTitle;

  @NonNull
  public final TextView tvWxContent;

  @NonNull
  public final TextView tvWxTitle;

  /**
   * Read by getQqValue; only the subclass's setQqValue writes it, and that setter also marks it
   * dirty for the next binding pass.
   */
  @Bindable
  protected String qqValue;

  @Bindable
  protected String wxValue;

  /**
   * @param _bindingComponent The binding component to use.
   * @param _root The view tree root.
   * @param _localFieldCount Number of locally bound fields.
   */
  protected DialogCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeConstraintLayout llQq, ShapeConstraintLayout llWx,
      ShapeTextView tvCopyQq, ShapeTextView tvCopyWx, TextView tvQqContent, TextView tvQqTitle,
      TextView tvWxContent, TextView tvWxTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llQq = llQq;
    this.llWx = llWx;
    this.tvCopyQq = tvCopyQq;
    this.tvCopyWx = tvCopyWx;
    this.tvQqContent = tvQqContent;
    this.tvQqTitle = tvQqTitle;
    this.tvWxContent = tvWxContent;
    this.tvWxTitle = tvWxTitle;
  }

  /**
   * Implemented in the subclass, which stores the value in qqValue, sets its dirty bit and
   * requests a rebind; the annotation allows null.
   */
  public abstract void setQqValue(@Nullable String QqValue);

  public abstract void setWxValue(@Nullable String WxValue);

  @Nullable
  public String getQqValue() {
    return qqValue;
  }

  @Nullable
  public String getWxValue() {
    return wxValue;
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated four-argument overload,
    // which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds this same layout; the result is
    // typed by the generic argument.
    return ViewDataBinding.<DialogCustomServiceBinding>inflateInternal(inflater, R.layout.dialog_custom_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomServiceBinding>inflateInternal(inflater, R.layout.dialog_custom_service, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated dialog_custom_service layout; the default
   * component is filled in as for inflate.
   */
  public static DialogCustomServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (DialogCustomServiceBinding)bind(component, view, R.layout.dialog_custom_service);
  }
}
