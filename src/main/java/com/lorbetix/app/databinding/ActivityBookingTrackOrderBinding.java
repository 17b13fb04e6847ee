/*
 * Declares typed handles for the views of the order-tracking layout, plus the static factories
 * that produce them. The inflate overloads inflate activity_booking_track_order through the
 * data-binding library, and bind wraps a view that is already inflated. Both return the binding
 * the library creates for that layout, cast to this type. The constructor only stores the views it
 * is handed, so a subclass must locate them and pass them in parameter order.
 */
package com.lorbetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.StepView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the views reach it only through a subclass constructor, such as
 * ActivityBookingTrackOrderBindingImpl, which finds them in the inflated hierarchy.
 */
public abstract class ActivityBookingTrackOrderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout googleMapLayout;

    @NonNull
    public final ImageView imageViewCall;

    @NonNull
    public final ImageView imageViewSms;

    @NonNull
    public final FrameLayout layoutMap;

    @NonNull
    public final Button mBack;

    @NonNull
    public final Button mCheckOut;

    @NonNull
    public final RatingBar mOverAllRate;

    @NonNull
    public final CircleImageView mProfilePicture;

    /**
     * Root of the inflated layout, the view the subclass takes from slot 0.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Holds the view whose id is step_view.
     */
    @NonNull
    public final StepView stepView;

    @NonNull
    public final TextView txtAvgRating;

    @NonNull
    public final TextView txtCouponDiscount;

    @NonNull
    public final TextView txtDeliveryAddress;

    @NonNull
    public final TextView txtDeliveryCharges;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtGrandTotal;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameMsg;

    @NonNull
    public final TextView txtOTP;

    @NonNull
    public final TextView txtOrderTitle;

    @NonNull
    public final TextView txtOrderTitleMsg;

    @NonNull
    public final TextView txtOutletAddress;

    @NonNull
    public final TextView txtSubTotal;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its storage for observed
     * fields from it. Parameters are matched by position only, so swapping two TextView arguments
     * still compiles but puts the wrong view in a field.
     */
    protected ActivityBookingTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout googleMapLayout, ImageView imageViewCall, ImageView imageViewSms, FrameLayout layoutMap,
            Button mBack, Button mCheckOut, RatingBar mOverAllRate, CircleImageView mProfilePicture,
            CoordinatorLayout rootLayout, StepView stepView, TextView txtAvgRating, TextView txtCouponDiscount,
            TextView txtDeliveryAddress, TextView txtDeliveryCharges, TextView txtDiscount, TextView txtGrandTotal,
            TextView txtName, TextView txtNameMsg, TextView txtOTP, TextView txtOrderTitle, TextView txtOrderTitleMsg,
            TextView txtOutletAddress, TextView txtSubTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleMapLayout = googleMapLayout;
        this.imageViewCall = imageViewCall;
        this.imageViewSms = imageViewSms;
        this.layoutMap = layoutMap;
        this.mBack = mBack;
        this.mCheckOut = mCheckOut;
        this.mOverAllRate = mOverAllRate;
        this.mProfilePicture = mProfilePicture;
        this.rootLayout = rootLayout;
        this.stepView = stepView;
        this.txtAvgRating = txtAvgRating;
        this.txtCouponDiscount = txtCouponDiscount;
        this.txtDeliveryAddress = txtDeliveryAddress;
        this.txtDeliveryCharges = txtDeliveryCharges;
        this.txtDiscount = txtDiscount;
        this.txtGrandTotal = txtGrandTotal;
        this.txtName = txtName;
        this.txtNameMsg = txtNameMsg;
        this.txtOTP = txtOTP;
        this.txtOrderTitle = txtOrderTitle;
        this.txtOrderTitleMsg = txtOrderTitleMsg;
        this.txtOutletAddress = txtOutletAddress;
        this.txtSubTotal = txtSubTotal;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the
     * inflated view to root, while false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityBookingTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to inflateInternal. The cast holds only while the library maps this
     * layout to a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static ActivityBookingTrackOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivityBookingTrackOrderBinding)inflateInternal(inflater, R.layout.activity_booking_track_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters on the layout's root
     * element are not applied.
     */
    @NonNull
    public static ActivityBookingTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; it passes a null parent and false for attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityBookingTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityBookingTrackOrderBinding)inflateInternal(inflater, R.layout.activity_booking_track_order, null, false, bindingComponent);
    }

    /**
     * The view should be the root inflated from activity_booking_track_order, since the library
     * identifies the layout by that view's tag.
     */
    public static ActivityBookingTrackOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component and casts the library's result to this
     * type.
     */
    @Deprecated
    public static ActivityBookingTrackOrderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityBookingTrackOrderBinding)bind(bindingComponent, view, R.layout.activity_booking_track_order);
    }
}
