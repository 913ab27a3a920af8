/*
 * A horizontal bar that is also a touch control. The owner sets min, max and value, and onDraw
 * fills the padded width in proportion to value within min..max. onTouchEvent maps the finger's x
 * into the same range and passes the result to the listener. The view never stores the touched
 * value, so the fill moves only when the owner calls setValue. Drawing and touch both do nothing
 * while max is not above min, which is the starting state with both at 0.
 */
package com.alnorix.shared.widget.musicPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alnorix.R;

/**
 * The player bar's thin position bar. The played part from min to value is filled. Dragging on it
 * reports each value through onValueChanged and, when the finger lifts, the value to seek to
 * through scheduleSeekBarUpdate. setValue only redraws; it reports nothing.
 */
public class Slider extends View {

    public interface OnValueChangedListener {
        void onValueChanged(int value);

        void scheduleSeekBarUpdate(int playbackPosition);
    }

    private final Paint progressPaint = new Paint();
    private int min = 0;
    private int max = 0;
    private int value = 0;
    private OnValueChangedListener onValueChangedListener;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        // May stay null; touches are then still consumed but nothing is reported.
        this.onValueChangedListener = onValueChangedListener;
    }

    /**
     * No clamping here: onDraw clamps the fill, so a value past max draws a full bar.
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setMin(int min) {
        this.min = min;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 4 dp plus vertical padding. getDefaultSize takes the offered width under
        // AT_MOST and EXACTLY.
        int height = Math.round(4 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max <= min) {
            return;
        }
        // With min 0, max 30000 and value 7500 the fraction is 0.25. A 400 px padded width then
        // fills to left + 100.
        float fraction = Math.max(0f, Math.min(1f, (value - min) / (float) (max - min)));
        float left = getPaddingLeft();
        float right = left + (getWidth() - getPaddingLeft() - getPaddingRight()) * fraction;
        canvas.drawRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom(), progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered here.
        if (!isEnabled() || max <= min) {
            return false;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A padded width of 0 or less would divide by zero, so the fraction falls back to 0. With
        // left padding 10, width 400 and x = 110, the fraction is 0.25. Touches beyond either end
        // clamp to 0 or 1.
        float fraction = width > 0 ? Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width)) : 0f;
        // With min 0, max 30000 and fraction 0.25 this gives 7500. Rounding keeps the result
        // inside min..max.
        int touched = min + Math.round((max - min) * fraction);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the finger drags
                    // along the bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the touched point is the first value
            case MotionEvent.ACTION_MOVE:
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(touched);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(touched);
                    // Only the lift asks for a seek; moves report values only.
                    onValueChangedListener.scheduleSeekBarUpdate(touched);
                }
                // Lets accessibility and click listeners see the gesture that this custom touch
                // handling consumes.
                performClick();
                return true;
            default:
                // Other actions, ACTION_CANCEL among them, are consumed without a report, so a
                // cancelled drag never seeks.
                return true;
        }
    }
}
