/*
 * Gives typed access to the model_top_header_item layout. Its description, name and thumbnail
 * fields are set once by the constructor from views a subclass has already found. The static
 * methods either inflate the layout or attach to a view inflated earlier. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on, so every inflate ends in
 * ViewDataBinding.inflateInternal with R.layout.model_top_header_item.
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
 * Binding class for res/layout/model_top_header_item.xml, in the shape the data-binding compiler generates.
 */
public abstract class ModelTopHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView thumbnail;

  /**
   * Parameters come in the order description, name, thumbnail, which is the order the subclass
   * reads from bindings slots 1 to 3.
   */
  public ModelTopHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.TextView name,
      com.google.android.material.imageview.ShapeableImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ModelTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ModelTopHeaderItemBinding>inflateInternal(inflater, R.layout.model_top_header_item, null, false, component);
  }

  @NonNull
  public static ModelTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelTopHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelTopHeaderItemBinding>inflateInternal(inflater, R.layout.model_top_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ModelTopHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelTopHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the model_top_header_item layout.
    return (ModelTopHeaderItemBinding)bind(component, view, R.layout.model_top_header_item);
  }
}
