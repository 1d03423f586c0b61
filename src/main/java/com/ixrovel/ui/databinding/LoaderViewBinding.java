/*
 * Typed entry points for the loader_view layout, which exposes no child views as fields. The
 * inflate overloads produce the tree and binding at once, and bind wraps a view already on screen.
 * Each path reaches the base class with R.layout.loader_view, and overloads without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding class for res/layout/loader_view.xml, in the shape the data-binding compiler generates.
 */
public abstract class LoaderViewBinding extends ViewDataBinding {
  /**
   * The count is forwarded so the base class knows how many observable fields to watch.
   */
  public LoaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and must be added by the caller.
    return ViewDataBinding.<LoaderViewBinding>inflateInternal(inflater, R.layout.loader_view, null, false, component);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<LoaderViewBinding>inflateInternal(inflater, R.layout.loader_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the base-class bind, and its result is cast to this type.
    return (LoaderViewBinding)bind(component, view, R.layout.loader_view);
  }
}
