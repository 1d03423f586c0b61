/*
 * Provides the WebView of the game_webview_activity layout as a typed field, and builds bindings
 * by inflating that layout or by wrapping a view already inflated from it. Each overload ends in a
 * ViewDataBinding helper keyed by R.layout.game_webview_activity that returns the concrete
 * subclass. The layout's root is held privately by that subclass.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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

public abstract class GameWebviewActivityBinding extends ViewDataBinding {

  /**
   * Filled from slot 1; the WebView is a child of the root, not the root itself.
   */
  @NonNull public final WebView webView;

  /**
   * Keeps the WebView located by the subclass in a final field.
   */
  public GameWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached view with no parent layout parameters.
   */
  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant reached by the default-component overloads.
   */
  @Deprecated
  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameWebviewActivityBinding>inflateInternal(inflater, R.layout.game_webview_activity, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the view is never attached.
   */
  @Deprecated
  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameWebviewActivityBinding>inflateInternal(inflater, R.layout.game_webview_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from game_webview_activity, using the default component.
   */
  public static GameWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameWebviewActivityBinding)bind(component, view, R.layout.game_webview_activity);
  }
}
