/*
 * Declares the typed view handles for activity_registration and the static factories that produce
 * them. The inflate overloads all end in inflateInternal with this layout id, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component, while the ones taking a component are deprecated. A
 * subclass passes all thirteen views to the protected constructor, which only assigns them to
 * final fields. Not every control is a Button: mFacebookReg is a LinearLayout, mGoogle an
 * ImageView, and mDOB, mLogin, mPrivacy and mTerms are TextViews.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_registration, holding the sign-up form, the Google and Facebook
 * buttons and the login, terms and privacy links.
 * The fields are the views that Registration uses.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    /**
     * A TextView rather than an EditText, so any value has to be set from code instead of typed.
     */
    @NonNull
    public final TextView mDOB;

    @NonNull
    public final EditText mEmail;

    /**
     * Typed as a LinearLayout, so callers reach it as a container, not a Button.
     */
    @NonNull
    public final LinearLayout mFacebookReg;

    /**
     * Typed as an ImageView, not a Button.
     */
    @NonNull
    public final ImageView mGoogle;

    @NonNull
    public final TextView mLogin;

    @NonNull
    public final EditText mMobile;

    @NonNull
    public final EditText mName;

    @NonNull
    public final EditText mPassword;

    @NonNull
    public final TextView mPrivacy;

    @NonNull
    public final EditText mReferral;

    @NonNull
    public final Button mRegister;

    @NonNull
    public final TextView mTerms;

    /**
     * The thirteen view parameters are in field-name order rather than layout order, so a subclass
     * must match this exact sequence or views end up in the wrong fields.
     */
    protected ActivityRegistrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mBack, TextView mDOB, EditText mEmail,
        LinearLayout mFacebookReg, ImageView mGoogle, TextView mLogin, EditText mMobile,
        EditText mName, EditText mPassword, TextView mPrivacy, EditText mReferral, Button mRegister,
        TextView mTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mDOB = mDOB;
        this.mEmail = mEmail;
        this.mFacebookReg = mFacebookReg;
        this.mGoogle = mGoogle;
        this.mLogin = mLogin;
        this.mMobile = mMobile;
        this.mName = mName;
        this.mPassword = mPassword;
        this.mPrivacy = mPrivacy;
        this.mReferral = mReferral;
        this.mRegister = mRegister;
        this.mTerms = mTerms;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, and the caller adds the
        // returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place where the component-taking overload inflates this layout and wraps it.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is returned detached with no container layout params.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
    }

    public static ActivityRegistrationBinding bind(@NonNull View view) {
        // Fills in the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_registration.
        return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
    }
}
