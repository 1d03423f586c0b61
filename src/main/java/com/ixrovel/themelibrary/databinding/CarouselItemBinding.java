/*
 * Provides the carousel_item layout's single view, a RoundRectCornerImageView that is also the
 * layout root. It builds bindings by inflating that layout or by wrapping a view already inflated
 * from it. All overloads route to ViewDataBinding helpers keyed by R.layout.carousel_item, which
 * return the concrete subclass.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.RoundRectCornerImageView;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class CarouselItemBinding extends ViewDataBinding {

  /**
   * This is the root view itself; the subclass fills it from slot 0.
   */
  @NonNull public final RoundRectCornerImageView mCarousel;

  /**
   * Takes the one view located by the subclass and keeps it in a final field.
   */
  public CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectCornerImageView mCarousel) {
    // The subclass passes 0 local fields, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCarousel = mCarousel;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the view to root and only
   * borrowing root's layout parameters.
   */
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached view with no parent layout parameters.
   */
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts the component explicitly; the overloads above supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, R.layout.carousel_item, root, attachToRoot, component);
  }

  /**
   * Always detached, since it passes a null root and false.
   */
  @Deprecated
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, R.layout.carousel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from carousel_item, using the default component.
   */
  public static CarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselItemBinding)bind(component, view, R.layout.carousel_item);
  }
}
