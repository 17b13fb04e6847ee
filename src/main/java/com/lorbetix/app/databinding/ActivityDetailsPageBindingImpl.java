/*
 * Concrete binding for the details-page layout. It resolves each view of an inflated tree into a
 * fixed slot of an 87-entry array, then passes the slots to the parent constructor in that
 * constructor's parameter order. sViewsWithIds maps view ids to slots 1 through 86, and slot 0
 * holds the root that becomes rootLayout. A single dirty-flag word records whether a rebind is
 * pending. Construction and invalidateAll set it, requestRebind schedules executeBindings, and
 * executeBindings only clears it because the layout has no binding expressions to apply.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public class ActivityDetailsPageBindingImpl extends ActivityDetailsPageBinding {

    /**
     * Null because the layout pulls in no included layouts that have bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indices into the array built by mapBindings. Each
     * value must be unique and below 87, or two views would share a slot or fall outside the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance. It is only read after this
        // block finishes.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings places the root in slot 0.
        sViewsWithIds.put(R.id.mRefreshPage, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.ic_likeDilike, 3);
        sViewsWithIds.put(R.id.ic_share, 4);
        sViewsWithIds.put(R.id.ic_disclaimer, 5);
        sViewsWithIds.put(R.id.sliderd, 6);
        sViewsWithIds.put(R.id.mViewAll, 7);
        sViewsWithIds.put(R.id.reviewLayout, 8);
        sViewsWithIds.put(R.id.mOverAllRateNew, 9);
        sViewsWithIds.put(R.id.mReviewsCountNew, 10);
        sViewsWithIds.put(R.id.mOutletName, 11);
        sViewsWithIds.put(R.id.mRanking, 12);
        sViewsWithIds.put(R.id.rate, 13);
        sViewsWithIds.put(R.id.mOverAllRate, 14);
        sViewsWithIds.put(R.id.mReviewsCount, 15);
        sViewsWithIds.put(R.id.mAddress, 16);
        sViewsWithIds.put(R.id.mOpenToday, 17);
        sViewsWithIds.put(R.id.btnSeeMenu, 18);
        sViewsWithIds.put(R.id.mCall, 19);
        sViewsWithIds.put(R.id.mViewDirections, 20);
        sViewsWithIds.put(R.id.mCar, 21);
        sViewsWithIds.put(R.id.mOpeningTimeRecycle, 22);
        sViewsWithIds.put(R.id.mOutletOffers, 23);
        sViewsWithIds.put(R.id.mViewPromotions, 24);
        sViewsWithIds.put(R.id.mAppliedPromoView, 25);
        sViewsWithIds.put(R.id.mAppliedPromo, 26);
        sViewsWithIds.put(R.id.mRemove, 27);
        sViewsWithIds.put(R.id.mBusyTime, 28);
        sViewsWithIds.put(R.id.mCurrentDate, 29);
        sViewsWithIds.put(R.id.mChooseDate, 30);
        sViewsWithIds.put(R.id.mDate, 31);
        sViewsWithIds.put(R.id.mChooseGuest, 32);
        sViewsWithIds.put(R.id.mGuests, 33);
        sViewsWithIds.put(R.id.mTimeRecycle, 34);
        sViewsWithIds.put(R.id.mPromoOffers, 35);
        sViewsWithIds.put(R.id.mLorbetixDiscount, 36);
        sViewsWithIds.put(R.id.mLorbetixOffers, 37);
        sViewsWithIds.put(R.id.mRewardOffers, 38);
        sViewsWithIds.put(R.id.layoutBookClosed, 39);
        sViewsWithIds.put(R.id.layoutBookNow, 40);
        sViewsWithIds.put(R.id.mBookNow, 41);
        sViewsWithIds.put(R.id.btnBookNowInfo, 42);
        sViewsWithIds.put(R.id.layoutTakeAway, 43);
        sViewsWithIds.put(R.id.mTakeAway, 44);
        sViewsWithIds.put(R.id.btnTakeAwayInfo, 45);
        sViewsWithIds.put(R.id.layoutDelivery, 46);
        sViewsWithIds.put(R.id.mDelivery, 47);
        sViewsWithIds.put(R.id.btnDeliveryInfo, 48);
        sViewsWithIds.put(R.id.mOpenReviews, 49);
        sViewsWithIds.put(R.id.icovr, 50);
        sViewsWithIds.put(R.id.mRatings, 51);
        sViewsWithIds.put(R.id.mRatings1, 52);
        sViewsWithIds.put(R.id.mProgressExcellent, 53);
        sViewsWithIds.put(R.id.mExcellentRate, 54);
        sViewsWithIds.put(R.id.mProgressVeryGood, 55);
        sViewsWithIds.put(R.id.mVeryGoodRate, 56);
        sViewsWithIds.put(R.id.mProgressGood, 57);
        sViewsWithIds.put(R.id.mGoodRate, 58);
        sViewsWithIds.put(R.id.mProgressAverage, 59);
        sViewsWithIds.put(R.id.mAverageRate, 60);
        sViewsWithIds.put(R.id.mProgressPoor, 61);
        sViewsWithIds.put(R.id.mPoorRate, 62);
        sViewsWithIds.put(R.id.mAbouts, 63);
        sViewsWithIds.put(R.id.mCuisineRecycle, 64);
        sViewsWithIds.put(R.id.mMealsRecycle, 65);
        sViewsWithIds.put(R.id.mAmenitiesRecycle, 66);
        sViewsWithIds.put(R.id.mViewMore, 67);
        sViewsWithIds.put(R.id.mSafety, 68);
        sViewsWithIds.put(R.id.mUserEditRateView, 69);
        sViewsWithIds.put(R.id.mReview, 70);
        sViewsWithIds.put(R.id.mImage1, 71);
        sViewsWithIds.put(R.id.mImage2, 72);
        sViewsWithIds.put(R.id.mImage3, 73);
        sViewsWithIds.put(R.id.mRating, 74);
        sViewsWithIds.put(R.id.mSubmitReview, 75);
        sViewsWithIds.put(R.id.mUserRateView, 76);
        sViewsWithIds.put(R.id.mEditReview, 77);
        sViewsWithIds.put(R.id.mProfilePicture, 78);
        sViewsWithIds.put(R.id.mRUserName, 79);
        sViewsWithIds.put(R.id.mRUserRatings, 80);
        sViewsWithIds.put(R.id.mRUserAddress, 81);
        sViewsWithIds.put(R.id.mReviews, 82);
        sViewsWithIds.put(R.id.mRDate, 83);
        sViewsWithIds.put(R.id.mRUserRatingss, 84);
        sViewsWithIds.put(R.id.mRelatedHead, 85);
        // The highest slot is 86, which is why the constructor asks mapBindings for 87 entries
        // (slots 0 to 86).
        sViewsWithIds.put(R.id.mRelatedRecycle, 86);
    }

    /**
     * The public entry point used when the layout is inflated. It maps the tree first and then
     * delegates to the private constructor with the filled array.
     */
    public ActivityDetailsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at that id's slot. For example, the view with id R.id.mBack lands in
        // bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the view type the parent expects. If a slot held a view of
     * another type, construction would fail with a ClassCastException. Slot numbers follow the id
     * table: bindings[42] is btnBookNowInfo because R.id.btnBookNowInfo maps to 42.
     */
    private ActivityDetailsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (com.like.LikeButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (com.lorbetix.app.utils.SeeMoreTextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[62]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[78]
            , (android.widget.ProgressBar) bindings[59]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[79]
            , (android.widget.RatingBar) bindings[80]
            , (android.widget.RatingBar) bindings[84]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[74]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RatingBar) bindings[52]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[70]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[75]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[56]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.smarteist.autoimageslider.SliderView) bindings[6]
            );
        // Clears the tag that data binding puts on the root to locate it, since the root is
        // already resolved. setRootTag then stores this binding on the root view so a later lookup
        // of the binding from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock because executeBindings runs
        // later from the scheduled rebind, possibly while other code calls invalidateAll or
        // hasPendingBindings.
        synchronized(this) {
                // One bit is enough because the layout has no variables or observable fields to
                // track separately. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. Repeated calls before that run
        // only keep the flag set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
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
        // The parent was given 0 local fields, so no observed field exists. Returning false means
        // no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, because there are no expressions to
            // evaluate. Afterwards hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, and this initializer runs right after the parent constructor
     * returns. The constructor body then calls invalidateAll, which lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
