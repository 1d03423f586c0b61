/*
 * Concrete binding for the offline-status sheet. A static table assigns four view ids to array
 * slots 1 to 4, mapBindings fills that array from the inflated tree, and the array constructor
 * casts each slot and passes it to the parent. The root occupies slot 0 and is kept as a
 * LinearLayout. No variables are bound, so the dirty flag only tracks a pending rebind that
 * executeBindings clears.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.R;

public class BsOfflineStatusChatbotBindingImpl extends BsOfflineStatusChatbotBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Note that R.id.ok goes to slot 4, which the constructor exposes as okContainer.
        // R.id.bs_cancel goes to slot 1, which becomes bsCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bs_cancel, 1);
        sViewsWithIds.put(R.id.txtHeading, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.ok, 4);
    }

    /**
     * Guarded by synchronized(this). A nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    public BsOfflineStatusChatbotBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // The size of 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BsOfflineStatusChatbotBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root view itself, and the cast assumes the layout's top element is a
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the view can be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Queues executeBindings to run later, not synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag. No view is written.
            mDirtyFlags = 0;
        }
    }
}
