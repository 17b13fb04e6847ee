/*
 * Exposes the activity_wallet_tandc back button and WebView as typed fields, set once by the
 * constructor that subclasses call with views cast from the mapped array. The static inflate
 * overloads inflate R.layout.activity_wallet_tandc either into a given parent or detached, and the
 * bind overloads wrap an existing root. The versions without a component forward DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_wallet_tandc, holding the back button and the web view of the
 * wallet policy.
 * The fields are the views that WalletTandC uses.
 */
public abstract class ActivityWalletTandcBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    /**
     * The web view is only held here; loading content into it and setting its options is up to the
     * caller.
     */
    @NonNull
    public final WebView mWebView;

    protected ActivityWalletTandcBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mWebView = mWebView;
    }

    @NonNull
    public static ActivityWalletTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout params. In both cases the returned binding's root view is the inflated
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletTandcBinding>inflateInternal(inflater, R.layout.activity_wallet_tandc, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletTandcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletTandcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: there is no parent, so no container layout params are applied and
        // nothing is attached.
        return ViewDataBinding.<ActivityWalletTandcBinding>inflateInternal(inflater, R.layout.activity_wallet_tandc, null, false, component);
    }

    public static ActivityWalletTandcBinding bind(@NonNull View view) {
        // Forwards the default component, so the two-argument overload does the actual lookup by
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletTandcBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_wallet_tandc.
        return (ActivityWalletTandcBinding)bind(component, view, R.layout.activity_wallet_tandc);
    }
}
