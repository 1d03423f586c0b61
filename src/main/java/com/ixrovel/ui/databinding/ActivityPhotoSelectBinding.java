/*
 * Provides typed access to the five views of the activity_photo_select layout, among them a
 * RecyclerView and a FrameLayout. It also provides static factories that inflate that layout or
 * bind to a tree that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_photo_select.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.ui.R;

public abstract class ActivityPhotoSelectBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final AppCompatImageView backBtn;

  public final RecyclerView mRvPhotos;

  public final AppCompatTextView selectedBuketName;

  public final TextView title;

  /**
   * Stores the five views once. Because the fields are final, they keep pointing at the same tree
   * for the binding's lifetime.
   */
  public ActivityPhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, AppCompatImageView backBtn, RecyclerView mRvPhotos,
      AppCompatTextView selectedBuketName, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.backBtn = backBtn;
    this.mRvPhotos = mRvPhotos;
    this.selectedBuketName = selectedBuketName;
    this.title = title;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the XML root's layout parameters have no parent to be resolved
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_select, null, false, component);
  }

  public static ActivityPhotoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_photo_select layout for this cast to apply.
    return (ActivityPhotoSelectBinding)bind(component, view, R.layout.activity_photo_select);
  }
}
