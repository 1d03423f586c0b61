/*
 * Exposes the ShapeableImageView named thumbnail from the output_items layout. Callers inflate the
 * layout with one of the inflate overloads or wrap an existing root with bind. The overloads
 * without a component substitute DataBindingUtil's default component and forward. ViewDataBinding
 * then builds the concrete binding that fills the final field.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;

public abstract class OutputItemsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * Only the thumbnail is stored here; the subclass keeps the ConstraintLayout root privately.
   */
  public OutputItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no parent LayoutParams, so its layout width and height
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<OutputItemsBinding>inflateInternal(inflater, R.layout.output_items, null, false, component);
  }

  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutputItemsBinding>inflateInternal(inflater, R.layout.output_items, root, attachToRoot, component);
  }

  @NonNull
  public static OutputItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutputItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an output_items layout. The library result is cast to this
    // type.
    return (OutputItemsBinding)bind(component, view, R.layout.output_items);
  }
}
