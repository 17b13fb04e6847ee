/*
 * Holds the three views of fragment_news_feed as public final fields and offers static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, each with R.layout.fragment_news_feed. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * FragmentNewsFeedBindingImpl fills the fields through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for fragment_news_feed, holding the back button, the no-data text and the news
 * list.
 * The fields are the views that NewsFeed uses.
 */
public abstract class FragmentNewsFeedBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of FragmentNewsFeedBindingImpl's bindings array.
     */
    @NonNull
    public final Button mBack;

    /**
     * Taken from slot 3 of the Impl's bindings array.
     */
    @NonNull
    public final RecyclerView mNewsRecycler;

    /**
     * Taken from slot 2 of the Impl's bindings array.
     */
    @NonNull
    public final TextView mNoData;

    /**
     * The parameters after _localFieldCount follow field-name order, and the Impl's casts must
     * pass the views in exactly this order.
     */
    protected FragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, RecyclerView mNewsRecycler, TextView mNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mNewsRecycler = mNewsRecycler;
        this.mNoData = mNoData;
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is attached nowhere.
        return ViewDataBinding.<FragmentNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_news_feed, null, false, component);
    }

    public static FragmentNewsFeedBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_news_feed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_news_feed.
        return (FragmentNewsFeedBinding)bind(component, view, R.layout.fragment_news_feed);
    }
}
