/*
 * Declares the typed view handles for activity_password_security and the static factories that
 * produce them. Every inflate overload ends in inflateInternal with this layout id, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component; the ones that take a component are deprecated. A subclass
 * supplies the five views through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_password_security, holding the back button, the old, new and
 * confirm password boxes and the update button.
 * The fields are the views that PasswordSecurity uses.
 */
public abstract class ActivityPasswordSecurityBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final EditText mConfirmPass;

    @NonNull
    public final EditText mNewPass;

    @NonNull
    public final EditText mOldPass;

    @NonNull
    public final Button mUpdate;

    /**
     * Parameters follow field-name order (back, confirm, new, old, update), which is neither the
     * on-screen order nor the slot order, so callers must match this exact sequence.
     */
    protected ActivityPasswordSecurityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mBack, EditText mConfirmPass, EditText mNewPass,
        EditText mOldPass, Button mUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mConfirmPass = mConfirmPass;
        this.mNewPass = mNewPass;
        this.mOldPass = mOldPass;
        this.mUpdate = mUpdate;
    }

    @NonNull
    public static ActivityPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root ViewGroup only contributes layout params, and the
        // caller attaches the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single point where this layout id is inflated and wrapped for the component-taking
        // overload.
        return ViewDataBinding.<ActivityPasswordSecurityBinding>inflateInternal(inflater, R.layout.activity_password_security, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root is detached and carries no container layout params.
        return ViewDataBinding.<ActivityPasswordSecurityBinding>inflateInternal(inflater, R.layout.activity_password_security, null, false, component);
    }

    public static ActivityPasswordSecurityBinding bind(@NonNull View view) {
        // Fills in the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_password_security.
        return (ActivityPasswordSecurityBinding)bind(component, view, R.layout.activity_password_security);
    }
}
