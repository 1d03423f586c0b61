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
 * Binding class for res/layout/folder_view_item.xml, in the shape the data-binding compiler generates.
 */
public abstract class FolderViewItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; FolderViewItemBindingImpl passes 0.
   */
  public FolderViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout params of the XML root apply only once the view is
    // added to one.
    return ViewDataBinding.<FolderViewItemBinding>inflateInternal(inflater, R.layout.folder_view_item, null, false, component);
  }

  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderViewItemBinding>inflateInternal(inflater, R.layout.folder_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static FolderViewItemBinding bind(@NonNull View view) {
    // view must be the root of an inflated folder_view_item, otherwise binding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderViewItemBinding)bind(component, view, R.layout.folder_view_item);
  }
}
