package com.lorbetix.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lorbetix.app.R;

/**
 * A circular (or oval) track from start_angle to end_angle with the part up to the progress drawn
 * in the progress colour and a pointer with a halo at its end. It shows a value only; the screens
 * set it with setProgress(). Angles are in degrees, clockwise from 3 o'clock.
 */
public class CircularSeekBar extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float strokeWidth;
    private float xRadius;
    private float yRadius;
    private boolean useCustomRadii;
    private boolean maintainEqualCircle;
    private float startAngle;
    private float endAngle;
    private float pointerRadius;
    private float haloWidth;
    private float haloBorderWidth;
    private int max;
    private int progress;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSeekBar, defStyleAttr, 0);
        try {
            int progressColor = a.getColor(R.styleable.CircularSeekBar_circle_progress_color, Color.parseColor("#3EA99F"));
            circlePaint.setColor(a.getColor(R.styleable.CircularSeekBar_circle_color, Color.LTGRAY));
            fillPaint.setColor(a.getColor(R.styleable.CircularSeekBar_circle_fill, Color.TRANSPARENT));
            progressPaint.setColor(progressColor);
            pointerPaint.setColor(a.getColor(R.styleable.CircularSeekBar_pointer_color, progressColor));
            haloPaint.setColor(a.getColor(R.styleable.CircularSeekBar_pointer_halo_color,
                    Color.argb(100, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor))));
            haloBorderPaint.setColor(haloPaint.getColor());
            strokeWidth = readDimension(a, R.styleable.CircularSeekBar_circle_stroke_width, 5);
            xRadius = readDimension(a, R.styleable.CircularSeekBar_circle_x_radius, 30);
            yRadius = readDimension(a, R.styleable.CircularSeekBar_circle_y_radius, 30);
            useCustomRadii = a.getBoolean(R.styleable.CircularSeekBar_use_custom_radii, false);
            maintainEqualCircle = a.getBoolean(R.styleable.CircularSeekBar_maintain_equal_circle, true);
            startAngle = a.getFloat(R.styleable.CircularSeekBar_start_angle, 270f);
            endAngle = a.getFloat(R.styleable.CircularSeekBar_end_angle, 270f);
            pointerRadius = readDimension(a, R.styleable.CircularSeekBar_pointer_radius, 7);
            haloWidth = readDimension(a, R.styleable.CircularSeekBar_pointer_halo_width, 6);
            haloBorderWidth = readDimension(a, R.styleable.CircularSeekBar_pointer_halo_border_width, 0);
            max = Math.max(1, a.getInt(R.styleable.CircularSeekBar_max, 100));
            progress = Math.max(0, Math.min(max, a.getInt(R.styleable.CircularSeekBar_progress, 0)));
        } finally {
            a.recycle();
        }
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        haloBorderPaint.setStyle(Paint.Style.STROKE);
        haloBorderPaint.setStrokeWidth(haloBorderWidth);
    }

    /** A dimension attribute, or a plain number taken as dp. */
    private float readDimension(TypedArray a, int index, float defaultDp) {
        TypedValue value = a.peekValue(index);
        float density = getResources().getDisplayMetrics().density;
        if (value == null) {
            return defaultDp * density;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return a.getDimension(index, defaultDp * density);
        }
        return a.getFloat(index, defaultDp) * density;
    }

    /** The progress, kept between 0 and max. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float inset = getInset();
        int width = resolveSize((int) (2 * (xRadius + inset)) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (2 * (yRadius + inset)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        if (maintainEqualCircle && !useCustomRadii) {
            int size = Math.min(width, height);
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = size;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = size;
            }
        }
        setMeasuredDimension(width, height);
    }

    /** Room kept around the track for the stroke and the pointer with its halo. */
    private float getInset() {
        return Math.max(strokeWidth / 2, pointerRadius + haloWidth + haloBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = getInset();
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + contentWidth / 2;
        float cy = getPaddingTop() + contentHeight / 2;
        float rx = useCustomRadii ? xRadius : contentWidth / 2 - inset;
        float ry = useCustomRadii ? yRadius : contentHeight / 2 - inset;
        if (maintainEqualCircle) {
            rx = ry = Math.min(rx, ry);
        }
        if (rx <= 0 || ry <= 0) {
            return;
        }
        oval.set(cx - rx, cy - ry, cx + rx, cy + ry);

        float totalSweep = ((endAngle - startAngle) % 360 + 360) % 360;
        if (totalSweep == 0) {
            totalSweep = 360;
        }
        float progressSweep = totalSweep * progress / max;

        if (Color.alpha(fillPaint.getColor()) != 0) {
            canvas.drawOval(oval, fillPaint);
        }
        canvas.drawArc(oval, startAngle, totalSweep, false, circlePaint);
        if (progressSweep > 0) {
            canvas.drawArc(oval, startAngle, progressSweep, false, progressPaint);
        }

        double angle = Math.toRadians(startAngle + progressSweep);
        float px = cx + (float) (rx * Math.cos(angle));
        float py = cy + (float) (ry * Math.sin(angle));
        if (haloWidth > 0) {
            canvas.drawCircle(px, py, pointerRadius + haloWidth, haloPaint);
        }
        if (haloBorderWidth > 0) {
            canvas.drawCircle(px, py, pointerRadius + haloWidth + haloBorderWidth / 2, haloBorderPaint);
        }
        canvas.drawCircle(px, py, pointerRadius, pointerPaint);
    }
}
