/*
 * Holds typed, final references to twenty-two views of the text_to_image_fragment layout, so
 * fragment code can reach them without lookups. Among them are an EditText, a RecyclerView, a
 * ProgressBar, a NestedScrollView and a ConstraintLayout Group. An instance is created either by
 * inflating the layout through an inflate overload or by wrapping an existing root with bind. The
 * overloads that omit a component pass DataBindingUtil's default component, so every route reaches
 * ViewDataBinding with the text_to_image_fragment layout id. The concrete binding it returns fills
 * all the fields through the constructor.
 */
package com.ixrovel.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;

public abstract class TextToImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ads;

  @NonNull
  public final AppCompatTextView advanceChoose;

  @NonNull
  public final AppCompatTextView aspectRatio;

  /**
   * Typed as CropRatioRecyclerView, so code can call that class's own methods without a cast.
   */
  @NonNull
  public final CropRatioRecyclerView aspectRatioRv;

  /**
   * Unlike the bottom sheet binding's text button of the same name, this one is a
   * ConstraintLayout, so it has no text of its own to set.
   */
  @NonNull
  public final ConstraintLayout btnMoreGenerate;

  @NonNull
  public final AppCompatTextView changeTxt;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView gTxt;

  @NonNull
  public final RecyclerView keyselected;

  @NonNull
  public final AppCompatTextView keyword;

  @NonNull
  public final LinearLayout keywordlayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ShapeableImageView mModelTv;

  @NonNull
  public final ShapeableImageView mStyleTv;

  @NonNull
  public final AppCompatTextView modelStyle;

  @NonNull
  public final AppCompatTextView modelText;

  /**
   * A NestedScrollView can hold only one direct child, so the scrolling content must sit inside a
   * single container.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * An EditText, so the prompt is read with getText(), which returns an Editable rather than a
   * String.
   */
  @NonNull
  public final EditText positivePrompt;

  @NonNull
  public final AppCompatTextView textAdvance;

  @NonNull
  public final ShapeableImageView uploadedImg;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references at once.
   * Showing or hiding those views should therefore go through the group; setting one member's
   * visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group uploadedImgGp;

  @NonNull
  public final TextView watchAnAd;

  /**
   * Parameters follow the field order exactly, which is alphabetical by name. Several of them
   * share a type, such as the AppCompatTextViews, so swapping two arguments would still compile;
   * the caller's order must match.
   */
  public TextToImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ads, AppCompatTextView advanceChoose, AppCompatTextView aspectRatio,
      CropRatioRecyclerView aspectRatioRv, ConstraintLayout btnMoreGenerate,
      AppCompatTextView changeTxt, TextView error, TextView gTxt, RecyclerView keyselected,
      AppCompatTextView keyword, LinearLayout keywordlayout, ProgressBar loader,
      ShapeableImageView mModelTv, ShapeableImageView mStyleTv, AppCompatTextView modelStyle,
      AppCompatTextView modelText, NestedScrollView nestedScrollView, EditText positivePrompt,
      AppCompatTextView textAdvance, ShapeableImageView uploadedImg, Group uploadedImgGp,
      TextView watchAnAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.advanceChoose = advanceChoose;
    this.aspectRatio = aspectRatio;
    this.aspectRatioRv = aspectRatioRv;
    this.btnMoreGenerate = btnMoreGenerate;
    this.changeTxt = changeTxt;
    this.error = error;
    this.gTxt = gTxt;
    this.keyselected = keyselected;
    this.keyword = keyword;
    this.keywordlayout = keywordlayout;
    this.loader = loader;
    this.mModelTv = mModelTv;
    this.mStyleTv = mStyleTv;
    this.modelStyle = modelStyle;
    this.modelText = modelText;
    this.nestedScrollView = nestedScrollView;
    this.positivePrompt = positivePrompt;
    this.textAdvance = textAdvance;
    this.uploadedImg = uploadedImg;
    this.uploadedImgGp = uploadedImgGp;
    this.watchAnAd = watchAnAd;
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent LayoutParams, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<TextToImageFragmentBinding>inflateInternal(inflater, R.layout.text_to_image_fragment, null, false, component);
  }

  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, passing the container with attachToRoot false gives the root proper
    // LayoutParams while leaving attachment to the fragment manager.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextToImageFragmentBinding>inflateInternal(inflater, R.layout.text_to_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextToImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextToImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind, so the view must be a root inflated from
    // text_to_image_fragment.
    return (TextToImageFragmentBinding)bind(component, view, R.layout.text_to_image_fragment);
  }
}
