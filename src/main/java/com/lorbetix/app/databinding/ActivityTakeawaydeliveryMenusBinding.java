/*
 * Exposes twelve views of activity_takeawaydelivery_menus as final fields. Static inflate and bind
 * factories delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_takeawaydelivery_menus, filling in DataBindingUtil.getDefaultComponent() when
 * no component is given. A subclass locates and casts the views and hands them to the protected
 * constructor, which only stores them.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_takeawaydelivery_menus, holding the menu search box, the filter
 * panel, the menu list, the total and the confirm button.
 * The fields are the views that BookingTakeAwayDeliveryMenus uses.
 */
public abstract class ActivityTakeawaydeliveryMenusBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbFilterTrending;

    @NonNull
    public final Button mApply;

    @NonNull
    public final Button mBack;

    @NonNull
    public final Button mClear;

    @NonNull
    public final Button mConfirm;

    @NonNull
    public final LinearLayout mFilterLayout;

    @NonNull
    public final RelativeLayout mMenuLayout;

    @NonNull
    public final RecyclerView mMenuRecycle;

    @NonNull
    public final TextView mPrice;

    @NonNull
    public final EditText mSearchMenu;

    @NonNull
    public final RadioGroup rgCourse;

    @NonNull
    public final RadioGroup rgVegNonVeg;

    /**
     * Parameters run alphabetically by field name, so the four Button parameters and the two
     * RadioGroup parameters sit among others of the same type. Swapping two of them compiles and
     * only shows up as the wrong view behind a field.
     */
    protected ActivityTakeawaydeliveryMenusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbFilterTrending, Button mApply, Button mBack, Button mClear,
        Button mConfirm, LinearLayout mFilterLayout, RelativeLayout mMenuLayout,
        RecyclerView mMenuRecycle, TextView mPrice, EditText mSearchMenu, RadioGroup rgCourse,
        RadioGroup rgVegNonVeg) {
        // The subclass passes 0 here, since nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFilterTrending = cbFilterTrending;
        this.mApply = mApply;
        this.mBack = mBack;
        this.mClear = mClear;
        this.mConfirm = mConfirm;
        this.mFilterLayout = mFilterLayout;
        this.mMenuLayout = mMenuLayout;
        this.mMenuRecycle = mMenuRecycle;
        this.mPrice = mPrice;
        this.mSearchMenu = mSearchMenu;
        this.rgCourse = rgCourse;
        this.rgVegNonVeg = rgVegNonVeg;
    }

    @NonNull
    public static ActivityTakeawaydeliveryMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTakeawaydeliveryMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_takeawaydelivery_menus and returns it wrapped
        // in this binding type.
        return ViewDataBinding.<ActivityTakeawaydeliveryMenusBinding>inflateInternal(inflater, R.layout.activity_takeawaydelivery_menus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTakeawaydeliveryMenusBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTakeawaydeliveryMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTakeawaydeliveryMenusBinding>inflateInternal(inflater, R.layout.activity_takeawaydelivery_menus, null, false, component);
    }

    public static ActivityTakeawaydeliveryMenusBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTakeawaydeliveryMenusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_takeawaydelivery_menus.
        return (ActivityTakeawaydeliveryMenusBinding)bind(component, view, R.layout.activity_takeawaydelivery_menus);
    }
}
