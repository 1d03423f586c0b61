/*
 * Gives typed access to the edit bottom sheet layout: fifteen final fields for its text, image,
 * edit text, strip and container views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the edit_in_btmsheet layout, and fills in the
 * default component when none is passed. The subclass casts the array slots filled by mapBindings
 * into this constructor in parameter order.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class EditInBtmsheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView addStyle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ads;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView chSetting;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout edit;

  @NonNull
  public final android.widget.EditText editTxt;

  @NonNull
  public final TextView gTxt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout generate;

  /**
   * Typed only as a plain View, so no view-specific methods are available without a cast.
   */
  @NonNull
  public final View grayStrip;

  /**
   * Despite its name, this field holds a ConstraintLayout. The subclass fills it from slot 0, the
   * root of the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout modelStyle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView slctModel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtmodel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtsettings;

  @NonNull
  public final TextView watchAnAd;

  /**
   * The parameters follow the field names in code-point order. That is why gTxt comes before
   * generate: uppercase T sorts ahead of lowercase e. Any caller must pass its views in exactly
   * this order, or a view lands in the wrong field.
   */
  public EditInBtmsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView addStyle,
      androidx.appcompat.widget.AppCompatImageView ads,
      androidx.appcompat.widget.AppCompatTextView chSetting,
      androidx.constraintlayout.widget.ConstraintLayout edit, android.widget.EditText editTxt,
      TextView gTxt, androidx.constraintlayout.widget.ConstraintLayout generate,
      View grayStrip, androidx.constraintlayout.widget.ConstraintLayout linearLayout,
      androidx.constraintlayout.widget.ConstraintLayout modelStyle,
      androidx.appcompat.widget.AppCompatTextView slctModel, TextView textView,
      androidx.appcompat.widget.AppCompatTextView txtmodel,
      androidx.appcompat.widget.AppCompatTextView txtsettings, TextView watchAnAd) {
    // The subclass passes 0 here, since the sheet watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStyle = addStyle;
    this.ads = ads;
    this.chSetting = chSetting;
    this.edit = edit;
    this.editTxt = editTxt;
    this.gTxt = gTxt;
    this.generate = generate;
    this.grayStrip = grayStrip;
    this.linearLayout = linearLayout;
    this.modelStyle = modelStyle;
    this.slctModel = slctModel;
    this.textView = textView;
    this.txtmodel = txtmodel;
    this.txtsettings = txtsettings;
    this.watchAnAd = watchAnAd;
  }

  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditInBtmsheetBinding>inflateInternal(inflater, R.layout.edit_in_btmsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditInBtmsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached view, which the caller must
    // add to a parent.
    return ViewDataBinding.<EditInBtmsheetBinding>inflateInternal(inflater, R.layout.edit_in_btmsheet, null, false, component);
  }

  public static EditInBtmsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditInBtmsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edit_in_btmsheet.
    return (EditInBtmsheetBinding)bind(component, view, R.layout.edit_in_btmsheet);
  }
}
