/*
 * Declares typed view fields for the activity_city layout and the static factories that inflate or
 * bind it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin calls ViewDataBinding with R.layout.activity_city, and the
 * object returned is the generated subclass that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_city, holding the country and city search boxes, their result
 * lists and the continue button.
 * The fields are the views that CityPage uses.
 */
public abstract class ActivityCityBinding extends ViewDataBinding {

    @NonNull
    public final EditText mCity;

    @NonNull
    public final RecyclerView mCityRecycle;

    @NonNull
    public final Button mContinue;

    @NonNull
    public final EditText mCountry;

    @NonNull
    public final RecyclerView mCountryRecycle;

    /**
     * Only the generated subclass calls this, passing views already cast. _localFieldCount sizes
     * the base's table of observed fields.
     */
    protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText mCity, RecyclerView mCityRecycle, Button mContinue, EditText mCountry,
        RecyclerView mCountryRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCity = mCity;
        this.mCityRecycle = mCityRecycle;
        this.mContinue = mContinue;
        this.mCountry = mCountry;
        this.mCountryRecycle = mCountryRecycle;
    }

    /**
     * Follows LayoutInflater: with attachToRoot true the new tree is added to root, otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through untouched; the app's DataBindingComponent declares no
        // members, so this layout reads nothing from it.
        return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters from the XML are not applied until
        // the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, so the fields point at views
     * that are already on screen.
     */
    public static ActivityCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_city.
        return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
    }
}
