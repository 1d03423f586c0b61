/*
 * Exposes typed references to four views of the more_variate_bottom_sheet layout: a text button, a
 * description text, an id text and a plain view. A caller gets an instance in one of two ways: it
 * inflates the layout through one of the inflate overloads, or it wraps an already inflated root
 * with bind. Both paths end in ViewDataBinding, which builds the concrete binding and fills the
 * final fields through the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component, so every overload shares one code path.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class MoreVariateBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnMoreGenerate;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView modelId;

  @NonNull
  public final View view;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells ViewDataBinding how
   * many observable fields to track; the subclass passes 0.
   */
  public MoreVariateBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnMoreGenerate, TextView description,
      TextView modelId, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreGenerate = btnMoreGenerate;
    this.description = description;
    this.modelId = modelId;
    this.view = view;
  }

  @NonNull
  public static MoreVariateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVariateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent LayoutParams and is not
    // attached, so the caller must add the returned root itself.
    return ViewDataBinding.<MoreVariateBottomSheetBinding>inflateInternal(inflater, R.layout.more_variate_bottom_sheet, null, false, component);
  }

  @NonNull
  public static MoreVariateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVariateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreVariateBottomSheetBinding>inflateInternal(inflater, R.layout.more_variate_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MoreVariateBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVariateBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout. The result of the library bind is cast to
    // this type.
    return (MoreVariateBottomSheetBinding)bind(component, view, R.layout.more_variate_bottom_sheet);
  }
}
