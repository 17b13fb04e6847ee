/*
 * Binds the all-ratings screen layout to typed view references held by the superclass. A static
 * table maps each view id to a slot, mapBindings fills a 42-slot array from it, and the private
 * constructor casts each slot and hands it to the superclass. The layout declares no variables or
 * observable fields, so the binding cycle only records whether a pass is pending: invalidateAll
 * sets a bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * The only mutable state is the mDirtyFlags word, guarded by the instance lock.
 */
package com.lorbetix.app.databinding;

import android.view.View;

import com.lorbetix.app.R;

public class ActivityAllRatingsBindingImpl extends ActivityAllRatingsBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings builds no child
     * bindings and hasPendingBindings has none to check.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root view, which mapBindings finds without
        // this table; the constructor casts bindings[0] to CoordinatorLayout.
        sViewsWithIds.put(R.id.mRefreshPage, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mOutletName, 3);
        sViewsWithIds.put(R.id.mAddress, 4);
        sViewsWithIds.put(R.id.mCall, 5);
        sViewsWithIds.put(R.id.mProgressExcellent, 6);
        sViewsWithIds.put(R.id.mExcellentRate, 7);
        sViewsWithIds.put(R.id.mProgressVeryGood, 8);
        sViewsWithIds.put(R.id.mVeryGoodRate, 9);
        sViewsWithIds.put(R.id.mProgressGood, 10);
        sViewsWithIds.put(R.id.mGoodRate, 11);
        sViewsWithIds.put(R.id.mProgressAverage, 12);
        sViewsWithIds.put(R.id.mAverageRate, 13);
        sViewsWithIds.put(R.id.mProgressPoor, 14);
        sViewsWithIds.put(R.id.mPoorRate, 15);
        sViewsWithIds.put(R.id.icovr, 16);
        sViewsWithIds.put(R.id.mOverAllRate, 17);
        sViewsWithIds.put(R.id.mRatings, 18);
        sViewsWithIds.put(R.id.icovr1, 19);
        sViewsWithIds.put(R.id.mCleaningRate, 20);
        sViewsWithIds.put(R.id.icovr2, 21);
        sViewsWithIds.put(R.id.mFoodTastelRate, 22);
        sViewsWithIds.put(R.id.mServiceStandardRate, 23);
        sViewsWithIds.put(R.id.mServiceBehaviourRate, 24);
        sViewsWithIds.put(R.id.mAllRates, 25);
        sViewsWithIds.put(R.id.mProffRate, 26);
        sViewsWithIds.put(R.id.mSpeedServiceRate, 27);
        sViewsWithIds.put(R.id.mAtmosRate, 28);
        sViewsWithIds.put(R.id.mSecurityRate, 29);
        sViewsWithIds.put(R.id.mPrivacyRate, 30);
        sViewsWithIds.put(R.id.mOutletTemperatureRate, 31);
        sViewsWithIds.put(R.id.mParkingRate, 32);
        sViewsWithIds.put(R.id.mBillingRate, 33);
        sViewsWithIds.put(R.id.mWelcomeRcogRate, 34);
        sViewsWithIds.put(R.id.mCompaintResoRate, 35);
        sViewsWithIds.put(R.id.mViewMore, 36);
        sViewsWithIds.put(R.id.mRatingsRecycle, 37);
        sViewsWithIds.put(R.id.mChatBox, 38);
        sViewsWithIds.put(R.id.mToUser, 39);
        sViewsWithIds.put(R.id.mTextMessage, 40);
        sViewsWithIds.put(R.id.mSendMessage, 41);
    }

    public ActivityAllRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 42 is the root slot plus the 41 ids above, numbered 1 to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityAllRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot the table gave its id: R.id.mBack is put at 2, so bindings[2]
        // arrives as a Button. The leading 0 means no observable local fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RatingBar) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.RatingBar) bindings[33]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RatingBar) bindings[20]
            , (android.widget.RatingBar) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.RatingBar) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RatingBar) bindings[30]
            , (android.widget.RatingBar) bindings[26]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.RatingBar) bindings[23]
            , (android.widget.RatingBar) bindings[27]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RatingBar) bindings[34]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's plain tag once mapping has used it. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, the only bit this binding uses;
                // any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is dropped;
        // callers get true for any input, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags: with no expressions to evaluate, no view is touched, and
        // the next invalidateAll marks the binding pending again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
