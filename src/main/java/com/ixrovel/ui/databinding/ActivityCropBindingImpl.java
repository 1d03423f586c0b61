/*
 * Builds the crop screen binding from three steps. A static table gives each view id a slot,
 * mapBindings walks the root and collects the matching views into an array, and the constructor
 * hands those slots to the parent's fields. A single dirty flag, guarded by the instance lock,
 * records whether a binding pass is pending; with no variables to bind, executeBindings only
 * clears it.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.ratio.CropRatioRecyclerView;
import com.ixrovel.ui.simplecropview.CropImageView;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout, so the five ids take slots 1 to 5 and
        // mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.cropRatioRecyclerView, 4);
        sViewsWithIds.put(R.id.next, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes views in field order rather than slot order, so title comes last although
     * it sits in slot 2. A local field count of 0 means no observable fields are tracked.
     */
    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (CropImageView) bindings[3]
            , (CropRatioRecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag ties this binding to root.
        // invalidateAll then marks the binding dirty and schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the whole binding for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that exists
            // before invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag makes hasPendingBindings report false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
