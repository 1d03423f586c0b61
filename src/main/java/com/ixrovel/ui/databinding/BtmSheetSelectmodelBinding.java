/*
 * Declares typed references to the five views of the model selection bottom sheet layout, plus
 * factories that inflate or bind it. The constructor hands the component, root and field count to
 * ViewDataBinding and stores the views. The non-deprecated factories supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads call ViewDataBinding's
 * inflate and bind helpers with R.layout.btm_sheet_selectmodel.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public abstract class BtmSheetSelectmodelBinding extends ViewDataBinding {
    /**
     * This field is typed as a plain View, so callers get only the base View methods on it.
     */
    @NonNull
    public final android.view.View grayStrip;
    /**
     * In the concrete subclass this field receives slot 0, so it is the same view as the layout
     * root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView modelRv;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Fields are set by parameter position, and the compiler does not catch a subclass that swaps
     * two arguments of the same type.
     */
    public BtmSheetSelectmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View grayStrip, androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView modelRv, android.widget.ProgressBar progress
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grayStrip = grayStrip;
        this.linearLayout = linearLayout;
        this.modelRv = modelRv;
        this.progress = progress;
        this.textView = textView;
    }
    @NonNull
    public static BtmSheetSelectmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call; it is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BtmSheetSelectmodelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BtmSheetSelectmodelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BtmSheetSelectmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BtmSheetSelectmodelBinding>inflateInternal(inflater, R.layout.btm_sheet_selectmodel, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BtmSheetSelectmodelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and the
        // caller must add it.
        return androidx.databinding.ViewDataBinding.<BtmSheetSelectmodelBinding>inflateInternal(inflater, R.layout.btm_sheet_selectmodel, null, false, component);
    }
    @Deprecated
    @NonNull
    public static BtmSheetSelectmodelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the generic bind pick the binding for this layout, and its result is
        // cast back to this type.
        return (BtmSheetSelectmodelBinding)bind(component, view, R.layout.btm_sheet_selectmodel);
    }
}
