/*
 * Declares the login screen's binding for R.layout.activity_login: public final fields for its
 * email and password inputs, buttons, text links, a Google SignInButton and the root, plus static
 * factories to create it. The inflate overloads build a new tree and the bind overloads wrap one
 * that already exists. Those without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated variants that delegate to ViewDataBinding. A subclass assigns the views
 * through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.lorbetix.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView by;

    @NonNull
    public final Button mBack;

    @NonNull
    public final EditText mEmail;

    @NonNull
    public final LinearLayout mFacebook;

    @NonNull
    public final TextView mForgotPass;

    @NonNull
    public final ImageView mGoogle;

    @NonNull
    public final Button mLogin;

    @NonNull
    public final EditText mPassword;

    @NonNull
    public final TextView mPrivacy;

    @NonNull
    public final TextView mRegister;

    @NonNull
    public final TextView mTerms;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final SignInButton signInButton;

    /**
     * The parameters run in field-name order, not layout order, so a subclass must pass each view
     * in this exact sequence; the first three go to ViewDataBinding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView by, Button mBack, EditText mEmail, LinearLayout mFacebook, TextView mForgotPass,
        ImageView mGoogle, Button mLogin, EditText mPassword, TextView mPrivacy, TextView mRegister,
        TextView mTerms, CoordinatorLayout rootLayout, SignInButton signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.by = by;
        this.mBack = mBack;
        this.mEmail = mEmail;
        this.mFacebook = mFacebook;
        this.mForgotPass = mForgotPass;
        this.mGoogle = mGoogle;
        this.mLogin = mLogin;
        this.mPassword = mPassword;
        this.mPrivacy = mPrivacy;
        this.mRegister = mRegister;
        this.mTerms = mTerms;
        this.rootLayout = rootLayout;
        this.signInButton = signInButton;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_login, into root when attachToRoot is true, and builds
        // the binding over the inflated views.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the returned root is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of an already inflated activity_login layout.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
