/*
 * Wraps the activity_image_to_image layout, exposing its back button, title and a FrameLayout
 * container as typed fields. It supplies static factories to inflate the layout or bind a tree
 * that already exists. Factories without a component use DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_image_to_image.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class ActivityImageToImageBinding extends ViewDataBinding {
  public final AppCompatImageView backBtn;

  public final FrameLayout container;

  public final TextView title;

  /**
   * Each of the three views is stored once. Because the fields are final, a binding never points
   * at another tree.
   */
  public ActivityImageToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which gives a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the new tree to root, and false
    // only uses root for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_to_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_to_image, null, false, component);
  }

  public static ActivityImageToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_image_to_image layout.
    return (ActivityImageToImageBinding)bind(component, view, R.layout.activity_image_to_image);
  }
}
