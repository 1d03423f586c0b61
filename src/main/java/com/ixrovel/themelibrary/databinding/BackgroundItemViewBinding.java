/*
 * Exposes the category name text, the premium icon and the nested RecyclerView from the
 * background_item_view layout as typed fields. Instances come from either inflating that layout or
 * wrapping a view already inflated from it. Every overload delegates to a ViewDataBinding helper
 * keyed by R.layout.background_item_view, which builds the concrete subclass. The root view has no
 * public field here; the subclass keeps it privately.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.themelibrary.R;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class BackgroundItemViewBinding extends ViewDataBinding {

  /**
   * Filled from slot 1 of the mapped view array.
   */
  @NonNull public final TextView mCatName;

  /**
   * Filled from slot 3, even though it is the second constructor argument.
   */
  @NonNull public final RecyclerView mImageDataList;

  /**
   * Filled from slot 2 of the mapped view array.
   */
  @NonNull public final AppCompatImageView mPremiumIc;

  /**
   * Receives views already located by the subclass; the order of the arguments does not follow the
   * slot order.
   */
  public BackgroundItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCatName, RecyclerView mImageDataList, AppCompatImageView mPremiumIc) {
    // A local field count of 0 means the base class watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCatName = mCatName;
    this.mImageDataList = mImageDataList;
    this.mPremiumIc = mPremiumIc;
  }

  /**
   * Inflates using the default component; attachToRoot decides whether the new view joins root or
   * only takes its layout parameters.
   */
  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached view with no parent layout parameters.
   */
  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant; the non-deprecated overloads route here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackgroundItemViewBinding>inflateInternal(inflater, R.layout.background_item_view, root, attachToRoot, component);
  }

  /**
   * Same as the overload above but always detached, since it passes a null root and false.
   */
  @Deprecated
  @NonNull
  public static BackgroundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackgroundItemViewBinding>inflateInternal(inflater, R.layout.background_item_view, null, false, component);
  }

  /**
   * Binds a view inflated earlier from background_item_view using the default component.
   */
  public static BackgroundItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackgroundItemViewBinding)bind(component, view, R.layout.background_item_view);
  }
}
