/*
 * Gives typed access to the discover-more item layout, whose only named view is an image, held in
 * one final field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the discover_more_item layout, and fills in the default component when none is passed. The
 * subclass shown later sets the field through the constructor.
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

public abstract class DiscoverMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageItem;

  /**
   * The subclass passes 0 for _localFieldCount, since it watches no observable fields.
   */
  public DiscoverMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverMoreItemBinding>inflateInternal(inflater, R.layout.discover_more_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscoverMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false gives a detached view, which the caller must
    // add to a parent itself.
    return ViewDataBinding.<DiscoverMoreItemBinding>inflateInternal(inflater, R.layout.discover_more_item, null, false, component);
  }

  public static DiscoverMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from discover_more_item and never bound before.
    return (DiscoverMoreItemBinding)bind(component, view, R.layout.discover_more_item);
  }
}
