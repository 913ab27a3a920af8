/*
 * A round button drawn entirely in onDraw: a blue circle with a white icon chosen by the playing
 * flag. Play and Pause only set the flag, update the spoken description and request a redraw. They
 * start no playback and fire no click. The triangle's Path is a field that is reset on each draw.
 */
package com.alnorix.shared.widget.musicPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alnorix.R;

/**
 * The player bar's play/pause button: a round button that shows a play triangle while paused and
 * two pause bars while playing. Clicks reach the listener set with setOnClickListener.
 */
public class PlayPauseView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean playing = false;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorBlue));
        iconPaint.setColor(Color.WHITE);
        // Makes the view take touches from the start. The content description tells screen readers
        // the action a tap performs, so it reads "Play" while paused.
        setClickable(true);
        setContentDescription("Play");
    }

    /**
     * Shows the playing state (pause bars).
     */
    public void Play() {
        playing = true;
        setContentDescription("Pause");
        invalidate();
    }

    /**
     * Shows the paused state (play triangle).
     */
    public void Pause() {
        playing = false;
        setContentDescription("Play");
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 40 dp square, which resolveSize overrides when the parent gives an exact
        // size.
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half of the smaller padded side, while the centre is the middle of the
        // whole view.
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);
        // The icon's half-size is 45% of the radius; with r = 40 px, s = 18 px.
        float s = r * 0.45f;
        if (playing) {
            // Two bars each 2s/3 wide with a 2s/3 gap between them. With s = 18 they run from
            // cx-18 to cx-6 and from cx+6 to cx+18, each 36 px tall.
            canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, iconPaint);
            canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, iconPaint);
        } else {
            // reset clears the previous draw's triangle. The base sits 0.7s left of centre and the
            // tip s to the right, so with s = 18 the base is at cx-12.6 and the tip at cx+18.
            path.reset();
            path.moveTo(cx - s * 0.7f, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 0.7f, cy + s);
            path.close();
            canvas.drawPath(path, iconPaint);
        }
    }
}
