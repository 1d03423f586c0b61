/*
 * Concrete binding for another participant's chat row. A static table places eight view ids in
 * slots 1 to 8 of the array that mapBindings fills from the row's tree, and slot 0 is the root.
 * The array constructor casts every slot, including the root, into the parent's fields. It then
 * works on the inherited rootLayout, which is only valid once super has run. No variables are
 * bound, so the dirty-flag methods only track a pending rebind.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.R;

public class ItemGchatOtherBindingImpl extends ItemGchatOtherBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id R.id.card_gchat_message_me goes to slot 4, which the constructor exposes as
        // cardMessage. R.id.text_gchat_date_other goes to slot 1, which becomes textDateOther.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_gchat_date_other, 1);
        sViewsWithIds.put(R.id.image_gchat_profile_other, 2);
        sViewsWithIds.put(R.id.participant_text, 3);
        sViewsWithIds.put(R.id.card_gchat_message_me, 4);
        sViewsWithIds.put(R.id.layout_gchat_container_other, 5);
        sViewsWithIds.put(R.id.text_gchat_message_other, 6);
        sViewsWithIds.put(R.id.chat_progress, 7);
        sViewsWithIds.put(R.id.time_text, 8);
    }

    /**
     * Pending-binding bits, read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public ItemGchatOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // The size of 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemGchatOtherBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // bindings[0] is passed as rootLayout, so the parent class owns the root field here.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4],
                (android.widget.ProgressBar) bindings[7], (android.widget.ImageView) bindings[2],
                (android.widget.RelativeLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // This uses the rootLayout inherited from the parent, which the super call above has
        // already assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Defers executeBindings to a later frame.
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
        // Any id is accepted and its value discarded, because no variable exists.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change notifications are never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there is nothing to set on the views.
            mDirtyFlags = 0;
        }
    }
}
