/*
 * Connects an inflated edit bottom sheet to its abstract binding. mapBindings fills a 15-slot
 * array, with the root in slot 0 and the fourteen id'd views in slots 1 to 14, and the constructor
 * reorders those slots into the parent's parameter order. With no variables or watched fields, the
 * only state is one full-refresh bit, which invalidateAll sets and executeBindings clears.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditInBtmsheetBindingImpl extends EditInBtmsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order the views are listed here, not the parent's parameter
        // order. For example, add_style is slot 8 but is the first constructor argument.
        sViewsWithIds.put(com.ixrovel.ui.R.id.gray_strip, 1);
        sViewsWithIds.put(com.ixrovel.ui.R.id.textView, 2);
        sViewsWithIds.put(com.ixrovel.ui.R.id.edit, 3);
        sViewsWithIds.put(com.ixrovel.ui.R.id.edit_txt, 4);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txtmodel, 5);
        sViewsWithIds.put(com.ixrovel.ui.R.id.model_style, 6);
        sViewsWithIds.put(com.ixrovel.ui.R.id.slct_model, 7);
        sViewsWithIds.put(com.ixrovel.ui.R.id.add_style, 8);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txtsettings, 9);
        sViewsWithIds.put(com.ixrovel.ui.R.id.ch_setting, 10);
        sViewsWithIds.put(com.ixrovel.ui.R.id.generate, 11);
        sViewsWithIds.put(com.ixrovel.ui.R.id.g_txt, 12);
        sViewsWithIds.put(com.ixrovel.ui.R.id.ads, 13);
        sViewsWithIds.put(com.ixrovel.ui.R.id.watch_an_ad, 14);
    }

    public EditInBtmsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root in slot 0 plus the fourteen ids mapped above, numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditInBtmsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot mapped above and the parent parameter at that
        // position. For example, bindings[13] holds ads and goes second as the AppCompatImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // linearLayout is the root from slot 0. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and it stands for a full refresh.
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
        // No variables exist, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the bit is cleared, because the sheet binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
