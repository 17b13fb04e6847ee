/*
 * Turns an inflated activity_check_out tree into the typed fields of ActivityCheckOutBinding and
 * runs a binding cycle that has no expressions to evaluate. The public constructor has mapBindings
 * walk the tree once and fill a 62-slot array from the id table. The private constructor casts
 * each slot to its view type and hands the views to the base class. It then tags the root with
 * this binding and calls invalidateAll, which schedules a pass whose executeBindings only clears
 * mDirtyFlags. Those flags are the only mutable state, and they are read and written under the
 * binding's own monitor.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Binding for activity_check_out with 61 mapped views and no variables; the root rootLayout is
 * slot 0.
 */
public class ActivityCheckOutBindingImpl extends ActivityCheckOutBinding  {

    /**
     * No include tags are bound, so mapBindings receives null for included layouts and every slot
     * holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. An id missing from the inflated layout
     * leaves its slot null, and casting null yields null for that field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads. Slot 1 is cast to
        // Button there, so renumbering only one side hands a field the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.btnAddAddress, 1);
        sViewsWithIds.put(R.id.btnAddMoreAddress, 2);
        sViewsWithIds.put(R.id.etWalletView, 3);
        sViewsWithIds.put(R.id.layoutAddress, 4);
        sViewsWithIds.put(R.id.layoutAddressList, 5);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 6);
        sViewsWithIds.put(R.id.layoutFee, 7);
        sViewsWithIds.put(R.id.layoutGrossAmount, 8);
        sViewsWithIds.put(R.id.layoutHideTakeAway, 9);
        sViewsWithIds.put(R.id.layoutNetAmount, 10);
        sViewsWithIds.put(R.id.layoutPayableAmount, 11);
        sViewsWithIds.put(R.id.mAdjustable, 12);
        sViewsWithIds.put(R.id.mAppliedOutletDiscounts, 13);
        sViewsWithIds.put(R.id.mAppliedPoints, 14);
        sViewsWithIds.put(R.id.mAppliedRedeemView, 15);
        sViewsWithIds.put(R.id.mAppliedLorbetixDiscounts, 16);
        sViewsWithIds.put(R.id.mAppliedWallet, 17);
        sViewsWithIds.put(R.id.mAppliedWalletView, 18);
        sViewsWithIds.put(R.id.mApplyRedeem, 19);
        sViewsWithIds.put(R.id.mApplyRedeemView, 20);
        sViewsWithIds.put(R.id.mApplyWallet, 21);
        sViewsWithIds.put(R.id.mApplyWalletView, 22);
        sViewsWithIds.put(R.id.mAvailableRedeemView, 23);
        sViewsWithIds.put(R.id.mAvailableWalletView, 24);
        sViewsWithIds.put(R.id.mBack, 25);
        sViewsWithIds.put(R.id.mBookedMenuRecycle, 26);
        sViewsWithIds.put(R.id.mCheckOut, 27);
        sViewsWithIds.put(R.id.mDiscountAmount, 28);
        sViewsWithIds.put(R.id.mDiscountText, 29);
        sViewsWithIds.put(R.id.mDiscountView, 30);
        sViewsWithIds.put(R.id.mFinalTotal, 31);
        sViewsWithIds.put(R.id.mFoodAmount, 32);
        sViewsWithIds.put(R.id.mFoodItemsView, 33);
        sViewsWithIds.put(R.id.mGrandTotal, 34);
        sViewsWithIds.put(R.id.mGrossTotal, 35);
        sViewsWithIds.put(R.id.mGstRecycle, 36);
        sViewsWithIds.put(R.id.mNetTotal, 37);
        sViewsWithIds.put(R.id.mPayableTotal, 38);
        sViewsWithIds.put(R.id.mPromoAmount, 39);
        sViewsWithIds.put(R.id.mPromoView, 40);
        sViewsWithIds.put(R.id.mRedeemOffer, 41);
        sViewsWithIds.put(R.id.mRedeemPoints, 42);
        sViewsWithIds.put(R.id.mRemoveRedeem, 43);
        sViewsWithIds.put(R.id.mRemoveWallet, 44);
        sViewsWithIds.put(R.id.mRewardPoilcy, 45);
        sViewsWithIds.put(R.id.mRewardPoints, 46);
        sViewsWithIds.put(R.id.mRewardView, 47);
        sViewsWithIds.put(R.id.mTableAmount, 48);
        sViewsWithIds.put(R.id.mTableView, 49);
        sViewsWithIds.put(R.id.mTotalAppliedRewards, 50);
        sViewsWithIds.put(R.id.mTotalAppliedWallet, 51);
        sViewsWithIds.put(R.id.mTotalRedeemPoints, 52);
        sViewsWithIds.put(R.id.mTotalWalletBalance, 53);
        sViewsWithIds.put(R.id.mUserMobile, 54);
        sViewsWithIds.put(R.id.mUserName, 55);
        sViewsWithIds.put(R.id.mWalletBalance, 56);
        sViewsWithIds.put(R.id.mWalletView, 57);
        sViewsWithIds.put(R.id.recyclerViewAddress, 58);
        sViewsWithIds.put(R.id.taxList, 59);
        sViewsWithIds.put(R.id.txtDeliveryFee, 60);
        // The highest slot, 61, fixes the array size: 61 plus slot 0 for the root gives the 62
        // passed to mapBindings.
        sViewsWithIds.put(R.id.txtToolBarTitle, 61);
    }

    /**
     * mapBindings runs inside the argument of the delegating this call, so the array is full
     * before any field is assigned.
     */
    public ActivityCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view's class in the layout; a mismatch throws
     * ClassCastException while the binding is built.
     */
    private ActivityCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views follow the base constructor's
        // parameters in name order rather than slot order, which is why the root in slot 0 arrives
        // between slots 58 and 59.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (Button) bindings[19]
            , (LinearLayout) bindings[20]
            , (Button) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (Button) bindings[25]
            , (RecyclerView) bindings[26]
            , (Button) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (RecyclerView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[41]
            , (EditText) bindings[42]
            , (ImageView) bindings[43]
            , (ImageView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (LinearLayout) bindings[57]
            , (RecyclerView) bindings[58]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            );
        // Clears the tag by which mapBindings recognised the root, leaving only the binding tag
        // set next.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // Starts the first pass; from here until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    /**
     * With no variables, the single bit 0x1 is all the flag word needs to mark the binding for
     * re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. It schedules executeBindings for a later frame instead
        // of running it now, so repeated invalidations share one pass.
        requestRebind();
    }

    /**
     * No included bindings exist to ask, so only the flags decide. For example, after
     * invalidateAll the flags are 0x1, which is nonzero, so the answer stays true until
     * executeBindings resets them to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set without storing the value, so nothing on screen changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observed field exists to report a change, and returning
     * false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads nothing and touches no view, so the views keep whatever state the activity gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer right after the super constructor returns, so the binding counts
     * as pending with every bit set until invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
