/*
 * Concrete binding for the local user's chat row. A static table gives six view ids their slots 1
 * to 6 in the array that mapBindings builds from the row's view tree, and slot 0 is the
 * ConstraintLayout root. The array constructor casts those slots into the parent's fields. With no
 * variables or observables, the dirty-flag methods only mark and clear a pending rebind.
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

public class ItemGchatMeBindingImpl extends ItemGchatMeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // For example, R.id.card_gchat_message_me goes to slot 2, which becomes cardMessageMe, and
        // R.id.chat_progress goes to slot 6, which becomes chatProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_text, 1);
        sViewsWithIds.put(R.id.card_gchat_message_me, 2);
        sViewsWithIds.put(R.id.layout_gchat_container_me, 3);
        sViewsWithIds.put(R.id.text_gchat_message_me, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.chat_progress, 6);
    }

    /**
     * Shared pending-binding bits, accessed under synchronized(this).
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemGchatMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The size of 7 is the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemGchatMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2],
                (android.widget.ProgressBar) bindings[6], (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        // All bits are marked dirty here, and invalidateAll then resets the value to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it for later lookup
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame rather than binding now.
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
        // Always returns true, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
