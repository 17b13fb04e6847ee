/*
 * Holds the seven views of fragment_wallet as public final fields and offers static ways to obtain
 * them. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, each with R.layout.fragment_wallet. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). FragmentWalletBindingImpl fills the fields
 * through the protected constructor.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.CircularSeekBar;

/**
 * Data binding base for fragment_wallet, holding the no-data text and the wallet panel with
 * totals, progress and the terms button.
 * The fields are the views that WalletFragment uses.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {

    /**
     * Taken from slot 7 of FragmentWalletBindingImpl's bindings array, the highest slot, which
     * sets the array size of 8.
     */
    @NonNull
    public final Button btnTandC;

    /**
     * Taken from slot 4, and cast to the app's CircularSeekBar.
     */
    @NonNull
    public final CircularSeekBar circularSeekBar;

    /**
     * Taken from slot 2.
     */
    @NonNull
    public final LinearLayout layoutReward;

    /**
     * Taken from slot 5.
     */
    @NonNull
    public final TextView txtBalance;

    /**
     * Taken from slot 1.
     */
    @NonNull
    public final TextView txtNoDataFound;

    /**
     * Taken from slot 6.
     */
    @NonNull
    public final TextView txtPoints;

    /**
     * Taken from slot 3.
     */
    @NonNull
    public final TextView txtReward;

    /**
     * The Impl's casts must follow this field-name order, not slot order: btnTandC comes first
     * from slot 7, and txtReward comes last from slot 3.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnTandC, CircularSeekBar circularSeekBar, LinearLayout layoutReward,
        TextView txtBalance, TextView txtNoDataFound, TextView txtPoints, TextView txtReward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTandC = btnTandC;
        this.circularSeekBar = circularSeekBar;
        this.layoutReward = layoutReward;
        this.txtBalance = txtBalance;
        this.txtNoDataFound = txtNoDataFound;
        this.txtPoints = txtPoints;
        this.txtReward = txtReward;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params and the tree is not added to
        // it.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and is attached nowhere.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }

    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_wallet.
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
