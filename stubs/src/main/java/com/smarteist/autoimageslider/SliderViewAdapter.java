// Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
// serves: the adapter a SliderView takes its pages from, with only the members the app uses.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private SliderView sliderView;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Rebuilds the pages of the slider showing this adapter. */
    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.buildPages();
        }
    }

    void attach(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
