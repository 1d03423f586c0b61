/*
 * Concrete binding for the scale seek bar layout, built from an array of root views rather than a
 * single root. mapBindings scans all the roots using a three-slot table. The constructor casts the
 * slots into the parent's fields and passes the first root as the main root. A dirty flag tracks
 * only whether a rebind was requested.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrovel.ui.R;

public class CgfScaleSeekbarBindingImpl extends CgfScaleSeekbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the seek bar and slot 2 the count text, and slot 0 is the layout root, so the
        // array has 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cfg_seekbar, 1);
        sViewsWithIds.put(R.id.cgf_count, 2);
    }

    /**
     * roots holds every top-level view of the layout. It must contain at least one view, because
     * roots[0] is read and becomes the root given to ViewDataBinding.
     */
    public CgfScaleSeekbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CgfScaleSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes cfgSeekbarLayout, so the layout root is exposed as that public field.
        super(bindingComponent, roots[0], 0
            , (android.widget.SeekBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cfgSeekbarLayout.setTag(null);
        // Passing the whole array tags each root with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
