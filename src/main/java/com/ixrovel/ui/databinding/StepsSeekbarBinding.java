/*
 * Exposes the step count text, the SeekBar and the ConstraintLayout container of the steps_seekbar
 * layout. Callers inflate the layout with an inflate overload or attach to an existing view with
 * bind. The overloads without a component forward DataBindingUtil's default one. ViewDataBinding
 * then builds the concrete binding, which assigns the three final fields through the constructor.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class StepsSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepsCount;

  @NonNull
  public final SeekBar stepsSeekbar;

  @NonNull
  public final ConstraintLayout stepsSeekbarLayout;

  /**
   * Arguments arrive in field order: count, then seekbar, then layout. The subclass maps them from
   * slots 2, 1 and 0, so a change on either side must be matched on the other.
   */
  public StepsSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepsCount, SeekBar stepsSeekbar, ConstraintLayout stepsSeekbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepsCount = stepsCount;
    this.stepsSeekbar = stepsSeekbar;
    this.stepsSeekbarLayout = stepsSeekbarLayout;
  }

  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no LayoutParams from a parent and nothing attached.
    return ViewDataBinding.<StepsSeekbarBinding>inflateInternal(inflater, R.layout.steps_seekbar, null, false, component);
  }

  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepsSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepsSeekbarBinding>inflateInternal(inflater, R.layout.steps_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static StepsSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepsSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind, so the view must come from steps_seekbar.
    return (StepsSeekbarBinding)bind(component, view, R.layout.steps_seekbar);
  }
}
