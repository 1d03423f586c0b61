/*
 * Gives typed access to the folder item layout through two final fields: a thumbnail image and a
 * name label. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * the folder_item_view layout, and fills in the default component when none is passed. The
 * subclass shown later sets the fields from the slots filled by mapBindings.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class FolderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView folderThumbnail;

  @NonNull
  public final TextView name;

  /**
   * Parameter order is folderThumbnail then name, and the subclass's casts must follow that order.
   */
  public FolderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView folderThumbnail, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderThumbnail = folderThumbnail;
    this.name = name;
  }

  @NonNull
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderItemViewBinding>inflateInternal(inflater, R.layout.folder_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false gives a detached view, which the caller must
    // attach itself.
    return ViewDataBinding.<FolderItemViewBinding>inflateInternal(inflater, R.layout.folder_item_view, null, false, component);
  }

  public static FolderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from folder_item_view.
    return (FolderItemViewBinding)bind(component, view, R.layout.folder_item_view);
  }
}
