/*
 * Connects the booking-details layout to its typed view fields. A static table gives each view id
 * a slot number, and the public constructor has the data-binding library walk the inflated
 * hierarchy and fill a 131-slot array. The private constructor then casts every slot to its widget
 * type and passes it to the base class. No variables or observable fields are bound, so the
 * binding cycle comes down to one dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view, each
 * under the object's lock.
 */
package com.lorbetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorbetix.app.R;

/**
 * Concrete binding for the booking-details screen; its only work is locating the views once and
 * keeping the pending-rebind flag consistent.
 */
public class ActivityBookingDetailsBindingImpl extends ActivityBookingDetailsBinding  {

    /**
     * Set to null in the static block, so mapBindings is told of no included layouts that need
     * their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the array that mapBindings fills. The slots run 1 to 130
     * with no gaps or repeats, and slot 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id mRefreshPage lands in slot 1, and the private constructor
        // casts bindings[1] to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.mRefreshPage, 1);
        sViewsWithIds.put(R.id.mCancelNowView, 2);
        sViewsWithIds.put(R.id.mQuit, 3);
        sViewsWithIds.put(R.id.mRadio, 4);
        sViewsWithIds.put(R.id.radio0, 5);
        sViewsWithIds.put(R.id.radio1, 6);
        sViewsWithIds.put(R.id.radio2, 7);
        sViewsWithIds.put(R.id.radio3, 8);
        sViewsWithIds.put(R.id.radio5, 9);
        sViewsWithIds.put(R.id.radio6, 10);
        sViewsWithIds.put(R.id.radio4, 11);
        sViewsWithIds.put(R.id.mReview, 12);
        sViewsWithIds.put(R.id.mV, 13);
        sViewsWithIds.put(R.id.mCancelBooking, 14);
        sViewsWithIds.put(R.id.mBack, 15);
        sViewsWithIds.put(R.id.mMainMenu, 16);
        sViewsWithIds.put(R.id.mSearchMenu, 17);
        sViewsWithIds.put(R.id.mMenuRecycle, 18);
        sViewsWithIds.put(R.id.mPrice1, 19);
        sViewsWithIds.put(R.id.mConfirm1, 20);
        sViewsWithIds.put(R.id.mFilterLayout, 21);
        sViewsWithIds.put(R.id.rgVegNonVeg, 22);
        sViewsWithIds.put(R.id.rbAll, 23);
        sViewsWithIds.put(R.id.rbVeg, 24);
        sViewsWithIds.put(R.id.rbNonVeg, 25);
        sViewsWithIds.put(R.id.rbBeverage, 26);
        sViewsWithIds.put(R.id.rgCourse, 27);
        sViewsWithIds.put(R.id.rbCourseAll, 28);
        sViewsWithIds.put(R.id.rbSoups, 29);
        sViewsWithIds.put(R.id.rbStarters, 30);
        sViewsWithIds.put(R.id.rbSalads, 31);
        sViewsWithIds.put(R.id.rbMainCourse, 32);
        sViewsWithIds.put(R.id.rbBreads, 33);
        sViewsWithIds.put(R.id.rbDesserts, 34);
        sViewsWithIds.put(R.id.rbDrinks, 35);
        sViewsWithIds.put(R.id.cbFilterTrending, 36);
        sViewsWithIds.put(R.id.mAllFeaturesRecycle, 37);
        sViewsWithIds.put(R.id.mClear, 38);
        sViewsWithIds.put(R.id.mApply, 39);
        sViewsWithIds.put(R.id.layoutNoBookingDetails, 40);
        sViewsWithIds.put(R.id.layoutBookingDetails, 41);
        sViewsWithIds.put(R.id.mScroll, 42);
        sViewsWithIds.put(R.id.mOutletName, 43);
        sViewsWithIds.put(R.id.mAddress, 44);
        sViewsWithIds.put(R.id.mBookingDateTime, 45);
        sViewsWithIds.put(R.id.mDateTime, 46);
        sViewsWithIds.put(R.id.mGuests, 47);
        sViewsWithIds.put(R.id.mBookingTypeView, 48);
        sViewsWithIds.put(R.id.mBookingTypeImage, 49);
        sViewsWithIds.put(R.id.mBookingTypeText, 50);
        sViewsWithIds.put(R.id.mTakeAwayTime, 51);
        sViewsWithIds.put(R.id.btnTrackOrder, 52);
        sViewsWithIds.put(R.id.mManagerDetails, 53);
        sViewsWithIds.put(R.id.mCall, 54);
        sViewsWithIds.put(R.id.mManagerName, 55);
        sViewsWithIds.put(R.id.mManagerContact, 56);
        sViewsWithIds.put(R.id.reviewLayout, 57);
        sViewsWithIds.put(R.id.mRatings1, 58);
        sViewsWithIds.put(R.id.mRatings, 59);
        sViewsWithIds.put(R.id.mBookingStatus, 60);
        sViewsWithIds.put(R.id.mStatusMessage, 61);
        sViewsWithIds.put(R.id.mBookingStatusRecycle, 62);
        sViewsWithIds.put(R.id.mReviewsCount, 63);
        sViewsWithIds.put(R.id.mOTPView, 64);
        sViewsWithIds.put(R.id.mOTP, 65);
        sViewsWithIds.put(R.id.mUserName, 66);
        sViewsWithIds.put(R.id.mUserContact, 67);
        sViewsWithIds.put(R.id.mPromoView, 68);
        sViewsWithIds.put(R.id.mCard, 69);
        sViewsWithIds.put(R.id.mPromoImage, 70);
        sViewsWithIds.put(R.id.mPromoName, 71);
        sViewsWithIds.put(R.id.mPromoDescription, 72);
        sViewsWithIds.put(R.id.mMenuView, 73);
        sViewsWithIds.put(R.id.radioGroupBookingType, 74);
        sViewsWithIds.put(R.id.radioBookTable, 75);
        sViewsWithIds.put(R.id.radioBookTableMenu, 76);
        sViewsWithIds.put(R.id.mAddMoreLayout1, 77);
        sViewsWithIds.put(R.id.mAddItems1, 78);
        sViewsWithIds.put(R.id.mDealSelect, 79);
        sViewsWithIds.put(R.id.mOutletOffers, 80);
        sViewsWithIds.put(R.id.mLorbetixDiscount, 81);
        sViewsWithIds.put(R.id.mLorbetixOffers, 82);
        sViewsWithIds.put(R.id.mLorbetixOffersNew, 83);
        sViewsWithIds.put(R.id.mPaymentDetailsView, 84);
        sViewsWithIds.put(R.id.mOrderId, 85);
        sViewsWithIds.put(R.id.mOrderIdCancel, 86);
        sViewsWithIds.put(R.id.txtDownloadInvoice, 87);
        sViewsWithIds.put(R.id.mOrderIdCancelled, 88);
        sViewsWithIds.put(R.id.mTableView, 89);
        sViewsWithIds.put(R.id.mTableBookingText, 90);
        sViewsWithIds.put(R.id.mTableAmount, 91);
        sViewsWithIds.put(R.id.mAdjustable, 92);
        sViewsWithIds.put(R.id.mNotTableView, 93);
        sViewsWithIds.put(R.id.mBookedMenuRecycle, 94);
        sViewsWithIds.put(R.id.mGrossTotal, 95);
        sViewsWithIds.put(R.id.mDiscountView, 96);
        sViewsWithIds.put(R.id.mDiscountText, 97);
        sViewsWithIds.put(R.id.mDiscountAmount, 98);
        sViewsWithIds.put(R.id.mAppliedOutletDiscounts, 99);
        sViewsWithIds.put(R.id.mAppliedLorbetixDiscounts, 100);
        sViewsWithIds.put(R.id.mNetTotal, 101);
        sViewsWithIds.put(R.id.mGSTRecyclerView, 102);
        sViewsWithIds.put(R.id.layoutDeliveryFee, 103);
        sViewsWithIds.put(R.id.txtDeliveryFee, 104);
        sViewsWithIds.put(R.id.taxList, 105);
        sViewsWithIds.put(R.id.mPayableTotal, 106);
        sViewsWithIds.put(R.id.mRewardView, 107);
        sViewsWithIds.put(R.id.mRewardPoints, 108);
        sViewsWithIds.put(R.id.mTotalAppliedRewards, 109);
        sViewsWithIds.put(R.id.mWalletView, 110);
        sViewsWithIds.put(R.id.mWalletAmount, 111);
        sViewsWithIds.put(R.id.mTotalAppliedWallet, 112);
        sViewsWithIds.put(R.id.mFinalPayment, 113);
        sViewsWithIds.put(R.id.mFinalTotal, 114);
        sViewsWithIds.put(R.id.mAddOnView, 115);
        sViewsWithIds.put(R.id.mAddOnRecycle, 116);
        sViewsWithIds.put(R.id.btnAddMenu, 117);
        sViewsWithIds.put(R.id.btnEditMenu, 118);
        sViewsWithIds.put(R.id.mDirectPayLayout, 119);
        sViewsWithIds.put(R.id.mDirectPay, 120);
        sViewsWithIds.put(R.id.mDirectPayInfo, 121);
        sViewsWithIds.put(R.id.cancelPolicyDelivery, 122);
        sViewsWithIds.put(R.id.mCancelView, 123);
        sViewsWithIds.put(R.id.mCancel, 124);
        sViewsWithIds.put(R.id.btnRewards, 125);
        sViewsWithIds.put(R.id.txtCancellationPolicy, 126);
        sViewsWithIds.put(R.id.mConfirmLayout, 127);
        sViewsWithIds.put(R.id.mPrice, 128);
        sViewsWithIds.put(R.id.mAdjust, 129);
        // mConfirm takes the highest slot, 130, which is why the array size passed to mapBindings
        // is 131. A new view would take slot 131, and that size would have to grow to 132.
        sViewsWithIds.put(R.id.mConfirm, 130);
    }

    /**
     * Expects an already inflated root; bindingComponent may be null and is passed on unchanged.
     */
    public ActivityBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 131 is the highest slot (130) plus one for the root at slot 0; a smaller count leaves no
        // room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 131, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Arguments follow the base constructor's parameter order, not slot
     * order: the first view passed is bindings[117] (btnAddMenu), and slot 1 appears far down the
     * list.
     */
    private ActivityBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. Each cast must match the real widget class or construction throws
        // ClassCastException. A listed id missing from the hierarchy leaves its slot, and so its
        // field, null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[117]
            , (android.widget.Button) bindings[118]
            , (android.widget.Button) bindings[125]
            , (android.widget.Button) bindings[52]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.Button) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[124]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[123]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[130]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.Button) bindings[120]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[101]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[111]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioGroup) bindings[74]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[87]
            );
        // rootLayout is slot 0, the root itself. Clearing its plain tag removes the marker the
        // inflater left there, and setRootTag then attaches this binding to the root so the
        // library can look it up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it may lead to executeBindings. It
        // also replaces the all-ones starting value of the flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, which take the same
        // lock, so a set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later executeBindings rather than running it at
        // once.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flag. For example, it
     * returns true right after the constructor (flag 0x1) and false once pending bindings have
     * been executed.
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
     * Ignores both arguments and stores nothing; any variable id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change callback never marks the binding dirty or
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flag. No view is written here, so whatever other code has set on the views
     * stays as it is.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
