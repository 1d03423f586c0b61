/*
 * Concrete binding for the chat screen. A static table assigns eight view ids to slots 1 to 8 of
 * the array that mapBindings fills from the inflated tree, and slot 0 holds the root. The array
 * constructor casts each slot to its view type and hands the views to the abstract parent. The
 * layout declares no variables or observables, so the dirty-flag methods only record whether a
 * rebind is pending, and executeBindings just clears that flag.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the array constructor. For example,
        // R.id.send_button goes to slot 6, which becomes sendButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.chat_list, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.message_input, 5);
        sViewsWithIds.put(R.id.send_button, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.adViewContainer, 8);
    }

    /**
     * Pending-binding bits, read and written under synchronized(this). After construction the only
     * value ever set is 1, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The array size of 9 covers the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[8],
                (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.LinearLayout) bindings[1],
                (android.widget.EditText) bindings[5], (android.widget.RelativeLayout) bindings[4],
                (android.widget.ImageView) bindings[6]);
        // -1L marks every bit dirty until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // view can later be resolved back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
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
        // Reports true for any id, even though no variable exists to store the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views. Clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
