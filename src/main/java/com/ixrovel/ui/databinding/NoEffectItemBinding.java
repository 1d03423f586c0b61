/*
 * Gives typed access to the single LinearLayout of the no_effect_item layout, which is also the
 * layout's root. Instances come from inflating the layout with an inflate overload or from
 * wrapping an existing root with bind. Overloads without a component fill in DataBindingUtil's
 * default component and forward, so every route reaches ViewDataBinding with the no_effect_item
 * layout id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class NoEffectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout effectMain;

  /**
   * The subclass fills effectMain from the root slot, so this field and the binding's root are the
   * same view.
   */
  public NoEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout effectMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectMain = effectMain;
  }

  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoEffectItemBinding>inflateInternal(inflater, R.layout.no_effect_item, null, false, component);
  }

  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoEffectItemBinding>inflateInternal(inflater, R.layout.no_effect_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoEffectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEffectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from no_effect_item fits here. The library result is cast to this type.
    return (NoEffectItemBinding)bind(component, view, R.layout.no_effect_item);
  }
}
