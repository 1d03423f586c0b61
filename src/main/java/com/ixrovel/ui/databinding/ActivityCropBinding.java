/*
 * Exposes the views of the activity_crop layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Each factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes the component explicitly, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_crop.
 * ActivityCropBindingImpl supplies the views to the constructor.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;
import com.ixrovel.ui.simplecropview.CropImageView;

public abstract class ActivityCropBinding extends ViewDataBinding {
  public final AppCompatImageView backBtn;

  public final CropImageView cropImageView;

  public final CropRatioRecyclerView cropRatioRecyclerView;

  public final AppCompatTextView next;

  public final TextView title;

  /**
   * The caller passes views already found in the inflated tree, and the local field count goes
   * straight to ViewDataBinding. Because the fields are final, a binding never switches to another
   * tree.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, CropImageView cropImageView,
      CropRatioRecyclerView cropRatioRecyclerView, AppCompatTextView next, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cropImageView = cropImageView;
    this.cropRatioRecyclerView = cropRatioRecyclerView;
    this.next = next;
    this.title = title;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated with a null parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds. When attachToRoot is true the
    // inflated tree is also added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_crop layout.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
