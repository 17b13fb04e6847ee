/*
 * Feeds the walkthrough pager: each OnBoardingItem becomes one page showing its image, title and
 * description, bound in setOnBoardingData. The page count equals the list size, and the list
 * reference is final so the adapter always reads the list it was built with.
 */
package com.lorbetix.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.databinding.ItemContainerBoardingOneBinding;
import com.lorbetix.app.pojo.OnBoardingItem;

import java.util.List;

/**
 * ViewPager2 adapter for the walkthrough: one page per item, each showing its image, title and
 * description.
 */
public class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder> {

    /**
     * Held by reference; the adapter reads it at bind time and does not copy it.
     */
    private final List<OnBoardingItem> onBoardingItems;

    public OnboardingAdapter(List<OnBoardingItem> onBoardingItems) {
        this.onBoardingItems = onBoardingItems;
    }

    @NonNull
    @Override
    public OnboardingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewPager2 needs pages that fill it, so the page is inflated against the pager.
        return new OnboardingViewHolder(ItemContainerBoardingOneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingViewHolder holder, int position) {
        // Binding goes through the holder, which keeps the generated binding created in
        // onCreateViewHolder.
        holder.setOnBoardingData(onBoardingItems.get(position));
    }

    @Override
    public int getItemCount() {
        return onBoardingItems.size();
    }

    static class OnboardingViewHolder extends RecyclerView.ViewHolder {

        private final ItemContainerBoardingOneBinding binding;

        OnboardingViewHolder(@NonNull ItemContainerBoardingOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * getImage must return a drawable resource id, since it goes to setImageResource rather
         * than being loaded from a path or URL.
         */
        void setOnBoardingData(OnBoardingItem onBoardingItem) {
            binding.textTitle.setText(onBoardingItem.getTitle());
            binding.textDescription.setText(onBoardingItem.getDescription());
            binding.imageOnboarding.setImageResource(onBoardingItem.getImage());
        }
    }
}
