/*
 * Gives typed access to the eleven views of the activity_generative_fill layout, among them a
 * DrawView, a SeekBar and an EditText. It also provides static factories that inflate that layout
 * or bind to a tree that already exists. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_generative_fill.
 * The views arrive through the constructor and stay fixed from then on.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.cutout.DrawView;

public abstract class ActivityGenerativeFillBinding extends ViewDataBinding {
  public final TextView advance;

  public final AppCompatImageView backBtn;

  public final TextView brush;

  /**
   * checkBox is typed as a plain View, so callers must cast it before using any widget-specific
   * methods.
   */
  public final View checkBox;

  public final DrawView drawView;

  public final TextView eraser;

  public final AppCompatTextView generate;

  public final LinearLayout linearLayout2;

  public final EditText positivePrompt;

  public final SeekBar seekbar;

  public final TextView title;

  /**
   * Parameters follow field order, and the subclass maps its slot array into this order. Swapping
   * two arguments of the same type, such as brush and eraser, would still compile but attach the
   * wrong views.
   */
  public ActivityGenerativeFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advance, AppCompatImageView backBtn, TextView brush, View checkBox, DrawView drawView,
      TextView eraser, AppCompatTextView generate, LinearLayout linearLayout2, EditText positivePrompt,
      SeekBar seekbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advance = advance;
    this.backBtn = backBtn;
    this.brush = brush;
    this.checkBox = checkBox;
    this.drawView = drawView;
    this.eraser = eraser;
    this.generate = generate;
    this.linearLayout2 = linearLayout2;
    this.positivePrompt = positivePrompt;
    this.seekbar = seekbar;
    this.title = title;
  }

  @NonNull
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates without a parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal call takes its type from the return type, while the layout id
    // decides which binding is actually created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_generative_fill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenerativeFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_generative_fill, null, false, component);
  }

  public static ActivityGenerativeFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerativeFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_generative_fill layout for the cast to succeed.
    return (ActivityGenerativeFillBinding)bind(component, view, R.layout.activity_generative_fill);
  }
}
