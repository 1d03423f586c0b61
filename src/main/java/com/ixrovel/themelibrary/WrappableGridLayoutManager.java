/*
 * A GridLayoutManager with the same constructors, whose only change is that predictive item
 * animations are turned off.
 */
package com.ixrovel.themelibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class WrappableGridLayoutManager extends GridLayoutManager {
    public WrappableGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With false, RecyclerView does no pre-layout pass for appearing and disappearing items.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrappableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
