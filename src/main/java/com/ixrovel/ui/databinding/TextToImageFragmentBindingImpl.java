/*
 * Binds the views of the text-to-image screen layout, whose root is a ConstraintLayout, to typed
 * fields; it has no variables or expressions. The static table gives each view id a slot in the
 * array that mapBindings fills from the inflated tree. The private constructor then casts those
 * slots into the parent class fields, in the order the parent constructor declares them. The only
 * binding state is the dirty-flag word: invalidateAll marks it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixrovel.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.R;

public class TextToImageFragmentBindingImpl extends TextToImageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 0 is kept for the root, so the ids use 1 through 22; for
     * example, R.id.ads goes to 20 and is later read as bindings[20], the first view argument to
     * the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.uploaded_img_gp, 2);
        sViewsWithIds.put(R.id.uploaded_img, 3);
        sViewsWithIds.put(R.id.change_txt, 4);
        sViewsWithIds.put(R.id.positive_prompt, 5);
        sViewsWithIds.put(R.id.error, 6);
        sViewsWithIds.put(R.id.model_text, 7);
        sViewsWithIds.put(R.id.model_style, 8);
        sViewsWithIds.put(R.id.m_model_tv, 9);
        sViewsWithIds.put(R.id.m_style_tv, 10);
        sViewsWithIds.put(R.id.aspect_ratio, 11);
        sViewsWithIds.put(R.id.aspect_ratio_rv, 12);
        sViewsWithIds.put(R.id.text_advance, 13);
        sViewsWithIds.put(R.id.keywordlayout, 14);
        sViewsWithIds.put(R.id.keyword, 15);
        sViewsWithIds.put(R.id.keyselected, 16);
        sViewsWithIds.put(R.id.advance_choose, 17);
        sViewsWithIds.put(R.id.btnMoreGenerate, 18);
        sViewsWithIds.put(R.id.g_txt, 19);
        sViewsWithIds.put(R.id.ads, 20);
        sViewsWithIds.put(R.id.watch_an_ad, 21);
        sViewsWithIds.put(R.id.loader, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public TextToImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length 23 must be at least one more than the largest slot index in
        // sViewsWithIds, or the highest slots fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TextToImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or a ClassCastException is
        // thrown here. The argument order follows the parent constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so that a
        // later bind on the same view can find it.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all dirty bits, narrowing the flags to one bit
        // and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
