/*
 * Declares the typed view handles for activity_permissions and the static factories that create
 * them. Each inflate overload reaches inflateInternal with this layout id, while the bind
 * overloads wrap an already-inflated root of that layout. Overloads that omit the component pass
 * DataBindingUtil's default; the ones that take one are deprecated. A subclass supplies the back
 * button and both switches through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_permissions, holding the back button and the promo email and
 * message switches.
 * The fields are the views that Permissions uses.
 */
public abstract class ActivityPermissionsBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final SwitchCompat mSwitchEmail;

    @NonNull
    public final SwitchCompat mSwitchMessage;

    /**
     * Parameters follow field-name order (back, email switch, message switch), and subclasses must
     * pass the views in that order.
     */
    protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, SwitchCompat mSwitchEmail, SwitchCompat mSwitchMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mSwitchEmail = mSwitchEmail;
        this.mSwitchMessage = mSwitchMessage;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends in this call.
        return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root is returned detached.
        return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
    }

    public static ActivityPermissionsBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_permissions.
        return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
    }
}
