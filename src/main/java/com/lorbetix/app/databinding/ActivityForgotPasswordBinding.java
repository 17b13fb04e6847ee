/*
 * Declares the forgot-password screen's binding: public final fields for its back and submit
 * buttons, mobile input, login text and root. Static factories either inflate
 * R.layout.activity_forgot_password or wrap a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to
 * ViewDataBinding. The subclass fills the fields through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final TextView mLogin;

    @NonNull
    public final EditText mMobile;

    @NonNull
    public final Button mSubmit;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * The fields are final and set once here, so a binding keeps pointing at the views of the tree
     * it was created from.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button mBack, TextView mLogin, EditText mMobile, Button mSubmit, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mLogin = mLogin;
        this.mMobile = mMobile;
        this.mSubmit = mSubmit;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as parent and false for attachment, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
    }

    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root inflated from activity_forgot_password; the cast relies on
        // that layout id mapping to this class.
        return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
    }
}
