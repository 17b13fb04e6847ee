/*
 * Holds the register and login buttons and the terms and privacy text views of the start layout,
 * plus static factories that inflate R.layout.activity_start or bind an existing tree of it.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. The four view fields are final and filled once by the subclass
 * constructor.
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

import com.lorbetix.app.R;

/**
 * Data binding base for activity_start, holding the register and login buttons and the terms and
 * privacy links.
 * The fields are the views that Start uses.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final Button mLogin;

    @NonNull
    public final TextView mPrivacy;

    @NonNull
    public final Button mRegister;

    @NonNull
    public final TextView mTerms;

    /**
     * Parameters are in alphabetical field order; mLogin and mRegister are both Button, so passing
     * them swapped would compile yet bind each field to the other button.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mLogin, TextView mPrivacy, Button mRegister, TextView mTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLogin = mLogin;
        this.mPrivacy = mPrivacy;
        this.mRegister = mRegister;
        this.mTerms = mTerms;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned tree has no parent; the caller must attach binding.getRoot().
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        // Uses the default component, as the short inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_start.
        return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
    }
}
