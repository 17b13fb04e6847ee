/*
 * Exposes the activity_wallet back button as a typed field and offers static factories that either
 * inflate that layout or attach to an already inflated root. Each inflate and bind overload
 * without a component forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins hand R.layout.activity_wallet to ViewDataBinding, which returns the binding for that
 * layout.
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
 * Data binding base for activity_wallet, holding the back button; the wallet fragment goes into
 * the frameContainer view.
 * The fields are the views that WalletActivity uses.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    /**
     * Only subclasses construct this; they pass the back button already cast from the mapped view
     * array.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params. In both cases the binding's root view is the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it to a window or parent itself.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_wallet.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
