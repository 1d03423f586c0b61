/*
 * Creates the home screen binding in three steps. A static table assigns ten view ids to slots 1
 * to 10, mapBindings fills an 11-entry array from the root, and the constructor casts those slots
 * into the parent's view fields. A single dirty flag, read and written under the instance lock,
 * tells whether a binding pass is due; with no variables, the pass only clears it.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrovel.ui.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root ConstraintLayout, which is why the ids start at 1 and the
        // array holds 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.fragment_container_view, 3);
        sViewsWithIds.put(R.id.adViewContainer, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.chatbot, 6);
        sViewsWithIds.put(R.id.txt_to_txt, 7);
        sViewsWithIds.put(R.id.img_to_img, 8);
        sViewsWithIds.put(R.id.gt_fill, 9);
        sViewsWithIds.put(R.id.loader, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's field order: slot 4 (adViewContainer) comes first
        // and slot 10 (loader) is the eighth argument. The two FrameLayout slots, 3 and 4, would
        // still type-check if swapped, so their order matters.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (LottieAnimationView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the root carries this binding.
        // invalidateAll then requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. A fresh instance already reads as pending because the flag
            // starts at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered for observation, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
