/*
 * Gives typed access to the history_frag layout and its two views. The inflate overloads build the
 * view tree and the binding together, bind wraps a view that already exists, and each path ends in
 * a base-class call keyed by R.layout.history_frag. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
 * Binding class for res/layout/history_frag.xml, in the shape the data-binding compiler generates.
 */
public abstract class HistoryFragBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerhistry;

  @NonNull
  public final android.widget.TextView zrp;

  /**
   * Subclasses pass in the views they resolved from the tree; the count tells the base class how
   * many observable fields to track.
   */
  public HistoryFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerhistry,
      android.widget.TextView zrp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerhistry = recyclerhistry;
    this.zrp = zrp;
  }

  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<HistoryFragBinding>inflateInternal(inflater, R.layout.history_frag, null, false, component);
  }

  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params apply to the new root even if attachToRoot is
    // false.
    return ViewDataBinding.<HistoryFragBinding>inflateInternal(inflater, R.layout.history_frag, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (HistoryFragBinding)bind(component, view, R.layout.history_frag);
  }
}
