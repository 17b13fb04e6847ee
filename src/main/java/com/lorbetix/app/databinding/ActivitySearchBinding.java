/*
 * Exposes the ten views of the search layout, among them the search field, the filter panel with
 * its list and buttons, the no-data text and the result list, as final typed fields. Static
 * inflate methods create a fresh tree from R.layout.activity_search, and bind methods wrap an
 * existing one; the component-less variants pass DataBindingUtil's default component to the
 * deprecated variants. The subclass constructor fills the fields once, in parameter order.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_search, holding the search box, the filter panel with its feature
 * list and buttons, the no-data text and the result list.
 * The fields are the views that Search uses.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mAllFeaturesRecycle;

    @NonNull
    public final Button mApply;

    @NonNull
    public final Button mBack;

    @NonNull
    public final Button mClear;

    @NonNull
    public final ImageView mClose;

    @NonNull
    public final ImageView mFilter;

    @NonNull
    public final LinearLayout mFilterLayout;

    @NonNull
    public final TextView mNoData;

    @NonNull
    public final EditText mSearchField;

    @NonNull
    public final RecyclerView mSearchRecycle;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass the mapped
     * views in that order; two Buttons or the two RecyclerViews given in swapped positions would
     * compile and silently bind the wrong views.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mAllFeaturesRecycle, Button mApply, Button mBack, Button mClear,
        ImageView mClose, ImageView mFilter, LinearLayout mFilterLayout, TextView mNoData,
        EditText mSearchField, RecyclerView mSearchRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAllFeaturesRecycle = mAllFeaturesRecycle;
        this.mApply = mApply;
        this.mBack = mBack;
        this.mClear = mClear;
        this.mClose = mClose;
        this.mFilter = mFilter;
        this.mFilterLayout = mFilterLayout;
        this.mNoData = mNoData;
        this.mSearchField = mSearchField;
        this.mSearchRecycle = mSearchRecycle;
    }

    /**
     * Shortest path to a binding inside a parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches the tree there only if attachToRoot is true.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller places binding.getRoot() in the view
        // hierarchy.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Forwards with the default component that the short inflate overloads also use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
