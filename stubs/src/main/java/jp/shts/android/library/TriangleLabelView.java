// Stand-in for the TriangleLabelView library (jp.shts.android.library), which no registry serves:
// a view drawn as a filled triangle in its top-left corner with a line of text along the
// diagonal, with only the member the app calls.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {
    private static final int DEFAULT_SIZE_DP = 64;

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String primaryText = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs and defStyleAttr only reach View, so XML label text, colours and corner are
     * ignored; the library reads those from its styled attributes.
     */
    public TriangleLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trianglePaint.setColor(Color.parseColor("#E53935"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setPrimaryText(String text) {
        primaryText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(0, height);
        path.close();
        canvas.drawPath(path, trianglePaint);

        if (primaryText.isEmpty()) {
            return;
        }
        // The text sits on the band parallel to the diagonal at 60% of the way to it, shrunk to
        // fit the length of that band.
        float side = Math.min(width, height);
        float centre = side * 0.3f;
        float band = side * 0.6f * (float) Math.sqrt(2) * 0.8f;
        textPaint.setTextSize(side * 0.16f);
        float textWidth = textPaint.measureText(primaryText);
        if (textWidth > band) {
            textPaint.setTextSize(textPaint.getTextSize() * band / textWidth);
        }
        canvas.save();
        canvas.rotate(-45, centre, centre);
        canvas.drawText(primaryText, centre, centre - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
