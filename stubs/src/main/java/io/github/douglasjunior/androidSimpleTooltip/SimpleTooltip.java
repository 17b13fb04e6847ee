// Stand-in for the Android Simple Tooltip library (io.github.douglasjunior.androidSimpleTooltip),
// which no registry serves: a PopupWindow shown beside an anchor view, holding a content layout
// whose text view gets the tooltip text, with an arrow pointing at the anchor. Only the members the
// app calls.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final PopupWindow popupWindow;
    private final View anchorView;
    private final View contentView;
    private final int gravity;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        Context context = builder.context;

        View content;
        if (builder.contentLayoutId != 0) {
            content = LayoutInflater.from(context).inflate(builder.contentLayoutId, null);
            TextView textView = content.findViewById(builder.textViewId);
            if (textView != null && builder.text != null) {
                textView.setText(builder.text);
            }
        } else {
            // This plain TextView has no background or padding of its own, and the popup
            // background is transparent, unlike the library, which styles its default text view
            // with a coloured background.
            TextView textView = new TextView(context);
            textView.setText(builder.text);
            content = textView;
        }

        // The arrow goes on the side that faces the anchor.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        boolean verticalLayout = vertical == Gravity.TOP || vertical == Gravity.BOTTOM;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(verticalLayout ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        int arrowSize = (int) (12 * context.getResources().getDisplayMetrics().density);
        ArrowView arrow = new ArrowView(context, builder.arrowColor,
                vertical == Gravity.TOP ? Gravity.BOTTOM : vertical == Gravity.BOTTOM ? Gravity.TOP
                        : horizontal == Gravity.LEFT ? Gravity.RIGHT : Gravity.LEFT);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize, arrowSize);
        boolean arrowFirst = vertical == Gravity.BOTTOM || (!verticalLayout && horizontal != Gravity.LEFT);
        if (arrowFirst) {
            container.addView(arrow, arrowParams);
            container.addView(content, contentParams);
        } else {
            container.addView(content, contentParams);
            container.addView(arrow, arrowParams);
        }
        contentView = container;

        // A focusable popup window takes the touches outside it, so a modal tooltip is a focusable one.
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable || builder.modal);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.animated) {
            // The library's animated tooltip keeps moving toward and away from the anchor; here
            // only the window's show and hide animation changes.
            popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        }
        if (builder.dismissOnInsideTouch) {
            container.setOnClickListener(v -> dismiss());
            content.setOnClickListener(v -> dismiss());
        }
    }

    /** Shows the tooltip beside the anchor, on the side given by the gravity. */
    public void show() {
        // The place is worked out at once from the anchor's current size and screen position,
        // without waiting for a layout pass as the library does, so an anchor not yet laid out has
        // no size to centre on.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0] + (anchorView.getWidth() - width) / 2;
        int y = location[1] + (anchorView.getHeight() - height) / 2;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            y = location[1] - height;
        } else if (vertical == Gravity.BOTTOM) {
            y = location[1] + anchorView.getHeight();
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            x = location[0] - width;
        } else {
            x = location[0] + anchorView.getWidth();
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    private void dismiss() {
        popupWindow.dismiss();
    }

    /** A triangle in the arrow colour whose point faces the given side. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int pointSide;

        ArrowView(Context context, int color, int pointSide) {
            super(context);
            this.pointSide = pointSide;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            if (pointSide == Gravity.BOTTOM) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else if (pointSide == Gravity.TOP) {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            } else if (pointSide == Gravity.LEFT) {
                path.moveTo(w, 0);
                path.lineTo(w, h);
                path.lineTo(0, h / 2);
            } else {
                path.moveTo(0, 0);
                path.lineTo(0, h);
                path.lineTo(w, h / 2);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private int arrowColor = Color.BLACK;
        private boolean modal;
        private boolean animated;
        private int contentLayoutId;
        private int textViewId;
        private boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Side of the anchor the tooltip appears on: Gravity.TOP, BOTTOM, START/LEFT or END/RIGHT. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** The layout shown in the tooltip and the id of its TextView that gets the text. */
        public Builder contentView(int contentLayoutId, int textViewId) {
            this.contentLayoutId = contentLayoutId;
            this.textViewId = textViewId;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not set");
            }
            return new SimpleTooltip(this);
        }
    }
}
