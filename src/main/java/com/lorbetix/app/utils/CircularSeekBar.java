/*
 * Draws a ring gauge that only shows a value: a light grey full circle, an arc over it from the
 * top clockwise covering progress/100 of a turn, and a pointer dot with a translucent halo at the
 * arc's end. The constructor fixes the paints and the dp-scaled sizes once. setProgress clamps the
 * value and invalidates the view. onDraw works out the geometry again from the current size and
 * padding on each draw, so no other call is needed first.
 */
package com.lorbetix.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular track from the top, clockwise, with the part up to the progress (out of 100) drawn in
 * the progress colour and a pointer with a halo at its end. It shows a value only; the screens set
 * it with setProgress().
 */
public class CircularSeekBar extends View {
    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 is the top; both drawArc and the
     * pointer's cos/sin start here, which keeps the arc end and the pointer together.
     */
    private static final float START_ANGLE = 270f;
    private static final int MAX = 100;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * Pixel sizes scaled from dp by density; at density 2 the stroke is 10, the pointer radius 14
     * and the halo 12.
     */
    private final float strokeWidth;
    private final float pointerRadius;
    private final float haloWidth;
    private int progress;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int progressColor = Color.parseColor("#3EA99F");
        circlePaint.setColor(Color.LTGRAY);
        progressPaint.setColor(progressColor);
        pointerPaint.setColor(progressColor);
        // Same hue as the progress at alpha 100 of 255, so the halo shows as a see-through rim
        // around the solid pointer.
        haloPaint.setColor(Color.argb(100, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor)));
        strokeWidth = 5 * density;
        pointerRadius = 7 * density;
        haloWidth = 6 * density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The progress, kept between 0 and MAX. */
    public void setProgress(int progress) {
        // setProgress(150) stores 100 and setProgress(-5) stores 0, so the sweep in onDraw stays
        // within 0..360.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Room kept around the track for the stroke and the pointer with its halo.
        float inset = Math.max(strokeWidth / 2, pointerRadius + haloWidth);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + contentWidth / 2;
        float cy = getPaddingTop() + contentHeight / 2;
        // Radius of the track's centre line: a 200 px square content box at density 2 gives an
        // inset of max(5, 26) = 26, so r = 100 - 26 = 74.
        float r = Math.min(contentWidth, contentHeight) / 2 - inset;
        // A view too small for the pointer and its halo draws nothing rather than an inverted
        // oval.
        if (r <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);

        // Float maths avoids integer truncation: progress 25 gives a 90 degree sweep.
        float progressSweep = 360f * progress / MAX;
        canvas.drawArc(oval, START_ANGLE, 360, false, circlePaint);
        // At progress 0 only the grey track and the pointer at the top are drawn.
        if (progressSweep > 0) {
            canvas.drawArc(oval, START_ANGLE, progressSweep, false, progressPaint);
        }

        // The pointer sits at the arc's end angle: at progress 25 that is 360 degrees, 3 o'clock,
        // where cos is 1 and sin is 0, so px = cx + r and py = cy.
        double angle = Math.toRadians(START_ANGLE + progressSweep);
        float px = cx + (float) (r * Math.cos(angle));
        float py = cy + (float) (r * Math.sin(angle));
        // The halo is drawn first and the solid pointer over it, so only the outer haloWidth band
        // of the halo stays visible.
        canvas.drawCircle(px, py, pointerRadius + haloWidth, haloPaint);
        canvas.drawCircle(px, py, pointerRadius, pointerPaint);
    }
}
