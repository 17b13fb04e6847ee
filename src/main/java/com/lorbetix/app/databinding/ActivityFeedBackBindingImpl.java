/*
 * Binds the feedback screen's layout to the views its superclass exposes, with no data variables
 * or expressions to evaluate. The public constructor has mapBindings walk the inflated tree once.
 * It puts the root at slot 0 and each view whose id is listed in sViewsWithIds at that id's slot,
 * then the private constructor casts the array into fields. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings just clears
 * it.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, using numbers 1 to 30 with slot 0
     * reserved for the root, which is why mapBindings is given an array size of 31; adding a view
     * means giving it the next number and raising that size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mOverAllRate, 2);
        sViewsWithIds.put(R.id.mCleaningRate, 3);
        sViewsWithIds.put(R.id.mFoodTastelRate, 4);
        sViewsWithIds.put(R.id.mServiceStandardRate, 5);
        sViewsWithIds.put(R.id.mServiceBehaviourRate, 6);
        sViewsWithIds.put(R.id.mProffRate, 7);
        sViewsWithIds.put(R.id.mSpeedServiceRate, 8);
        sViewsWithIds.put(R.id.mAtmosRate, 9);
        sViewsWithIds.put(R.id.mSecurityRate, 10);
        sViewsWithIds.put(R.id.mPrivacyRate, 11);
        sViewsWithIds.put(R.id.mOutletTemperatureRate, 12);
        sViewsWithIds.put(R.id.mParkingRate, 13);
        sViewsWithIds.put(R.id.mBillingRate, 14);
        sViewsWithIds.put(R.id.mWelcomeRcogRate, 15);
        sViewsWithIds.put(R.id.mCompaintResoRate, 16);
        sViewsWithIds.put(R.id.mComeAgain, 17);
        sViewsWithIds.put(R.id.mYes, 18);
        sViewsWithIds.put(R.id.mNo, 19);
        sViewsWithIds.put(R.id.mRefer, 20);
        sViewsWithIds.put(R.id.mRYes, 21);
        sViewsWithIds.put(R.id.mRNo, 22);
        sViewsWithIds.put(R.id.mUserEditRateView, 23);
        sViewsWithIds.put(R.id.mReview, 24);
        sViewsWithIds.put(R.id.mImage1, 25);
        sViewsWithIds.put(R.id.mImage2, 26);
        sViewsWithIds.put(R.id.mImage3, 27);
        sViewsWithIds.put(R.id.mAboutSortifyRate, 28);
        sViewsWithIds.put(R.id.mSubmitReview, 29);
        sViewsWithIds.put(R.id.mSkip, 30);
    }

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so each cast
        // index must match the number its id was given above: mBack is put at 1 and arrives as the
        // Button bindings[1], while the root CoordinatorLayout comes last as bindings[0]. A wrong
        // index gives a ClassCastException or a field holding the wrong view.
        super(bindingComponent, root, 0
            , (MaterialRatingBar) bindings[28]
            , (MaterialRatingBar) bindings[9]
            , (Button) bindings[1]
            , (MaterialRatingBar) bindings[14]
            , (MaterialRatingBar) bindings[3]
            , (RadioGroup) bindings[17]
            , (MaterialRatingBar) bindings[16]
            , (MaterialRatingBar) bindings[4]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (RadioButton) bindings[19]
            , (MaterialRatingBar) bindings[12]
            , (MaterialRatingBar) bindings[2]
            , (MaterialRatingBar) bindings[13]
            , (MaterialRatingBar) bindings[11]
            , (MaterialRatingBar) bindings[7]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[21]
            , (RadioGroup) bindings[20]
            , (EditText) bindings[24]
            , (MaterialRatingBar) bindings[10]
            , (MaterialRatingBar) bindings[6]
            , (MaterialRatingBar) bindings[5]
            , (Button) bindings[30]
            , (MaterialRatingBar) bindings[8]
            , (Button) bindings[29]
            , (LinearLayout) bindings[23]
            , (MaterialRatingBar) bindings[15]
            , (RadioButton) bindings[18]
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the tag the mapping step read from the root view; setRootTag then stores this
        // binding on root so a later lookup on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass is scheduled even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0, which is what hasPendingBindings tests. Every read and write
     * happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
