/*
 * Holds the two TextViews of try_again_layout and offers the ways to obtain a binding for it:
 * inflate a new view tree, optionally into a parent, or bind a tree that already exists. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.try_again_layout. The
 * non-deprecated overloads supply DataBindingUtil's default component. TryAgainLayoutBindingImpl
 * fills the fields.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class TryAgainLayoutBinding extends ViewDataBinding {

  /**
   * Final and annotated non-null. TryAgainLayoutBindingImpl passes the view from bindings slot 1.
   */
  @NonNull public final TextView mTryAgainPermission;

  @NonNull public final TextView tryAgain;

  /**
   * _localFieldCount is the number of observables the subclass watches. TryAgainLayoutBindingImpl
   * passes 0.
   */
  public TryAgainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTryAgainPermission,
      TextView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTryAgainPermission = mTryAgainPermission;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths converge here and in the next overload, so the layout id is named only in
    // these two places.
    return ViewDataBinding.<TryAgainLayoutBinding>inflateInternal(inflater, R.layout.try_again_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TryAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is not attached and its root's XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<TryAgainLayoutBinding>inflateInternal(inflater, R.layout.try_again_layout, null, false, component);
  }

  public static TryAgainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryAgainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that view is the root of a try_again_layout tree.
    return (TryAgainLayoutBinding)bind(component, view, R.layout.try_again_layout);
  }
}
