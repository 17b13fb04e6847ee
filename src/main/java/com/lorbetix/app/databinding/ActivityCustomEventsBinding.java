/*
 * Gives typed access to the back button and web view of activity_custom_events, plus static
 * factories that inflate or bind that layout through ViewDataBinding. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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
 * Data binding base for activity_custom_events, holding the back button and the web view of the
 * event page.
 * The fields are the views that EventCustomPage uses.
 */
public abstract class ActivityCustomEventsBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final WebView mWebView;

    /**
     * Only the generated subclass calls this, after mapBindings has found both views, and it
     * passes 0 for _localFieldCount.
     */
    protected ActivityCustomEventsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mBack, WebView mWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mWebView = mWebView;
    }

    @NonNull
    public static ActivityCustomEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, so the result is the
        // generated subclass with both fields set, not a bare view.
        return ViewDataBinding.<ActivityCustomEventsBinding>inflateInternal(inflater, R.layout.activity_custom_events, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root element's layout parameters from the XML stay unapplied
        // until the caller adds the view.
        return ViewDataBinding.<ActivityCustomEventsBinding>inflateInternal(inflater, R.layout.activity_custom_events, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_custom_events; nothing is inflated again.
     */
    public static ActivityCustomEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_custom_events.
        return (ActivityCustomEventsBinding)bind(component, view, R.layout.activity_custom_events);
    }
}
