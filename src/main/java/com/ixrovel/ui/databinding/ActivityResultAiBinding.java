/*
 * Declares typed references to the fifteen views of the AI result layout, plus the static
 * factories that create the binding. The constructor passes the component, root and observed-field
 * count to ViewDataBinding, then stores each view handed to it by a subclass. The three plain
 * factories fetch DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads inflate or bind against R.layout.activity_result_ai through ViewDataBinding's own
 * helpers.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

/**
 * The class is abstract, so instances come from a concrete subclass that finds the views and
 * passes them to the constructor; every field is final and marked non-null.
 */
public abstract class ActivityResultAiBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ads;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnMoreVariate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnTry;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.TextView gTxt;
    @NonNull
    public final android.widget.ImageView history;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBackPress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView outputView;
    @NonNull
    public final android.widget.EditText positivePrompt;
    @NonNull
    public final android.widget.ProgressBar progressSaveImge;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView resultLoader;
    @NonNull
    public final android.widget.ImageView save;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView watchAnAd;
    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this
     * parameter order. Swapping two of the same type, such as save and share, would still compile
     * and silently cross the references.
     */
    public ActivityResultAiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ads, androidx.appcompat.widget.AppCompatTextView btnMoreVariate
        , androidx.constraintlayout.widget.ConstraintLayout btnTry, android.widget.FrameLayout fragmentContainer
        , android.widget.TextView gTxt, android.widget.ImageView history
        , androidx.appcompat.widget.AppCompatImageView mBackPress
        , androidx.recyclerview.widget.RecyclerView outputView, android.widget.EditText positivePrompt
        , android.widget.ProgressBar progressSaveImge
        , com.google.android.material.imageview.ShapeableImageView resultLoader, android.widget.ImageView save
        , android.widget.ImageView share, android.widget.TextView textView2, android.widget.TextView watchAnAd
    ) {
        // The local field count tells ViewDataBinding how many observable fields to track; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ads = ads;
        this.btnMoreVariate = btnMoreVariate;
        this.btnTry = btnTry;
        this.fragmentContainer = fragmentContainer;
        this.gTxt = gTxt;
        this.history = history;
        this.mBackPress = mBackPress;
        this.outputView = outputView;
        this.positivePrompt = positivePrompt;
        this.progressSaveImge = progressSaveImge;
        this.resultLoader = resultLoader;
        this.save = save;
        this.share = share;
        this.textView2 = textView2;
        this.watchAnAd = watchAnAd;
    }
    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so one set later through DataBindingUtil
        // applies to later inflations; when none is set it is null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResultAiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. When root is null,
        // nothing is attached.
        return androidx.databinding.ViewDataBinding.<ActivityResultAiBinding>inflateInternal(inflater, R.layout.activity_result_ai, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityResultAiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<ActivityResultAiBinding>inflateInternal(inflater, R.layout.activity_result_ai, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityResultAiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the generic bind pick the binding for this layout, and its result is
        // cast back to this type.
        return (ActivityResultAiBinding)bind(component, view, R.layout.activity_result_ai);
    }
}
