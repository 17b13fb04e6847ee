/*
 * Declares the binding type for activity_takeawaydelivery_menus_checkout. It carries no view
 * fields, only the layout id its factories use. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.activity_takeawaydelivery_menus_checkout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_takeawaydelivery_menus_checkout; it holds no views: no screen
 * reads a view of this layout.
 */
public abstract class ActivityTakeawaydeliveryMenusCheckoutBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class, since there are no views to store.
     */
    protected ActivityTakeawaydeliveryMenusCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTakeawaydeliveryMenusCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; the default component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTakeawaydeliveryMenusCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the inflated layout wrapped in this type.
        return ViewDataBinding.<ActivityTakeawaydeliveryMenusCheckoutBinding>inflateInternal(inflater, R.layout.activity_takeawaydelivery_menus_checkout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTakeawaydeliveryMenusCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTakeawaydeliveryMenusCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTakeawaydeliveryMenusCheckoutBinding>inflateInternal(inflater, R.layout.activity_takeawaydelivery_menus_checkout, null, false, component);
    }

    public static ActivityTakeawaydeliveryMenusCheckoutBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout; the binding still exposes nothing but the root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTakeawaydeliveryMenusCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_takeawaydelivery_menus_checkout.
        return (ActivityTakeawaydeliveryMenusCheckoutBinding)bind(component, view, R.layout.activity_takeawaydelivery_menus_checkout);
    }
}
