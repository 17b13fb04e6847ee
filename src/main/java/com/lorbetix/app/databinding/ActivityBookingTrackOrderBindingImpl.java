/*
 * Fills the order-tracking binding's view fields from an inflated hierarchy. A static table
 * numbers 22 view ids as slots 1 to 22, mapBindings collects the matching views into a 23-slot
 * array with the root at slot 0, and the private constructor casts each slot and hands it to
 * ActivityBookingTrackOrderBinding in that constructor's parameter order. Nothing is data-bound,
 * so the binding cycle comes down to a dirty flag that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under the object's lock.
 */
package com.lorbetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbetix.app.R;

/**
 * Concrete binding created for the order-tracking layout; it finds the views once and keeps the
 * pending-rebind flag.
 */
public class ActivityBookingTrackOrderBindingImpl extends ActivityBookingTrackOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings is told of no included layouts to bind separately.
        sIncludes = null;
        // Keys are R.id values and values are slot numbers; the slots run 1 to 22 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.layoutMap, 2);
        sViewsWithIds.put(R.id.googleMapLayout, 3);
        sViewsWithIds.put(R.id.txtOrderTitle, 4);
        sViewsWithIds.put(R.id.txtOrderTitleMsg, 5);
        sViewsWithIds.put(R.id.mCheckOut, 6);
        // Example: the step_view id takes slot 7, and the private constructor casts bindings[7] to
        // StepView and stores it as stepView.
        sViewsWithIds.put(R.id.step_view, 7);
        sViewsWithIds.put(R.id.txtNameMsg, 8);
        sViewsWithIds.put(R.id.mProfilePicture, 9);
        sViewsWithIds.put(R.id.txtName, 10);
        sViewsWithIds.put(R.id.txtAvgRating, 11);
        sViewsWithIds.put(R.id.mOverAllRate, 12);
        sViewsWithIds.put(R.id.imageViewCall, 13);
        sViewsWithIds.put(R.id.imageViewSms, 14);
        sViewsWithIds.put(R.id.txtOTP, 15);
        sViewsWithIds.put(R.id.txtOutletAddress, 16);
        sViewsWithIds.put(R.id.txtDeliveryAddress, 17);
        sViewsWithIds.put(R.id.txtSubTotal, 18);
        sViewsWithIds.put(R.id.txtDeliveryCharges, 19);
        sViewsWithIds.put(R.id.txtDiscount, 20);
        sViewsWithIds.put(R.id.txtCouponDiscount, 21);
        // Slot 22 is the highest, which gives the array size of 23 passed to mapBindings.
        sViewsWithIds.put(R.id.txtGrandTotal, 22);
    }

    public ActivityBookingTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot (22) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the base constructor, not slot order: the first view passed is
     * bindings[3] (googleMapLayout), and the root comes ninth from slot 0. A wrong cast throws
     * ClassCastException at construction.
     */
    private ActivityBookingTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.RatingBar) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorbetix.app.utils.StepView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the marker tag on the root, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, and replaces the flag's all-ones starting value with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings; it is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, as it is straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing; any variable id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so pending bindings finish with the views
            // unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
