// Stand-in for the LikeButton library (package com.like), which no registry serves: a heart that
// toggles between liked (filled) and not liked (outlined) on each click and tells its
// OnLikeListener, with only the liked-state members.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {
    private static final int DEFAULT_SIZE_DP = 32;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes of the library, such as its icon, colours, size and starting liked state, are
     * not read here; only View's own attributes apply.
     */
    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    /** Sets the state without telling the listener. */
    public void setLiked(Boolean liked) {
        this.liked = liked != null && liked;
        invalidate();
    }

    public Boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public boolean performClick() {
        // The state flips at once, with no like animation as the library plays.
        if (isEnabled()) {
            liked = !liked;
            invalidate();
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float w = getWidth() - getPaddingRight() - inset - left;
        float h = getHeight() - getPaddingBottom() - inset - top;
        heart.reset();
        heart.moveTo(left + w / 2, top + h * 0.3f);
        heart.cubicTo(left + w * 0.5f, top, left, top, left, top + h * 0.35f);
        heart.cubicTo(left, top + h * 0.6f, left + w * 0.3f, top + h * 0.75f, left + w / 2, top + h);
        heart.cubicTo(left + w * 0.7f, top + h * 0.75f, left + w, top + h * 0.6f, left + w, top + h * 0.35f);
        heart.cubicTo(left + w, top, left + w * 0.5f, top, left + w / 2, top + h * 0.3f);
        heart.close();
        paint.setColor(liked ? Color.parseColor("#E53935") : Color.GRAY);
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawPath(heart, paint);
    }
}
