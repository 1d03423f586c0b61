/*
 * Turns the choose-setting sheet layout into typed view fields on its parent class, and keeps
 * three nested seekbar bindings in step with it. The constructor asks mapBindings to fill a
 * 13-slot array, casts each slot into the parent constructor, links the three nested bindings to
 * this one, and marks everything dirty. mDirtyFlags keeps one bit per nested binding and one bit
 * for a full refresh. onFieldChange sets a child's bit, and executeBindings clears all bits and
 * then runs each child's pending work. Invalidation and the lifecycle owner are passed on to each
 * child.
 */
package com.ixrovel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.BR;

public class ChooseSettingBtmsheetBindingImpl extends ChooseSettingBtmsheetBinding  {

    /**
     * Tells mapBindings which slots hold nested layouts instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings: slot 0 is the root, slots 1 to 3 are
        // nested layouts and slots 4 to 12 are views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 0 places all three nested layouts directly under the root. The order fixes
        // bindings[1] as the cgf scale seekbar, bindings[2] as steps and bindings[3] as seed, and
        // the constructor casts rely on that.
        sIncludes.setIncludes(0, 
            new String[] {"cgf_scale_seekbar", "steps_seekbar", "seed_seekbar"},
            new int[] {1, 2, 3},
            new int[] {com.ixrovel.ui.R.layout.cgf_scale_seekbar, com.ixrovel.ui.R.layout.steps_seekbar, com.ixrovel.ui.R.layout.seed_seekbar});
        // Maps each view id to the array slot where mapBindings stores the found view. For
        // example, gray_strip lands in bindings[4], which the constructor passes as the plain View
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrovel.ui.R.id.gray_strip, 4);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt0, 5);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt1, 6);
        sViewsWithIds.put(com.ixrovel.ui.R.id.negative_prompt, 7);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt2, 8);
        sViewsWithIds.put(com.ixrovel.ui.R.id.aspect_ratio_rv_stng, 9);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt3, 10);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt4, 11);
        sViewsWithIds.put(com.ixrovel.ui.R.id.txt5, 12);
    }

    public ChooseSettingBtmsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once here and handed to the private constructor, so every lookup and
        // cast happens in one place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChooseSettingBtmsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, one per nested binding, matching cases 0 to 2
        // in onFieldChange. The cast order must follow the parent constructor's parameter order,
        // or a view lands in the wrong field or a ClassCastException is thrown.
        super(bindingComponent, root, 3
            , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.ixrovel.ui.databinding.SeedSeekbarBinding) bindings[3]
            , (com.ixrovel.ui.databinding.CgfScaleSeekbarBinding) bindings[1]
            , (com.ixrovel.ui.databinding.StepsSeekbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root container comes from bindings[0]; its tag is cleared here, and setRootTag below
        // then records this binding on the root view.
        this.linearLayout.setTag(null);
        // Links each nested binding to this one, so the work of all three is driven through this
        // binding's rebind pass.
        setContainedBinding(this.seedsLayout);
        setContainedBinding(this.seek1);
        setContainedBinding(this.seek2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this object, the same lock the
        // onChange methods take.
        synchronized(this) {
                // 0x8 is bit 3, the full-refresh bit. It replaces any child bits instead of OR-ing
                // with them, because a full pass covers the children anyway.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own views rebind when the scheduled pass
        // runs.
        seek1.invalidateAll();
        seek2.invalidateAll();
        seedsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each child in turn, and returns true as soon
            // as any of them has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (seek1.hasPendingBindings()) {
            return true;
        }
        if (seek2.hasPendingBindings()) {
            return true;
        }
        if (seedsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored. True is returned for any id,
        // including unknown ones.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each nested binding was registered under: 0 is seek1, 1 is
        // seek2 and 2 is seedsLayout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSeek1((com.ixrovel.ui.databinding.CgfScaleSeekbarBinding) object, fieldId);
            case 1 :
                return onChangeSeek2((com.ixrovel.ui.databinding.StepsSeekbarBinding) object, fieldId);
            case 2 :
                return onChangeSeedsLayout((com.ixrovel.ui.databinding.SeedSeekbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeek1(com.ixrovel.ui.databinding.CgfScaleSeekbarBinding Seek1, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Other field ids return
        // false, so the caller does not request a rebind. For example, if mDirtyFlags is 0x2 and
        // seek1 reports _all, it becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeek2(com.ixrovel.ui.databinding.StepsSeekbarBinding Seek2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeedsLayout(com.ixrovel.ui.databinding.SeedSeekbarBinding SeedsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the children run. This binding has no expressions of its
            // own, so forwarding to the children is its only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(seek1);
        executeBindingsOn(seek2);
        executeBindingsOn(seedsLayout);
    }
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Each child gets the same owner, so anything it observes follows the same lifecycle as
		// this binding.
		super.setLifecycleOwner(lifecycleOwner);
		seek1.setLifecycleOwner(lifecycleOwner);
		seek2.setLifecycleOwner(lifecycleOwner);
		seedsLayout.setLifecycleOwner(lifecycleOwner);
	}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seek1
        flag 1 (0x2L): seek2
        flag 2 (0x4L): seedsLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
