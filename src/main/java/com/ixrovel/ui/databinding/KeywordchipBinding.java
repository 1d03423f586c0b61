/*
 * Typed access to the keywordchip layout, which exposes no views as fields. The inflate overloads
 * create the tree and binding together, and bind wraps a view that already exists. Both paths pass
 * R.layout.keywordchip to the base class, with DataBindingUtil's default component used when the
 * caller gives none.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

/**
 * Binding class for res/layout/keywordchip.xml, in the shape the data-binding compiler generates.
 */
public abstract class KeywordchipBinding extends ViewDataBinding {
  /**
   * The local field count is handed to the base class for its observable-field tracking.
   */
  public KeywordchipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KeywordchipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeywordchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must place the returned root in a hierarchy itself.
    return ViewDataBinding.<KeywordchipBinding>inflateInternal(inflater, R.layout.keywordchip, null, false, component);
  }

  @NonNull
  public static KeywordchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before forwarding to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeywordchipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params shape the new root even if it is not attached.
    return ViewDataBinding.<KeywordchipBinding>inflateInternal(inflater, R.layout.keywordchip, root, attachToRoot, component);
  }

  @NonNull
  public static KeywordchipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeywordchipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, and the result is narrowed to this type.
    return (KeywordchipBinding)bind(component, view, R.layout.keywordchip);
  }
}
