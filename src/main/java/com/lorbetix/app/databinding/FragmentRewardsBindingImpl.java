/*
 * Connects an inflated fragment_rewards tree to FragmentRewardsBinding. mapBindings gathers the
 * root and the ten views with ids into an 11-slot array, and the private constructor casts each
 * slot into the base fields. With no variables or expressions, binding comes down to the dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it under the
 * instance lock.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;
import com.lorbetix.app.utils.CircularSeekBar;

/**
 * Binding for fragment_rewards with 10 mapped views and no variables.
 */
public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 10, plus root slot 0, give the 11 passed to mapBindings. Adding a view with
        // an id means a new slot, a larger size and a new cast.
        sViewsWithIds.put(R.id.txtNoDataFound, 1);
        sViewsWithIds.put(R.id.layoutReward, 2);
        sViewsWithIds.put(R.id.txtPointRewards, 3);
        sViewsWithIds.put(R.id.circularSeekBar, 4);
        sViewsWithIds.put(R.id.txtPointRewardsDivide, 5);
        sViewsWithIds.put(R.id.txtBalance, 6);
        sViewsWithIds.put(R.id.txtPoints, 7);
        sViewsWithIds.put(R.id.btnTandC, 8);
        sViewsWithIds.put(R.id.btnInviteFriend, 9);
        sViewsWithIds.put(R.id.btnInviteFriendInfo, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so slot 9 (btnInviteFriend) goes first and
        // slot 7 (txtPoints) goes last. Slot 4 must hold a CircularSeekBar or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[10]
            , (Button) bindings[8]
            , (CircularSeekBar) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout, and setRootTag then records this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * The constructor's invalidateAll narrows this all-ones start to 1, and both values are
     * nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
