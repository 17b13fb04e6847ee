/*
 * Declares typed view fields for activity_new_password: the back button, the new and confirm
 * password boxes and the reset button. Static factories inflate or bind that layout through
 * ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
 * Data binding base for activity_new_password, holding the back button, the new and confirm
 * password boxes and the reset button.
 * The fields are the views that NewPassword uses.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final EditText mConfirmPass;

    @NonNull
    public final EditText mNewPass;

    @NonNull
    public final Button mResetPass;

    /**
     * Only a generated subclass calls this, after mapBindings has found the four views; the base
     * stores _localFieldCount as the number of observed fields.
     */
    protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, EditText mConfirmPass, EditText mNewPass, Button mResetPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mConfirmPass = mConfirmPass;
        this.mNewPass = mNewPass;
        this.mResetPass = mResetPass;
    }

    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or whether root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_password through DataBindingUtil and
        // returns the matching generated subclass with all four fields set.
        return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root element's layout parameters from the XML stay unapplied
        // until the view is placed in a container.
        return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_new_password; no new tree is created.
     */
    public static ActivityNewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed through as it is; the app's DataBindingComponent declares
     * no members, so it supplies nothing to this layout.
     */
    @Deprecated
    public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_new_password.
        return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
    }
}
