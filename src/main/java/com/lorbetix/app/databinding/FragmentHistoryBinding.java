/*
 * Declares the typed view references for the fragment_history layout, set once by the protected
 * constructor that a subclass calls with views cast from the mapped array. The static inflate
 * overloads inflate R.layout.fragment_history into an optional parent or detached. The bind
 * overloads attach to a root that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one to their deprecated counterparts.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;

/**
 * Data binding base for fragment_history, holding the four booking filter buttons, the refreshable
 * history list and the no-data text.
 * The fields are the views that History uses.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    /**
     * The four Button fields carry no state here; selection state and click listeners are set by
     * callers.
     */
    @NonNull
    public final Button mAll;

    @NonNull
    public final Button mCancelled;

    @NonNull
    public final RecyclerView mHistoryRecycler;

    @NonNull
    public final Button mIncomplete;

    @NonNull
    public final TextView mNoData;

    /**
     * mRefreshPage is a SwipeRefreshLayout, so the pull gesture and its spinner belong to it,
     * while the list itself is the separate mHistoryRecycler field.
     */
    @NonNull
    public final SwipeRefreshLayout mRefreshPage;

    @NonNull
    public final Button mUpcoming;

    /**
     * Parameters are in alphabetical order of field name, not layout order. A subclass that passes
     * two Buttons in swapped positions still compiles but silently exchanges mAll, mCancelled,
     * mIncomplete or mUpcoming.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mAll, Button mCancelled, RecyclerView mHistoryRecycler, Button mIncomplete,
        TextView mNoData, SwipeRefreshLayout mRefreshPage, Button mUpcoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAll = mAll;
        this.mCancelled = mCancelled;
        this.mHistoryRecycler = mHistoryRecycler;
        this.mIncomplete = mIncomplete;
        this.mNoData = mNoData;
        this.mRefreshPage = mRefreshPage;
        this.mUpcoming = mUpcoming;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: there is no parent and nothing is attached, so the root has no
        // layout params from a container.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_history.
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
