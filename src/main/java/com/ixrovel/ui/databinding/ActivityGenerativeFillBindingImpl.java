/*
 * Builds the generative fill binding in three steps. Eleven view ids are mapped to slots 1 to 11,
 * mapBindings gathers those views plus the root into a 12-entry array, and the constructor passes
 * the slots to the parent. A dirty flag under the instance lock tracks whether a binding pass is
 * pending; since there are no variables, the pass only resets the flag.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;
import com.ixrovel.ui.cutout.DrawView;

public class ActivityGenerativeFillBindingImpl extends ActivityGenerativeFillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the constructor. For instance
        // positive_prompt goes to slot 9, which becomes the EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.drawView, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.brush, 6);
        sViewsWithIds.put(R.id.eraser, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.positive_prompt, 9);
        sViewsWithIds.put(R.id.advance, 10);
        sViewsWithIds.put(R.id.generate, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGenerativeFillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGenerativeFillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slot 3 (checkBox) is read as a plain View, while slot 9
        // becomes an EditText. If a layout change alters a view's class, the cast here fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[3]
            , (DrawView) bindings[4]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[9]
            , (SeekBar) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on root. invalidateAll
        // then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after leaving the synchronized block, so the lock is not held while
        // the pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, which covers both the all-ones start value and
            // the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag changes and no view is written, so after this call hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
