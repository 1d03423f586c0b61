/*
 * Gives typed access to the crop ratio list item layout through two final fields: the ratio
 * container and the name label. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the crop_ratio_item_list_ai layout, and fills in
 * the default DataBindingComponent when the caller gives none. The concrete subclass sets the
 * fields through the constructor.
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

public abstract class CropRatioItemListAiBinding extends ViewDataBinding {
  @NonNull
  public final com.ixrovel.ui.ratio.ratiolayout.RatioConstraintLayout mRatioLayout;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass shown
   * here passes 0.
   */
  public CropRatioItemListAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixrovel.ui.ratio.ratiolayout.RatioConstraintLayout mRatioLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRatioLayout = mRatioLayout;
    this.name = name;
  }

  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating to the two-argument overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropRatioItemListAiBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CropRatioItemListAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached view, which the caller must
    // add to a parent.
    return ViewDataBinding.<CropRatioItemListAiBinding>inflateInternal(inflater, R.layout.crop_ratio_item_list_ai, null, false, component);
  }

  public static CropRatioItemListAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropRatioItemListAiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from crop_ratio_item_list_ai. bind is meant for a
    // view that already exists, such as a recycled list row.
    return (CropRatioItemListAiBinding)bind(component, view, R.layout.crop_ratio_item_list_ai);
  }
}
