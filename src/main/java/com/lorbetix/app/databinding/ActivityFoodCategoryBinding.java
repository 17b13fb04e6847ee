/*
 * Declares the food category screen's binding: public final fields holding that layout's views,
 * and static factories that either inflate R.layout.activity_food_category or wrap a view already
 * inflated from it. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand off to ViewDataBinding.
 * The concrete subclass supplies the views through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

public abstract class ActivityFoodCategoryBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final TextView mCategoryName;

    @NonNull
    public final TextView mDescription;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final Button mSearch;

    @NonNull
    public final Button mSeeAll;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ActivityFoodCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mBack,
        TextView mCategoryName, TextView mDescription, RecyclerView mRecyclerView, Button mSearch, Button mSeeAll,
        CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mCategoryName = mCategoryName;
        this.mDescription = mDescription;
        this.mRecyclerView = mRecyclerView;
        this.mSearch = mSearch;
        this.mSeeAll = mSeeAll;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityFoodCategoryBinding>inflateInternal(inflater, R.layout.activity_food_category, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFoodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFoodCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ActivityFoodCategoryBinding>inflateInternal(inflater, R.layout.activity_food_category, null, false, component);
    }

    public static ActivityFoodCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an activity_food_category layout; the cast assumes the binding
        // created for that layout is of this type.
        return (ActivityFoodCategoryBinding)bind(component, view, R.layout.activity_food_category);
    }
}
