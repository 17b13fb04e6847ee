/*
 * Draws a row of steps, each in an equal-width cell, with a circle or a number centred in it,
 * lines between the cells and a wrapped, centred title below. currentStep sorts the steps into
 * done (filled circle with a drawn check), selected (filled circle with its 1-based number) and
 * next (number only). go() moves currentStep and may run a ValueAnimator whose progress onDraw
 * uses to grow the done line and the selected circle. Style changes go through a State copy whose
 * commit() writes them back, refreshes the paints and requests a new layout.
 */
package com.lorbetix.app.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorbetix.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of numbered steps joined by lines, each with its title below. Steps before the current one
 * are done (a check mark), the current one is selected (its number) and the rest are next. The
 * look comes from the sv_* attributes and can be changed with getState()...commit(); go() moves to
 * a step, optionally animating the line, the selected circle or both.
 */
public class StepView extends View {
    /**
     * Values for animationType as onDraw tests them: LINE animates only the done line, CIRCLE only
     * the selected circle's radius, ALL both, and NONE makes go() skip the animator.
     */
    public static final int ANIMATION_LINE = 0;
    public static final int ANIMATION_CIRCLE = 1;
    public static final int ANIMATION_ALL = 2;
    public static final int ANIMATION_NONE = 3;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path markPath = new Path();

    /**
     * The selected step's look is not read from attributes; only State can change these values.
     */
    private int selectedCircleColor;
    private int selectedCircleRadius;
    private int selectedTextColor;
    private int selectedStepNumberColor;
    private int doneCircleColor;
    private int doneCircleRadius;
    private int doneTextColor;
    private int doneStepLineColor;
    private int doneStepMarkColor;
    private int nextTextColor;
    private int nextStepLineColor;
    private int stepLineWidth;
    private float textSize;
    private float stepNumberTextSize;
    private int stepPadding;
    private int textPadding;
    private int animationType;
    private int animationDuration;
    /**
     * When above zero, this sets the step count even if there are fewer titles; at zero, the count
     * is the number of titles.
     */
    private int stepsNumber;
    private Typeface typeface;
    private final List<String> steps = new ArrayList<>();

    private int currentStep;
    /**
     * The step that go() left, where the line animation starts.
     */
    private int animationFromStep;
    /**
     * Runs from 0 to 1 during an animation; 1 means the final state, which is why it starts at 1
     * for the first draw.
     */
    private float animationProgress = 1f;
    private ValueAnimator animator;
    /**
     * One wrapped title per step, valid for the width in labelLayoutsWidth; -1 marks them stale so
     * the next measure or draw rebuilds them.
     */
    private final List<StaticLayout> labelLayouts = new ArrayList<>();
    private int labelLayoutsWidth = -1;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.sv_stepViewStyle);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes fall back to the sv_stepViewStyle theme attribute and then to the StepView
        // style; the recycle in finally releases the TypedArray even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, R.style.StepView);
        try {
            selectedCircleColor = ContextCompat.getColor(context, R.color.stepview_circle_selected);
            selectedCircleRadius = dp(14);
            selectedTextColor = Color.BLACK;
            selectedStepNumberColor = Color.WHITE;
            doneCircleColor = a.getColor(R.styleable.StepView_sv_doneCircleColor,
                    ContextCompat.getColor(context, R.color.stepview_circle_done));
            // Done circles default to the selected radius, so both kinds match unless
            // sv_doneCircleRadius is set.
            doneCircleRadius = a.getDimensionPixelSize(R.styleable.StepView_sv_doneCircleRadius, selectedCircleRadius);
            doneTextColor = a.getColor(R.styleable.StepView_sv_doneTextColor, Color.BLACK);
            // The done line defaults to the done circle colour, so the finished part reads as one
            // band.
            doneStepLineColor = a.getColor(R.styleable.StepView_sv_doneStepLineColor, doneCircleColor);
            doneStepMarkColor = a.getColor(R.styleable.StepView_sv_doneStepMarkColor, Color.WHITE);
            nextTextColor = a.getColor(R.styleable.StepView_sv_nextTextColor, Color.GRAY);
            nextStepLineColor = a.getColor(R.styleable.StepView_sv_nextStepLineColor, Color.LTGRAY);
            stepLineWidth = dp(2);
            textSize = a.getDimension(R.styleable.StepView_sv_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            stepNumberTextSize = a.getDimension(R.styleable.StepView_sv_stepNumberTextSize, textSize);
            stepPadding = a.getDimensionPixelSize(R.styleable.StepView_sv_stepPadding, dp(8));
            textPadding = a.getDimensionPixelSize(R.styleable.StepView_sv_textPadding, dp(6));
            animationType = ANIMATION_ALL;
            animationDuration = 300;
            // The background is only set when the attribute is present, so otherwise whatever
            // super set up from the layout stays.
            if (a.hasValue(R.styleable.StepView_sv_background)) {
                setBackgroundColor(a.getColor(R.styleable.StepView_sv_background, Color.TRANSPARENT));
            }
        } finally {
            a.recycle();
        }
        numberPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        applyPaints();
    }

    /**
     * Truncates: 14 dp at density 2.625 is 36.75, stored as 36.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * Pushes the size and typeface into the paints and drops the cached titles, which were laid
     * out with the old text paint; runs after construction and on each commit.
     */
    private void applyPaints() {
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        numberPaint.setTextSize(stepNumberTextSize);
        numberPaint.setTypeface(typeface);
        linePaint.setStrokeWidth(stepLineWidth);
        labelLayoutsWidth = -1;
    }

    public State getState() {
        return new State();
    }

    /**
     * Makes the given (0-based) step the selected one; the steps before it become done. Out of
     * range steps are ignored.
     */
    public void go(int step, boolean animate) {
        // When there are no steps at all, every step counts as out of range.
        if (step < 0 || step >= getStepCount()) {
            return;
        }
        // Cancelling first stops the old animator's listener from overwriting animationProgress
        // once the new step is set.
        if (animator != null) {
            animator.cancel();
        }
        // The old step is saved before it is replaced so the line animation can start there; going
        // back from 3 to 1 shrinks the done line from step 3 towards step 1.
        animationFromStep = currentStep;
        currentStep = step;
        // Animates only when asked, when the type and duration allow it and when the step really
        // changes; otherwise progress is 1 and the next draw shows the final state at once.
        if (animate && animationType != ANIMATION_NONE && animationDuration > 0 && animationFromStep != step) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(animationDuration);
            animator.addUpdateListener(animation -> {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            // Set to 0 before start so a draw before the first animator tick already shows the
            // starting state.
            animationProgress = 0f;
            animator.start();
        } else {
            animationProgress = 1f;
        }
        invalidate();
    }

    private int getStepCount() {
        return stepsNumber > 0 ? stepsNumber : steps.size();
    }

    /**
     * Measure and draw both size the row by the larger radius, so either kind of circle fits and
     * every line end sits the same distance from its centre.
     */
    private int getMaxRadius() {
        return Math.max(selectedCircleRadius, doneCircleRadius);
    }

    private float getCellWidth(int width) {
        int count = getStepCount();
        // An equal share of the width inside the padding: 1080 px with 40 px padding each side and
        // 4 steps gives 250 px per cell.
        return count == 0 ? 0 : (float) (width - getPaddingLeft() - getPaddingRight()) / count;
    }

    private void buildLabelLayouts(int width) {
        if (labelLayoutsWidth == width) {
            return;
        }
        labelLayoutsWidth = width;
        labelLayouts.clear();
        // 4 dp narrower than the cell leaves a gap between neighbouring titles; the floor of 1 px
        // keeps the layout width positive when cells are tiny.
        int labelWidth = Math.max(1, (int) getCellWidth(width) - dp(4));
        for (int i = 0; i < getStepCount(); i++) {
            // Steps past the end of the title list, or with a null title, get an empty label, so
            // every step still has a layout for onDraw to index.
            String title = i < steps.size() && steps.get(i) != null ? steps.get(i) : "";
            labelLayouts.add(StaticLayout.Builder.obtain(title, 0, title.length(), textPaint, labelWidth)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxRadius = getMaxRadius();
        // The smallest width that gives each step its largest circle plus stepPadding on both
        // sides.
        int minWidth = getPaddingLeft() + getPaddingRight() + getStepCount() * (2 * maxRadius + 2 * stepPadding);
        // With no width limit the view takes that minimum; under AT_MOST or EXACTLY it takes the
        // full offered size, so the cells spread across it.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? minWidth : MeasureSpec.getSize(widthMeasureSpec);
        buildLabelLayouts(width);
        int labelHeight = 0;
        for (StaticLayout layout : labelLayouts) {
            labelHeight = Math.max(labelHeight, layout.getHeight());
        }
        // Height stacks padding, stepPadding, the circle diameter, textPadding, the tallest title,
        // stepPadding and padding; resolveSize then fits it to the parent's limit.
        int height = getPaddingTop() + stepPadding + 2 * maxRadius + textPadding + labelHeight + stepPadding
                + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        // Rebuilt here too, because the drawn width may differ from the measured one; the cache
        // makes this cost nothing when they match.
        buildLabelLayouts(getWidth());
        float cellWidth = getCellWidth(getWidth());
        int maxRadius = getMaxRadius();
        // All circle centres lie on this line, matching the upper part of the height from
        // onMeasure.
        float cy = getPaddingTop() + stepPadding + maxRadius;
        boolean animateLine = animationType == ANIMATION_LINE || animationType == ANIMATION_ALL;
        boolean animateCircle = animationType == ANIMATION_CIRCLE || animationType == ANIMATION_ALL;

        // Lines between the circles, done up to the selected step; while the line animates, the
        // done part grows from the previous step towards the new one.
        float doneUntil = centreX(currentStep, cellWidth);
        // Worked case with no padding and 250 px cells: going from step 0 at x 125 to step 2 at x
        // 625, the done part ends at 375 half-way through.
        if (animateLine && animationProgress < 1f) {
            float from = centreX(animationFromStep, cellWidth);
            doneUntil = from + (doneUntil - from) * animationProgress;
        }
        for (int i = 0; i < count - 1; i++) {
            // Each segment runs between circle edges, maxRadius from each centre; when cells are
            // narrower than two radii it has no length and is skipped.
            float start = centreX(i, cellWidth) + maxRadius;
            float end = centreX(i + 1, cellWidth) - maxRadius;
            if (end <= start) {
                continue;
            }
            // The whole segment is drawn in the next colour first and the done part painted over
            // it, so a segment can be partly done while the line animates.
            linePaint.setColor(nextStepLineColor);
            canvas.drawLine(start, cy, end, cy, linePaint);
            float doneEnd = Math.min(end, doneUntil);
            if (doneEnd > start) {
                linePaint.setColor(doneStepLineColor);
                canvas.drawLine(start, cy, doneEnd, cy, linePaint);
            }
        }

        float labelTop = cy + maxRadius + textPadding;
        for (int i = 0; i < count; i++) {
            float cx = centreX(i, cellWidth);
            int textColor;
            // Done, selected and next depend only on currentStep, so during an animation the
            // circles already show the new step while the line and the selected radius catch up.
            if (i < currentStep) {
                circlePaint.setColor(doneCircleColor);
                canvas.drawCircle(cx, cy, doneCircleRadius, circlePaint);
                drawCheckMark(canvas, cx, cy, doneCircleRadius);
                textColor = doneTextColor;
            } else if (i == currentStep) {
                // With circle animation, the selected circle grows from radius 0 to its full size
                // as progress goes from 0 to 1.
                float radius = animateCircle ? selectedCircleRadius * animationProgress : selectedCircleRadius;
                circlePaint.setColor(selectedCircleColor);
                canvas.drawCircle(cx, cy, radius, circlePaint);
                numberPaint.setColor(selectedStepNumberColor);
                drawNumber(canvas, i, cx, cy);
                textColor = selectedTextColor;
            } else {
                // Next steps show their number in the next text colour with no circle behind it.
                numberPaint.setColor(nextTextColor);
                drawNumber(canvas, i, cx, cy);
                textColor = nextTextColor;
            }

            // Indexing by step relies on one layout per step, which holds because commit clears
            // the cache through applyPaints whenever the count can change.
            StaticLayout label = labelLayouts.get(i);
            textPaint.setColor(textColor);
            canvas.save();
            // Shifts the canvas so the layout's own centring within its width lands under the
            // circle.
            canvas.translate(cx - label.getWidth() / 2f, labelTop);
            label.draw(canvas);
            canvas.restore();
        }
    }

    private float centreX(int step, float cellWidth) {
        // Centre of a cell: with 40 px padding and 250 px cells, step 0 is at 165 and step 1 at
        // 415.
        return getPaddingLeft() + cellWidth * (step + 0.5f);
    }

    private void drawNumber(Canvas canvas, int step, float cx, float cy) {
        // Moves the baseline down by half of ascent plus descent (ascent is negative), so the
        // digits are centred vertically on cy.
        canvas.drawText(String.valueOf(step + 1), cx, cy - (numberPaint.descent() + numberPaint.ascent()) / 2, numberPaint);
    }

    private void drawCheckMark(Canvas canvas, float cx, float cy, float radius) {
        markPaint.setColor(doneStepMarkColor);
        // Stroke and points scale with the radius, so the check keeps its shape at any size: a
        // short stroke down to the right, then a longer one up to the right.
        markPaint.setStrokeWidth(radius * 0.2f);
        markPath.reset();
        markPath.moveTo(cx - radius * 0.45f, cy);
        markPath.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        markPath.lineTo(cx + radius * 0.45f, cy - radius * 0.3f);
        canvas.drawPath(markPath, markPaint);
    }

    /**
     * Changes to the look and the steps, applied together by commit().
     */
    public class State {
        /**
         * Starts as a copy of the view's current values, so only the setters a caller uses change
         * anything on commit; the titles are copied, so edits made before commit leave the view
         * alone.
         */
        private int animationType = StepView.this.animationType;
        private int animationDuration = StepView.this.animationDuration;
        private int selectedTextColor = StepView.this.selectedTextColor;
        private int selectedCircleColor = StepView.this.selectedCircleColor;
        private int selectedCircleRadius = StepView.this.selectedCircleRadius;
        private int selectedStepNumberColor = StepView.this.selectedStepNumberColor;
        private int stepLineWidth = StepView.this.stepLineWidth;
        private int stepsNumber = StepView.this.stepsNumber;
        private Typeface typeface = StepView.this.typeface;
        private List<String> steps = new ArrayList<>(StepView.this.steps);

        /** One of ANIMATION_LINE, ANIMATION_CIRCLE, ANIMATION_ALL or ANIMATION_NONE. */
        public State animationType(int animationType) {
            this.animationType = animationType;
            return this;
        }

        public State animationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public State selectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public State selectedCircleColor(int selectedCircleColor) {
            this.selectedCircleColor = selectedCircleColor;
            return this;
        }

        public State selectedCircleRadius(int selectedCircleRadius) {
            this.selectedCircleRadius = selectedCircleRadius;
            return this;
        }

        public State selectedStepNumberColor(int selectedStepNumberColor) {
            this.selectedStepNumberColor = selectedStepNumberColor;
            return this;
        }

        public State stepLineWidth(int stepLineWidth) {
            this.stepLineWidth = stepLineWidth;
            return this;
        }

        /** The number of steps; when it is more than the titles, the extra steps have none. */
        public State stepsNumber(int stepsNumber) {
            this.stepsNumber = stepsNumber;
            return this;
        }

        public State typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public State steps(List<String> steps) {
            // Copied, so later changes to the caller's list do not reach the view; a null list
            // throws NullPointerException here.
            this.steps = new ArrayList<>(steps);
            return this;
        }

        /**
         * Nothing reaches the view until this runs; committing the same State again writes the
         * same values.
         */
        public void commit() {
            StepView.this.animationType = animationType;
            StepView.this.animationDuration = animationDuration;
            StepView.this.selectedTextColor = selectedTextColor;
            StepView.this.selectedCircleColor = selectedCircleColor;
            StepView.this.selectedCircleRadius = selectedCircleRadius;
            StepView.this.selectedStepNumberColor = selectedStepNumberColor;
            StepView.this.stepLineWidth = stepLineWidth;
            StepView.this.stepsNumber = stepsNumber;
            StepView.this.typeface = typeface;
            StepView.this.steps.clear();
            StepView.this.steps.addAll(steps);
            // Clamps the selection when the count shrinks: going from 5 steps to 3 with step 4
            // selected selects step 2, and with no steps it becomes 0.
            if (currentStep >= getStepCount()) {
                currentStep = Math.max(0, getStepCount() - 1);
            }
            applyPaints();
            // requestLayout because the count, radius or text size can change the measured size;
            // invalidate repaints even when the size stays the same.
            requestLayout();
            invalidate();
        }
    }
}
