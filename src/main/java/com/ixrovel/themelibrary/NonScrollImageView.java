/*
 * An ImageView that refuses every request to bring a rectangle on screen.
 */
package com.ixrovel.themelibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class NonScrollImageView extends ImageView {

    public NonScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        // Skipping the default parent call keeps enclosing scroll containers from scrolling to
        // this view.
        return false;
    }
}
