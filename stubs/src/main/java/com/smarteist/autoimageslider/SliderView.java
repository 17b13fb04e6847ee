// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: a FrameLayout that shows one page of its adapter at a time and moves to the next page on
// a timer, with only the members the app uses.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    /** Auto-cycle direction that moves to the previous page; any other value moves forward. */
    private static final int AUTO_CYCLE_DIRECTION_BACKWARD = 0;
    private static final int AUTO_CYCLE_DIRECTION_FORWARD = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = getChildCount();
            if (count > 1) {
                int step = direction == AUTO_CYCLE_DIRECTION_BACKWARD ? count - 1 : 1;
                showPage((currentPage + step) % count);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    private SliderViewAdapter<?> adapter;
    private int direction = AUTO_CYCLE_DIRECTION_FORWARD;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;
    private int currentPage;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        buildPages();
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopAutoCycle();
        }
    }

    /** Starts moving through the pages every scroll time, when auto-cycling is on. */
    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = autoCycle;
        if (cycling) {
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    private void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    /** Creates and binds one view holder per page of the adapter; the first page is shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void buildPages() {
        removeAllViews();
        int count = adapter.getCount();
        for (int position = 0; position < count; position++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            ((SliderViewAdapter) adapter).onBindViewHolder(holder, position);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage(0);
    }

    private void showPage(int page) {
        currentPage = page;
        for (int i = 0; i < getChildCount(); i++) {
            // Pages change without a slide, and the user can't swipe between them as in the
            // library.
            getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
