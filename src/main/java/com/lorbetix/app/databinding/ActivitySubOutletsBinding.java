/*
 * Exposes the views of the activity_sub_outlets layout as final fields and builds bindings for it
 * through static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_sub_outlets, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A
 * subclass finds and casts the views and hands them to the protected constructor, which only
 * stores them.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_sub_outlets, holding the back button, the outlet header views,
 * the no-data text and the sub-outlet list plus the root.
 * The fields are the views with ids in the layout.
 */
public abstract class ActivitySubOutletsBinding extends ViewDataBinding {

    @NonNull
    public final TextView mAddress;

    @NonNull
    public final Button mBack;

    @NonNull
    public final ImageView mImage;

    @NonNull
    public final TextView mNoData;

    @NonNull
    public final TextView mOutletName;

    @NonNull
    public final TextView mRanking;

    @NonNull
    public final RatingBar mRatings;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Parameters follow the field names alphabetically, not their place in the layout, so a
     * subclass must match each view to its parameter by name. Several parameters share the type
     * TextView, so a mix-up among them would still compile.
     */
    protected ActivitySubOutletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mAddress, Button mBack, ImageView mImage, TextView mNoData, TextView mOutletName,
        TextView mRanking, RatingBar mRatings, RecyclerView mRecyclerView,
        CoordinatorLayout rootLayout) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAddress = mAddress;
        this.mBack = mBack;
        this.mImage = mImage;
        this.mNoData = mNoData;
        this.mOutletName = mOutletName;
        this.mRanking = mRanking;
        this.mRatings = mRatings;
        this.mRecyclerView = mRecyclerView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivitySubOutletsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated layout becomes a
        // child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubOutletsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubOutletsBinding>inflateInternal(inflater, R.layout.activity_sub_outlets, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubOutletsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubOutletsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySubOutletsBinding>inflateInternal(inflater, R.layout.activity_sub_outlets, null, false, component);
    }

    public static ActivitySubOutletsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubOutletsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sub_outlets.
        return (ActivitySubOutletsBinding)bind(component, view, R.layout.activity_sub_outlets);
    }
}
