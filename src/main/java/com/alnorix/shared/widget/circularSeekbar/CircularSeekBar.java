/*
 * A small progress ring drawn entirely in onDraw. setProgress clamps a millisecond position,
 * stores it and requests a redraw. onMeasure asks for a 32 dp square. onDraw strokes a full grey
 * circle, then a blue arc over it whose sweep is the progress share of MAX. The paints and oval
 * are fields reused on every draw, and progress is the only state that changes.
 */
package com.alnorix.shared.widget.circularSeekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alnorix.R;

/**
 * A ring that fills clockwise from the top with the playing position of a track row.
 */
public class CircularSeekBar extends View {

    /**
     * Progress is the playing position in milliseconds; a full ring is the 120 s range that the
     * player bar gives every preview.
     */
    private static final int MAX = 120000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress = 0;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints share a 3 dp stroke, so the blue arc covers the grey ring exactly.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.colorGray1));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
    }

    public void setProgress(int progress) {
        // Clamps into 0..MAX: -5 becomes 0 and 150000 becomes 120000. invalidate then schedules
        // onDraw.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 32 dp when unconstrained, takes the smaller of 32 dp and the limit
        // under AT_MOST, and takes the parent's size under EXACTLY.
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the ring
        // inside the padding. Using the smaller padded side keeps it round. At density 2 with no
        // padding, the view is 64 px, the stroke 6 px, the inset 3 and the oval side 58.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * inset;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        oval.set(left, top, left + size, top + size);
        canvas.drawOval(oval, ringPaint);
        // Start angle -90 is twelve o'clock. A progress of 60000 sweeps 360 * 60000 / 120000 = 180
        // degrees, and useCenter false draws only the arc.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
    }
}
