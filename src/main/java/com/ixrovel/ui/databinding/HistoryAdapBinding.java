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
 * Binding class for res/layout/history_adap.xml, in the shape the data-binding compiler generates.
 */
public abstract class HistoryAdapBinding extends ViewDataBinding {
  /**
   * The views of history_adap that have ids; each is assigned once in the constructor and is never
   * null.
   */
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView effectText;

  @NonNull
  public final android.widget.TextView promptText;

  @NonNull
  public final android.widget.TextView regenerate;

  @NonNull
  public final android.widget.ImageView share;

  @NonNull
  public final android.widget.TextView styleText;

  @NonNull
  public final android.widget.ImageView thumbnailimg;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Parameters follow the field names alphabetically, not the index order in sViewsWithIds.
   * HistoryAdapBindingImpl picks each one's index.
   */
  public HistoryAdapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date,
      android.widget.TextView effectText,
      android.widget.TextView promptText,
      android.widget.TextView regenerate,
      android.widget.ImageView share,
      android.widget.TextView styleText,
      android.widget.ImageView thumbnailimg,
      android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.effectText = effectText;
    this.promptText = promptText;
    this.regenerate = regenerate;
    this.share = share;
    this.styleText = styleText;
    this.thumbnailimg = thumbnailimg;
    this.time = time;
  }

  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout params of the XML root apply only once the row is
    // added to a list.
    return ViewDataBinding.<HistoryAdapBinding>inflateInternal(inflater, R.layout.history_adap, null, false, component);
  }

  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryAdapBinding>inflateInternal(inflater, R.layout.history_adap, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryAdapBinding bind(@NonNull View view) {
    // view must be the root of an inflated history_adap, otherwise binding fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryAdapBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryAdapBinding)bind(component, view, R.layout.history_adap);
  }
}
