/*
 * Creates the concrete binding for the AI result layout by mapping the inflated tree once and
 * handing each found view to ActivityResultAiBinding. The id table gives every identified view a
 * slot. The private constructor casts the slots to the parent's field types, keeps the root
 * FrameLayout from slot 0 for itself, tags the root and requests a first rebind. With no variables
 * or observed fields, the other methods just keep a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.ui.R;

public class ActivityResultAiBindingImpl extends ActivityResultAiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 15 in the order listed, so mapBindings needs an array of 16, with
        // one extra for the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_back_press, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.history, 3);
        sViewsWithIds.put(R.id.result_loader, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.output_view, 7);
        sViewsWithIds.put(R.id.positive_prompt, 8);
        sViewsWithIds.put(R.id.btnMoreVariate, 9);
        sViewsWithIds.put(R.id.btn_try, 10);
        sViewsWithIds.put(R.id.g_txt, 11);
        sViewsWithIds.put(R.id.ads, 12);
        sViewsWithIds.put(R.id.watch_an_ad, 13);
        sViewsWithIds.put(R.id.progress_save_imge, 14);
        sViewsWithIds.put(R.id.fragmentContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityResultAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityResultAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: ads comes
        // first from slot 12, btnMoreVariate from slot 9, and so on. If the layout changes, the
        // table and these indices must be kept in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root view. It has no public field, so it is kept here; its plain tag is
        // cleared, and setRootTag links the binding to the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only this single bit is ever set, and any nonzero value means
                // a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id and stores nothing, since this binding holds no variable fields;
                // returning true reports the variable as handled.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the parent was given a local field count of 0, so every
        // change is reported as not affecting the bindings.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
