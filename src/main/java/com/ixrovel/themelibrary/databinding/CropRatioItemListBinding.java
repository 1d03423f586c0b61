/*
 * Gives typed access to the crop_ratio_item_list layout's RatioConstraintLayout, name text and
 * ratio image. A binding comes from inflating that layout or from wrapping an existing view
 * inflated from it. Each overload passes R.layout.crop_ratio_item_list to a ViewDataBinding
 * helper, which returns the concrete subclass. The ConstraintLayout root is kept only by that
 * subclass.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.ratiolayout.RatioConstraintLayout;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class CropRatioItemListBinding extends ViewDataBinding {

  /**
   * Filled from slot 1; it is a child of the root, not the root itself.
   */
  @NonNull public final RatioConstraintLayout mRatioLayout;

  /**
   * Filled from slot 3 of the mapped array.
   */
  @NonNull public final TextView name;

  /**
   * Filled from slot 2 of the mapped array.
   */
  @NonNull public final ImageView ratio;

  /**
   * Receives views already located by the subclass and keeps each one for the life of the binding.
   */
  public CropRatioItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioConstraintLayout mRatioLayout, TextView name, ImageView ratio) {
    // A count of 0 tells the base class that no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRatioLayout = mRatioLayout;
    this.name = name;
    this.ratio = ratio;
  }

  /**
   * Uses the default component; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static CropRatioItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached view with no parent layout parameters.
   */
  @NonNull
  public static CropRatioItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant that every default-component overload reaches.
   */
  @Deprecated
  @NonNull
  public static CropRatioItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropRatioItemListBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the result is always unattached.
   */
  @Deprecated
  @NonNull
  public static CropRatioItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CropRatioItemListBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list, null, false, component);
  }

  /**
   * Binds a view inflated earlier from crop_ratio_item_list, with the default component.
   */
  public static CropRatioItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropRatioItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropRatioItemListBinding)bind(component, view, R.layout.crop_ratio_item_list);
  }
}
