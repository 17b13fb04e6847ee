/*
 * Connects an inflated fragment_home tree to FragmentHomeBinding. The public constructor has the
 * library gather the views that carry ids into a 30-slot array, and the private constructor casts
 * each slot into the typed fields and starts a bind cycle. With no variables or expressions, that
 * cycle only moves mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbetix.app.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_home with 29 mapped views and no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array, and the top slot, 29, is why mapBindings is
        // given 30. A new view with an id needs three changes: a slot here, a larger size there
        // and a cast in the private constructor.
        sViewsWithIds.put(R.id.mAddress, 1);
        sViewsWithIds.put(R.id.mProfilePicture, 2);
        sViewsWithIds.put(R.id.mSearchField, 3);
        sViewsWithIds.put(R.id.btnMic, 4);
        sViewsWithIds.put(R.id.mSearchNow, 5);
        sViewsWithIds.put(R.id.mSearchMore, 6);
        sViewsWithIds.put(R.id.mRefreshPage, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.layoutNewBanner, 9);
        sViewsWithIds.put(R.id.imageViewNewBanner, 10);
        sViewsWithIds.put(R.id.mHCategoryRecycle, 11);
        sViewsWithIds.put(R.id.mCategoryRecycle, 12);
        sViewsWithIds.put(R.id.mOne, 13);
        sViewsWithIds.put(R.id.mRecentHeader, 14);
        sViewsWithIds.put(R.id.mRecentRecycler, 15);
        sViewsWithIds.put(R.id.mLikingHeader, 16);
        sViewsWithIds.put(R.id.quickDelivery, 17);
        sViewsWithIds.put(R.id.txtSeeAllQuickDelivery, 18);
        sViewsWithIds.put(R.id.mLikingRecycler, 19);
        sViewsWithIds.put(R.id.mCityHotHeader, 20);
        sViewsWithIds.put(R.id.mFavRecycle, 21);
        sViewsWithIds.put(R.id.mHotDealHeader, 22);
        sViewsWithIds.put(R.id.mHotDealRecycle, 23);
        sViewsWithIds.put(R.id.mEventRecycle, 24);
        sViewsWithIds.put(R.id.mCusineHeader, 25);
        sViewsWithIds.put(R.id.mFoodRecycle, 26);
        sViewsWithIds.put(R.id.mDishCategoryHeader, 27);
        sViewsWithIds.put(R.id.mDishCategoryRecycler, 28);
        sViewsWithIds.put(R.id.btnGoToWeb, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first is
        // slot 29 (btnGoToWeb) and the second is slot 4 (btnMic). A slot holding the wrong type
        // throws ClassCastException, while one of the same type lands silently in the wrong field.
        // The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (Button) bindings[29]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[13]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (SwipeRefreshLayout) bindings[7]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[17]
            , (SliderView) bindings[8]
            , (TextView) bindings[18]
            );
        // Slot 0 is the root. Once its tag is cleared, setRootTag stores this binding on the root,
        // so binding lookups on that view return this instance.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Stores nothing and reports true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after super returns and before the constructor body, whose
     * invalidateAll narrows all 64 set bits to 1. Either value is nonzero, so a new binding always
     * reports pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
