/*
 * Gives typed access to the four views of the background_image_list_item layout, and creates
 * bindings either by inflating that layout or by wrapping a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.background_image_list_item, and that helper supplies the concrete subclass. Callers
 * then read the public view fields and never look views up themselves.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class BackgroundImageListItemBinding extends ViewDataBinding {

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped view array.
   */
  @NonNull public final FrameLayout item;

  /**
   * Filled from slot 2 of the mapped array, not slot 1, so the order of constructor arguments
   * differs from the slot order.
   */
  @NonNull public final AppCompatImageView mBgDownload;

  @NonNull public final ImageView mBgImage;

  @NonNull public final ProgressBar progress;

  /**
   * Subclasses pass the views already found in the inflated tree, and each is kept in a final
   * field for the life of the binding.
   */
  public BackgroundImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout item, AppCompatImageView mBgDownload, ImageView mBgImage, ProgressBar progress) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0 because the layout declares none.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.mBgDownload = mBgDownload;
    this.mBgImage = mBgImage;
    this.progress = progress;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new view is added to root,
   * and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly; the overloads above pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundImageListItemBinding>inflateInternal(inflater, R.layout.background_image_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BackgroundImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackgroundImageListItemBinding>inflateInternal(inflater, R.layout.background_image_list_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component, instead of
   * inflating a new tree.
   */
  public static BackgroundImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackgroundImageListItemBinding)bind(component, view, R.layout.background_image_list_item);
  }
}
