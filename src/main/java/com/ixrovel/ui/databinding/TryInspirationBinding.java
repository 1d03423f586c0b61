/*
 * Declares typed view references for the try_inspiration layout: a try button, description and
 * model id text views, a thumbnail image and a plain view, which a concrete subclass fills from
 * the inflated tree. The static inflate and bind overloads each reach a call that names
 * R.layout.try_inspiration, so callers never pass the layout id. Overloads without a component
 * argument pass DataBindingUtil's default component, while the deprecated ones take the component
 * explicitly.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;

public abstract class TryInspirationBinding extends ViewDataBinding {
  public final AppCompatTextView btnTry;

  public final TextView description;

  public final TextView modelId;

  public final ShapeableImageView modelThumbnail;

  public final View view;

  public TryInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnTry, TextView description, TextView modelId,
      ShapeableImageView modelThumbnail, View view) {
    // The fields are final and set once here, so the view references cannot change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTry = btnTry;
    this.description = description;
    this.modelId = modelId;
    this.modelThumbnail = modelThumbnail;
    this.view = view;
  }

  public static TryInspirationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryInspirationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TryInspirationBinding>inflateInternal(inflater, R.layout.try_inspiration, root, attachToRoot, component);
  }

  public static TryInspirationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryInspirationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any parent here and
    // gets no parent layout params.
    return ViewDataBinding.<TryInspirationBinding>inflateInternal(inflater, R.layout.try_inspiration, null, false, component);
  }

  public static TryInspirationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TryInspirationBinding bind(View view, Object component) {
    return (TryInspirationBinding)bind(component, view, R.layout.try_inspiration);
  }
}
