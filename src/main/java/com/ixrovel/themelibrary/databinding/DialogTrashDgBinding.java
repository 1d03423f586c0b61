/*
 * Exposes the dialog_trash_dg layout's views as typed fields: a RelativeLayout holder, which is
 * the root, a LottieAnimationView, a body text and two click texts. A binding is built by
 * inflating that layout or by wrapping a view already inflated from it. Every overload hands
 * R.layout.dialog_trash_dg to a ViewDataBinding helper that returns the concrete subclass.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.themelibrary.R;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class DialogTrashDgBinding extends ViewDataBinding {

  /**
   * Filled from slot 2 of the mapped array.
   */
  @NonNull public final TextView dialogBody;

  /**
   * The layout root, filled from slot 0.
   */
  @NonNull public final RelativeLayout dialogHolder;

  /**
   * Filled from slot 4, the last slot of the array.
   */
  @NonNull public final TextView negativeClick;

  /**
   * Filled from slot 3 of the mapped array.
   */
  @NonNull public final TextView positiveClick;

  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull public final LottieAnimationView ttle;

  /**
   * Takes the five views found by the subclass, in field order rather than slot order.
   */
  public DialogTrashDgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogBody, RelativeLayout dialogHolder, TextView negativeClick,
      TextView positiveClick, LottieAnimationView ttle) {
    // The subclass passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBody = dialogBody;
    this.dialogHolder = dialogHolder;
    this.negativeClick = negativeClick;
    this.positiveClick = positiveClick;
    this.ttle = ttle;
  }

  /**
   * Uses the default component; attachToRoot controls whether the dialog view joins root.
   */
  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached view with no parent layout parameters.
   */
  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant; the overloads above pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrashDgBinding>inflateInternal(inflater, R.layout.dialog_trash_dg, root, attachToRoot, component);
  }

  /**
   * Always detached, because root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static DialogTrashDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrashDgBinding>inflateInternal(inflater, R.layout.dialog_trash_dg, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from dialog_trash_dg, using the default component.
   */
  public static DialogTrashDgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrashDgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrashDgBinding)bind(component, view, R.layout.dialog_trash_dg);
  }
}
