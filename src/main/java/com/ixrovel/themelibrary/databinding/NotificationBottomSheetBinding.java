/*
 * Abstract binding for the notification_bottom_sheet layout; it exposes the layout's two
 * TextViews, note and mGoToPermission, as fields. The inflate overloads and bind(View) that take
 * no component forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal or bind with this layout id. The concrete subclass fills the
 * fields in its constructor.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class NotificationBottomSheetBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view found by id, so it is non-null after construction.
   */
  @NonNull public final TextView mGoToPermission;

  @NonNull public final TextView note;

  /**
   * The subclass passes the views in this order, mGoToPermission then note, taken from slots 2 and
   * 1 of its bindings array.
   */
  public NotificationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mGoToPermission,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGoToPermission = mGoToPermission;
    this.note = note;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<NotificationBottomSheetBinding>inflateInternal(inflater, R.layout.notification_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationBottomSheetBinding>inflateInternal(inflater, R.layout.notification_bottom_sheet, null, false, component);
  }

  public static NotificationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view under this layout id, and the result is cast to this
    // type.
    return (NotificationBottomSheetBinding)bind(component, view, R.layout.notification_bottom_sheet);
  }
}
