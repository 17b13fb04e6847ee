/*
 * Declares the typed view handles for the add-address booking layout and the static factories that
 * create a binding for it. Each inflate or bind overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_booking_add_address. A subclass
 * constructor supplies every view exactly once, and the fields are final, so they are never
 * reassigned.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookingAddAddressBinding extends ViewDataBinding {
    public final Button btnAddAddress;
    /**
     * Held as a TextView, unlike the three EditText fields below, so only TextView methods are
     * reachable without a cast.
     */
    public final TextView etAddress;
    public final EditText etCity;
    public final EditText etPinCode;
    public final EditText etState;
    public final Button mBack;
    public final RadioGroup radioGroup;
    public final android.widget.RadioButton rbHome;
    public final android.widget.RadioButton rbOffice;
    public final android.widget.RadioButton rbOther;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
     * subclass passes 0.
     */
    protected ActivityBookingAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAddAddress
        , TextView etAddress
        , EditText etCity
        , EditText etPinCode
        , EditText etState
        , Button mBack
        , RadioGroup radioGroup
        , android.widget.RadioButton rbHome
        , android.widget.RadioButton rbOffice
        , android.widget.RadioButton rbOther
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etPinCode = etPinCode;
        this.etState = etState;
        this.mBack = mBack;
        this.radioGroup = radioGroup;
        this.rbHome = rbHome;
        this.rbOffice = rbOffice;
        this.rbOther = rbOther;
        this.rootLayout = rootLayout;
    }

    public static ActivityBookingAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static ActivityBookingAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityBookingAddAddressBinding>inflateInternal(inflater, com.lorbetix.app.R.layout.activity_booking_add_address, root, attachToRoot, component);
    }
    public static ActivityBookingAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static ActivityBookingAddAddressBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityBookingAddAddressBinding>inflateInternal(inflater, com.lorbetix.app.R.layout.activity_booking_add_address, null, false, component);
    }
    public static ActivityBookingAddAddressBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static ActivityBookingAddAddressBinding bind(android.view.View view, Object component) {
        // The view must come from activity_booking_add_address, since the result is cast to this
        // binding type.
        return (ActivityBookingAddAddressBinding)bind(component, view, com.lorbetix.app.R.layout.activity_booking_add_address);
    }
}
