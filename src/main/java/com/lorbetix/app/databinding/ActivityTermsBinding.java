/*
 * Exposes three views of activity_terms as final fields and builds bindings for that layout
 * through static factories. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, each with R.layout.activity_terms. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_terms, holding the back button, the heading and the web view.
 * The fields are the views that Terms uses.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final TextView mHeading;

    @NonNull
    public final WebView mWebView;

    /**
     * Stores the views a subclass has found. The three parameters have distinct types, so a wrong
     * index in the subclass fails its cast at run time rather than binding the wrong view.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, TextView mHeading, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mHeading = mHeading;
        this.mWebView = mWebView;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form. With attachToRoot true, the layout is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form, returning the layout detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }

    public static ActivityTermsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_terms instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_terms.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
