/*
 * Holds typed references to the ten views of the activity_home layout, including two FrameLayout
 * containers, a LottieAnimationView and a ConstraintLayout named loader. It offers static ways to
 * inflate that layout or bind a tree that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_home. The
 * subclass passes the views to the constructor once.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.ui.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final LinearLayout bottomLayout;

  public final AppCompatTextView chatbot;

  public final FrameLayout fragmentContainerView;

  public final AppCompatTextView gtFill;

  /**
   * history is a LottieAnimationView, so it accepts animation calls as well as ordinary view
   * calls.
   */
  public final LottieAnimationView history;

  public final AppCompatTextView imgToImg;

  /**
   * loader is a whole ConstraintLayout rather than a single widget, so changing its visibility
   * affects all of its children.
   */
  public final ConstraintLayout loader;

  public final AppCompatImageView logo;

  public final AppCompatTextView txtToTxt;

  /**
   * Arguments must arrive in field order. adViewContainer and fragmentContainerView share the
   * FrameLayout type, and chatbot, gtFill, imgToImg and txtToTxt share AppCompatTextView, so the
   * compiler would not catch a swap among them.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LinearLayout bottomLayout, AppCompatTextView chatbot,
      FrameLayout fragmentContainerView, AppCompatTextView gtFill, LottieAnimationView history,
      AppCompatTextView imgToImg, ConstraintLayout loader, AppCompatImageView logo,
      AppCompatTextView txtToTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bottomLayout = bottomLayout;
    this.chatbot = chatbot;
    this.fragmentContainerView = fragmentContainerView;
    this.gtFill = gtFill;
    this.history = history;
    this.imgToImg = imgToImg;
    this.loader = loader;
    this.logo = logo;
    this.txtToTxt = txtToTxt;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, so the tree is inflated with no parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the XML root's layout parameters have no parent to be resolved
    // against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
