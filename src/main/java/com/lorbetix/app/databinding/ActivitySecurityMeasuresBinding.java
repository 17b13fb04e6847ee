/*
 * Holds the safety measures list and the back button of the security measures layout, with static
 * factories that inflate R.layout.activity_security_measures or bind an existing tree of it. The
 * plain overloads pick up the default component from DataBindingUtil and forward to the deprecated
 * overloads, which call the ViewDataBinding helpers. Both view fields are final and set once by
 * the subclass constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_security_measures, holding the back button and the safety
 * measures list.
 * The fields are the views that SecurityMeasures uses.
 */
public abstract class ActivitySecurityMeasuresBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mAllSafetyMeasures;

    @NonNull
    public final Button mBack;

    /**
     * The list comes before the button in the parameters, while the subclass maps the button to
     * slot 1 and the list to slot 2.
     */
    protected ActivitySecurityMeasuresBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView mAllSafetyMeasures, Button mBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAllSafetyMeasures = mAllSafetyMeasures;
        this.mBack = mBack;
    }

    @NonNull
    public static ActivitySecurityMeasuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecurityMeasuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the parent; the tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivitySecurityMeasuresBinding>inflateInternal(inflater, R.layout.activity_security_measures, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySecurityMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySecurityMeasuresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<ActivitySecurityMeasuresBinding>inflateInternal(inflater, R.layout.activity_security_measures, null, false, component);
    }

    public static ActivitySecurityMeasuresBinding bind(@NonNull View view) {
        // Same default component as the short inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySecurityMeasuresBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_security_measures.
        return (ActivitySecurityMeasuresBinding)bind(component, view, R.layout.activity_security_measures);
    }
}
