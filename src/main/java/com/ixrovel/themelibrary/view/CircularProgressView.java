/*
 * A ring that draws the track circle and then an arc starting at the top, whose sweep is progress
 * percent of 360 degrees. setProgress clamps its input and either sets the value at once or
 * animates it from the current value over 300 ms, invalidating the view on each step. onDraw
 * depends only on progress and on the view's size and padding.
 */
package com.ixrovel.themelibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows a percentage (0..100) as a swept arc over a faint full circle.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 4 dp in pixels, for example 12 px at density 3.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
    }

    /**
     * Rounds the float value, so during an animation it returns the nearest whole percent reached
     * so far.
     */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(int percentage, boolean animate) {
        // Out-of-range input is clamped: -5 becomes 0 and 150 becomes 100.
        float target = Math.max(0, Math.min(100, percentage));
        if (animator != null) {
            // Cancelling first stops the old animation's listener from overwriting the new value.
            animator.cancel();
        }
        if (animate) {
            // Starts from the value shown now, which may be mid-animation, so quick successive
            // calls continue without a jump.
            animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke, which is centred on the oval's edge,
        // inside the padded area.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(oval, trackPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise, so 25 gives 90 degrees; false
        // draws only the arc, without lines to the centre.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
    }
}
