/*
 * Abstract binding for persist_permission_layout; it exposes no views as fields and takes no
 * variables. The inflate overloads and bind(View) that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call inflateInternal or bind with
 * this layout id, and the mapper supplies the concrete subclass.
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

/**
 * This additional class is generated for data binding for a layout file,
 * declared types and properties should be declared in this class and you can use
 * the data binding layout file within this class
 */

public abstract class PersistPermissionLayoutBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public PersistPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersistPermissionLayoutBinding>inflateInternal(inflater, R.layout.persist_permission_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersistPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<PersistPermissionLayoutBinding>inflateInternal(inflater, R.layout.persist_permission_layout, null, false, component);
  }

  public static PersistPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersistPermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on view, and the result is cast to this type.
    return (PersistPermissionLayoutBinding)bind(component, view, R.layout.persist_permission_layout);
  }
}
