/*
 * Concrete binding for steps_seekbar, created from an array of root views. mapBindings fills a
 * three-slot array with the ConstraintLayout, the SeekBar and the count text. The private
 * constructor casts these in the parent's argument order, and each root is tagged with this
 * binding. A single dirty flag tracks whether a rebind is pending.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.ui.R;

@SuppressWarnings("unchecked")
public class StepsSeekbarBindingImpl extends StepsSeekbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // steps_seekbar maps to slot 1 and steps_count to slot 2, leaving slot 0 for the layout
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.steps_seekbar, 1);
        sViewsWithIds.put(R.id.steps_count, 2);
    }

    public StepsSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StepsSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 2 is passed first because the parent expects stepsCount first. For example,
        // bindings[2] becomes the TextView and bindings[1] the SeekBar.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the mapping tag on the container once it has been mapped.
        this.stepsSeekbarLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a non-zero flag and asks for a rebind. hasPendingBindings stays true until
                // executeBindings sets the flag back to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and this never requests a rebind.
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
