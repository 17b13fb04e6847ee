/*
 * Exposes the single button of activity_success_register as a final field and builds bindings for
 * that layout through static factories. These delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_success_register. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
 * Data binding base for activity_success_register, holding the continue button.
 * The fields are the views that SuccessRegister uses.
 */
public abstract class ActivitySuccessRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button mContinue;

    /**
     * Stores the button a subclass has already found, and hands _localFieldCount to the base class
     * unchanged.
     */
    protected ActivitySuccessRegisterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContinue = mContinue;
    }

    @NonNull
    public static ActivitySuccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added under root; the default component
        // is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySuccessRegisterBinding>inflateInternal(inflater, R.layout.activity_success_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuccessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is returned detached.
        return ViewDataBinding.<ActivitySuccessRegisterBinding>inflateInternal(inflater, R.layout.activity_success_register, null, false, component);
    }

    public static ActivitySuccessRegisterBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_success_register.
        return (ActivitySuccessRegisterBinding)bind(component, view, R.layout.activity_success_register);
    }
}
