/*
 * A LinearLayoutManager whose layout pass catches any exception instead of letting it propagate.
 * IndexOutOfBoundsException is reported through logException and also written to Logcat under the
 * tag probe. Every other exception is only reported.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the pass throws, the method still returns normally, so RecyclerView goes on with
        // whatever this pass managed to lay out.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Exception in WrapContentLinearLayoutManager",e));
            Log.e("probe", "meet a IOOBE in RecyclerView");

        }
        catch (Exception e)
        {

            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Exception in RecyclerView",e));

        }

    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive item
     * animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
