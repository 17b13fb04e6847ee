/*
 * Holds the back button of the rewards layout and offers inflate and bind factories for
 * R.layout.activity_rewards. The overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads, which call the ViewDataBinding helpers with
 * the layout id. The back button field is set once by the subclass constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_rewards, holding the back button; the rewards fragment goes into
 * the frameContainer view.
 * The fields are the views that Rewards uses.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack) {
        // Passes the root and the observable-field count to ViewDataBinding; only mBack is kept
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent and receives the tree as a child only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
    }

    public static ActivityRewardsBinding bind(@NonNull View view) {
        // Uses the default component, the same one the short inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_rewards.
        return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
    }
}
