/*
 * Binds the carousel item, whose only view is its root. Because there are no child ids,
 * mapBindings fills a one-slot array whose slot 0 becomes mCarousel. A single dirty bit drives
 * rebinds, which do no work because the layout has no variables.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarouselItemBindingImpl extends CarouselItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child views carry ids, so only the root is mapped.
        sViewsWithIds = null;
    }

    public CarouselItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 because the root is the only view to find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarouselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so mCarousel and the root refer to the same view.
        super(bindingComponent, root, 0
            , (com.ixrovel.themelibrary.RoundRectCornerImageView) bindings[0]
            );
        // Clears the view's tag so that setRootTag can store this binding on the same view.
        this.mCarousel.setTag(null);
        setRootTag(root);
        // Runs after setup so that the first scheduled rebind sees finished fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones start value to 1; after construction hasPendingBindings is
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a scheduled executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 1 and 0 are ever stored after construction; either nonzero value reads as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No tracked fields, so changes never cause a rebind.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
