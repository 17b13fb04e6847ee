/*
 * Declares the typed view handles for activity_notifications and the static ways to obtain them.
 * Both inflate paths end in inflateInternal with this layout id, and both bind paths wrap a view
 * already inflated from that layout. Overloads without a component fill in DataBindingUtil's
 * default component, while the overloads that take one are deprecated. A subclass hands the four
 * views to the protected constructor, which stores them in final fields.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Data binding base for activity_notifications, holding the back button, the notification switch,
 * the no-data text and the notification list.
 * The fields are the views that Notifications uses.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final Button mBack;

    @NonNull
    public final TextView mNoData;

    @NonNull
    public final RecyclerView mNotificationRecycler;

    @NonNull
    public final SwitchCompat mSwitch;

    /**
     * Parameters follow field-name order (back, no-data text, list, switch), not layout order, so
     * subclasses must pass views in exactly this sequence.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button mBack, TextView mNoData, RecyclerView mNotificationRecycler,
        SwitchCompat mSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mNoData = mNoData;
        this.mNotificationRecycler = mNotificationRecycler;
        this.mSwitch = mSwitch;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root ViewGroup only supplies layout params, and the caller
        // adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this layout funnels through here, whatever overload the caller picks.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the result is a detached root with default layout params.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }

    public static ActivityNotificationsBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take no component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_notifications.
        return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
    }
}
