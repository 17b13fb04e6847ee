/*
 * Exposes six views of activity_verify__reg_otp as final fields and builds bindings for that
 * layout with static factories. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, with R.layout.activity_verify__reg_otp. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass finds and casts the
 * views and hands them to the protected constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_verify__reg_otp, holding the four OTP digit boxes, the resend
 * link and the continue button.
 * The fields are the views that RegistrationVerifyOtp uses.
 */
public abstract class ActivityVerifyRegOtpBinding extends ViewDataBinding {

    @NonNull
    public final Button mContinue;

    @NonNull
    public final EditText mFour;

    @NonNull
    public final EditText mOne;

    @NonNull
    public final TextView mResend;

    @NonNull
    public final EditText mThree;

    @NonNull
    public final EditText mTwo;

    /**
     * Parameters are ordered alphabetically by field name, so the digit boxes arrive as mFour,
     * mOne, mThree, mTwo rather than one to four. All four are EditText, so passing them in digit
     * order would compile and swap the fields.
     */
    protected ActivityVerifyRegOtpBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mContinue, EditText mFour, EditText mOne, TextView mResend,
        EditText mThree, EditText mTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContinue = mContinue;
        this.mFour = mFour;
        this.mOne = mOne;
        this.mResend = mResend;
        this.mThree = mThree;
        this.mTwo = mTwo;
    }

    @NonNull
    public static ActivityVerifyRegOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form. With attachToRoot true, the layout is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyRegOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyRegOtpBinding>inflateInternal(inflater, R.layout.activity_verify__reg_otp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyRegOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the result is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyRegOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVerifyRegOtpBinding>inflateInternal(inflater, R.layout.activity_verify__reg_otp, null, false, component);
    }

    public static ActivityVerifyRegOtpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_verify__reg_otp, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyRegOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_verify__reg_otp.
        return (ActivityVerifyRegOtpBinding)bind(component, view, R.layout.activity_verify__reg_otp);
    }
}
