/*
 * Declares the typed view fields of activity_login_profile, including its CoordinatorLayout root,
 * and the static factories that inflate or bind it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call ViewDataBinding
 * with R.layout.activity_login_profile and return the generated subclass that fills these fields.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_login_profile, holding the back button, the name, mobile and
 * email boxes and the continue button plus the root.
 * The fields are the views with ids in the layout.
 */
public abstract class ActivityLoginProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final Button mContinue;

    @NonNull
    public final EditText mEmail;

    @NonNull
    public final EditText mMobile;

    @NonNull
    public final EditText mName;

    /**
     * The root is exposed as a field, so callers can reach it directly, for example as a parent
     * for messages shown over the whole screen.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Only the generated subclass calls this, passing the views in name order along with 0 for
     * _localFieldCount.
     */
    protected ActivityLoginProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mBack, Button mContinue, EditText mEmail, EditText mMobile,
        EditText mName, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mContinue = mContinue;
        this.mEmail = mEmail;
        this.mMobile = mMobile;
        this.mName = mName;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or whether root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component reaches the mapper unchanged; the app's DataBindingComponent has no
        // members, so it supplies nothing to this layout.
        return ViewDataBinding.<ActivityLoginProfileBinding>inflateInternal(inflater, R.layout.activity_login_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root element's layout parameters from the XML stay unapplied
        // until the view is added to a container.
        return ViewDataBinding.<ActivityLoginProfileBinding>inflateInternal(inflater, R.layout.activity_login_profile, null, false, component);
    }

    /**
     * Wraps an already inflated activity_login_profile view instead of inflating a new tree.
     */
    public static ActivityLoginProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login_profile.
        return (ActivityLoginProfileBinding)bind(component, view, R.layout.activity_login_profile);
    }
}
