/*
 * Gives typed access to the checkbox, the seed text and the ConstraintLayout container of the
 * seed_seekbar layout. An instance is made by inflating the layout with an inflate overload or by
 * wrapping an existing view with bind. The overloads without a component forward DataBindingUtil's
 * default component, so every route ends in ViewDataBinding with the seed_seekbar layout id.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class SeedSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The subclass fills this from bindings[0], the slot reserved for a root view of the layout.
   */
  @NonNull
  public final ConstraintLayout seedSeekbarLayout;

  @NonNull
  public final TextView seedText;

  /**
   * The subclass passes roots[0] as _root, because this layout is bound from an array of root
   * views.
   */
  public SeedSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout seedSeekbarLayout, TextView seedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.seedSeekbarLayout = seedSeekbarLayout;
    this.seedText = seedText;
  }

  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeedSeekbarBinding>inflateInternal(inflater, R.layout.seed_seekbar, null, false, component);
  }

  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeedSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeedSeekbarBinding>inflateInternal(inflater, R.layout.seed_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static SeedSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeedSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from seed_seekbar.
    return (SeedSeekbarBinding)bind(component, view, R.layout.seed_seekbar);
  }
}
