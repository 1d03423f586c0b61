/*
 * Locates the trash dialog's five views with one mapBindings pass and feeds them to the parent's
 * fields. The RelativeLayout root takes slot 0 and the four listed ids take slots 1 to 4. One
 * dirty bit drives rebinds, and a rebind only clears that bit because the layout has no variables.
 */
package com.ixrovel.themelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

public class DialogTrashDgBindingImpl extends DialogTrashDgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.ttle maps to 1, so bindings[1] becomes the ttle field.
        sViewsWithIds.put(R.id.ttle, 1);
        sViewsWithIds.put(R.id.dialog_body, 2);
        sViewsWithIds.put(R.id.positive_click, 3);
        // R.id.negative_click takes slot 4, the highest, which is why the array needs 5 slots.
        sViewsWithIds.put(R.id.negative_click, 4);
    }

    public DialogTrashDgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTrashDgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear as 2, 0, 4, 3, 1 because they follow the parent's argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // dialogHolder is the root, so clearing its tag frees the root's tag for setRootTag.
        this.dialogHolder.setTag(null);
        setRootTag(root);
        // Comes last, so the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1; pending work is then reported until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields, no change requests a rebind.
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
