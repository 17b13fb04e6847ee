/*
 * Declares the single typed view handle for activity_payment_success, the continue button, and the
 * static ways to obtain it. The inflate overloads all reach inflateInternal with this layout id,
 * and the bind overloads wrap a view that was already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component.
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

import com.lorbetix.app.R;

/**
 * Data binding base for activity_payment_success, holding the continue button.
 * The fields are the views that PaymentSuccess uses.
 */
public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button mContinue;

    /**
     * A subclass passes its local field count and the continue button here;
     * ActivityPaymentSuccessBindingImpl passes 0.
     */
    protected ActivityPaymentSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContinue = mContinue;
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path for this layout ends in this call.
        return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root comes back detached.
        return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
    }

    public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
        // Falls back to the default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_payment_success.
        return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
    }
}
