/*
 * Gives typed access to the model_list_item layout. The thumbnail and name fields are set once by
 * the constructor from views a subclass has already found. The static methods either inflate the
 * layout or attach to a view inflated earlier. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. As a result,
 * both inflate paths end in ViewDataBinding.inflateInternal with R.layout.model_list_item.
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
 * Binding class for res/layout/model_list_item.xml, in the shape the data-binding compiler generates.
 */
public abstract class ModelListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbnail;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The views arrive already looked up, thumbnail before name, and _localFieldCount is the number
   * of observable fields the binding tracks.
   */
  public ModelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView thumbnail,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.name = name;
  }

  @NonNull
  public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ModelListItemBinding>inflateInternal(inflater, R.layout.model_list_item, null, false, component);
  }

  @NonNull
  public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelListItemBinding>inflateInternal(inflater, R.layout.model_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModelListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the model_list_item layout.
    return (ModelListItemBinding)bind(component, view, R.layout.model_list_item);
  }
}
