/*
 * Typed inflate and bind entry points for the inspiration_item layout, which exposes no child
 * views as fields. The paths with a component argument call the base class with
 * R.layout.inspiration_item, and the others supply DataBindingUtil's default component and forward
 * to them. The returned object is a binding wrapping the layout's root.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

/**
 * Binding class for res/layout/inspiration_item.xml, in the shape the data-binding compiler generates.
 */
public abstract class InspirationItemBinding extends ViewDataBinding {
  /**
   * The count is passed through for the base class to track that many observable fields.
   */
  public InspirationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root detached and without parent-derived layout
    // params.
    return ViewDataBinding.<InspirationItemBinding>inflateInternal(inflater, R.layout.inspiration_item, null, false, component);
  }

  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in and the call forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspirationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot decides whether the tree is also
    // added to root.
    return ViewDataBinding.<InspirationItemBinding>inflateInternal(inflater, R.layout.inspiration_item, root, attachToRoot, component);
  }

  @NonNull
  public static InspirationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspirationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for the view; the cast gives back this
    // type.
    return (InspirationItemBinding)bind(component, view, R.layout.inspiration_item);
  }
}
