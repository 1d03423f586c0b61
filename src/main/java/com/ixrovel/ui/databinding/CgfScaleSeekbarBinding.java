/*
 * Declares typed references for the scale seek bar layout (a SeekBar, its enclosing
 * ConstraintLayout and a count TextView) and the factories that inflate or bind it.
 * ChooseSettingBtmsheetBinding holds one of these as its seek1 field, so the same views are
 * reachable through that binding too. The plain factories supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads call ViewDataBinding's helpers
 * with R.layout.cgf_scale_seekbar.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class CgfScaleSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.SeekBar cfgSeekbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cfgSeekbarLayout;
    @NonNull
    public final android.widget.TextView cgfCount;
    /**
     * The three views are stored by parameter position. Each has a distinct type, so a swapped
     * argument would not compile, but callers must still keep this order.
     */
    public CgfScaleSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.SeekBar cfgSeekbar, androidx.constraintlayout.widget.ConstraintLayout cfgSeekbarLayout
        , android.widget.TextView cgfCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfgSeekbar = cfgSeekbar;
        this.cfgSeekbarLayout = cfgSeekbarLayout;
        this.cgfCount = cgfCount;
    }
    @NonNull
    public static CgfScaleSeekbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call and is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CgfScaleSeekbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CgfScaleSeekbarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CgfScaleSeekbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CgfScaleSeekbarBinding>inflateInternal(inflater, R.layout.cgf_scale_seekbar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CgfScaleSeekbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return androidx.databinding.ViewDataBinding.<CgfScaleSeekbarBinding>inflateInternal(inflater, R.layout.cgf_scale_seekbar, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CgfScaleSeekbarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The generic bind result for this layout id is cast back to this type.
        return (CgfScaleSeekbarBinding)bind(component, view, R.layout.cgf_scale_seekbar);
    }
}
