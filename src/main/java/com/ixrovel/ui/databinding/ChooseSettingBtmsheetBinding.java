/*
 * Declares typed references for the settings bottom sheet layout and the factories that inflate or
 * bind it. Besides views, three fields hold child bindings of type SeedSeekbarBinding,
 * CgfScaleSeekbarBinding and StepsSeekbarBinding. Code therefore reaches the included seek bar
 * views through those objects, for example seek1.cfgSeekbar. The constructor stores all thirteen
 * references after the base setup. The factories forward to ViewDataBinding with
 * R.layout.choose_setting_btmsheet, using DataBindingUtil's default component unless one is given.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class ChooseSettingBtmsheetBinding extends ViewDataBinding {
    /**
     * Typed as the ratio package's CropRatioRecyclerView, so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final com.ixrovel.ui.ratio.CropRatioRecyclerView aspectRatioRvStng;
    @NonNull
    public final android.view.View grayStrip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText negativePrompt;
    /**
     * These are child bindings, not views: seek1 is a CgfScaleSeekbarBinding and seek2 a
     * StepsSeekbarBinding. Each exposes its own view fields and its own getRoot.
     */
    @NonNull
    public final SeedSeekbarBinding seedsLayout;
    @NonNull
    public final CgfScaleSeekbarBinding seek1;
    @NonNull
    public final StepsSeekbarBinding seek2;
    /**
     * Six TextViews known only by index; which text each shows comes from the layout, not from
     * this class.
     */
    @NonNull
    public final android.widget.TextView txt0;
    @NonNull
    public final android.widget.TextView txt1;
    @NonNull
    public final android.widget.TextView txt2;
    @NonNull
    public final android.widget.TextView txt3;
    @NonNull
    public final android.widget.TextView txt4;
    @NonNull
    public final android.widget.TextView txt5;
    /**
     * Parameter order must match the assignments below. The six TextViews share a type, so mixing
     * them up would compile and go unnoticed.
     */
    public ChooseSettingBtmsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixrovel.ui.ratio.CropRatioRecyclerView aspectRatioRvStng
        , android.view.View grayStrip, androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , androidx.appcompat.widget.AppCompatEditText negativePrompt, SeedSeekbarBinding seedsLayout
        , CgfScaleSeekbarBinding seek1, StepsSeekbarBinding seek2, android.widget.TextView txt0
        , android.widget.TextView txt1, android.widget.TextView txt2, android.widget.TextView txt3
        , android.widget.TextView txt4, android.widget.TextView txt5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aspectRatioRvStng = aspectRatioRvStng;
        this.grayStrip = grayStrip;
        this.linearLayout = linearLayout;
        this.negativePrompt = negativePrompt;
        this.seedsLayout = seedsLayout;
        this.seek1 = seek1;
        this.seek2 = seek2;
        this.txt0 = txt0;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
    }
    @NonNull
    public static ChooseSettingBtmsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so one set later through DataBindingUtil
        // applies to later inflations.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseSettingBtmsheetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseSettingBtmsheetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChooseSettingBtmsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChooseSettingBtmsheetBinding>inflateInternal(inflater, R.layout.choose_setting_btmsheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChooseSettingBtmsheetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return androidx.databinding.ViewDataBinding.<ChooseSettingBtmsheetBinding>inflateInternal(inflater, R.layout.choose_setting_btmsheet, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ChooseSettingBtmsheetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the generic bind pick the matching binding, and the result is cast to
        // this type.
        return (ChooseSettingBtmsheetBinding)bind(component, view, R.layout.choose_setting_btmsheet);
    }
}
