/*
 * Implements the fragment_account binding for 45 views with ids under a FrameLayout root. The
 * public constructor asks mapBindings for 46 slots using the id-to-slot table. The private
 * constructor casts every slot, root included, to the type the base class declares and passes them
 * in that class's parameter order. Because the root reaches the base class as mAccountFragment, no
 * private mboundView0 field is kept. Invalidation keeps only one dirty bit, and executeBindings
 * clears it without touching any view.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_account with 45 mapped views and no variables; the root mAccountFragment is
 * slot 0.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Examples: mAboutUs is slot 1, mAc is 2 and mWallet is 45. The private constructor
        // indexes bindings with these same numbers, so renumbering one entry means changing its
        // cast as well.
        sViewsWithIds.put(R.id.mAboutUs, 1);
        sViewsWithIds.put(R.id.mAc, 2);
        sViewsWithIds.put(R.id.mAc1, 3);
        sViewsWithIds.put(R.id.mAc2, 4);
        sViewsWithIds.put(R.id.mAc3, 5);
        sViewsWithIds.put(R.id.mAc4, 6);
        sViewsWithIds.put(R.id.mAc5, 7);
        sViewsWithIds.put(R.id.mAc6, 8);
        sViewsWithIds.put(R.id.mAc7, 9);
        sViewsWithIds.put(R.id.mAc73, 10);
        sViewsWithIds.put(R.id.mAc731, 11);
        sViewsWithIds.put(R.id.mAc7311, 12);
        sViewsWithIds.put(R.id.mAc77, 13);
        sViewsWithIds.put(R.id.mAc771, 14);
        sViewsWithIds.put(R.id.mAc7711, 15);
        sViewsWithIds.put(R.id.mAc8, 16);
        sViewsWithIds.put(R.id.mAce, 17);
        sViewsWithIds.put(R.id.mAce1, 18);
        sViewsWithIds.put(R.id.mAce2, 19);
        sViewsWithIds.put(R.id.mAce3, 20);
        sViewsWithIds.put(R.id.mAce4, 21);
        sViewsWithIds.put(R.id.mAce5, 22);
        sViewsWithIds.put(R.id.mAce6, 23);
        sViewsWithIds.put(R.id.mAce7, 24);
        sViewsWithIds.put(R.id.mAce8, 25);
        sViewsWithIds.put(R.id.mAcez, 26);
        sViewsWithIds.put(R.id.mAcz, 27);
        sViewsWithIds.put(R.id.mDeleteUser, 28);
        sViewsWithIds.put(R.id.mEditProfile, 29);
        sViewsWithIds.put(R.id.mEmail, 30);
        sViewsWithIds.put(R.id.mFeedback, 31);
        sViewsWithIds.put(R.id.mLogout, 32);
        sViewsWithIds.put(R.id.mName, 33);
        sViewsWithIds.put(R.id.mNews, 34);
        sViewsWithIds.put(R.id.mNotification, 35);
        sViewsWithIds.put(R.id.mPasswordChange, 36);
        sViewsWithIds.put(R.id.mPermissions, 37);
        sViewsWithIds.put(R.id.mPrivacy, 38);
        sViewsWithIds.put(R.id.mProfilePicture, 39);
        sViewsWithIds.put(R.id.mRateNow, 40);
        sViewsWithIds.put(R.id.mReport, 41);
        sViewsWithIds.put(R.id.mRewards, 42);
        sViewsWithIds.put(R.id.mTerms, 43);
        sViewsWithIds.put(R.id.mVersion, 44);
        sViewsWithIds.put(R.id.mWallet, 45);
    }

    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 covers the root's slot 0 plus slots 1 to 45, so the highest index, 45 for mWallet,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order: slots 1 to 16 come
        // first, then the root FrameLayout from slot 0, then slots 17 to 45. Each cast must match
        // the inflated view, for example slot 39 (mProfilePicture) must be a CircleImageView and
        // slot 28 (mDeleteUser) a Button, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (Button) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[31]
            , (Button) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (CircleImageView) bindings[39]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[43]
            , (TextView) bindings[44]
            , (LinearLayout) bindings[45]
            );
        // The root's tag is cleared through the base field because this class keeps no separate
        // root reference; setRootTag then records this binding on the root view.
        this.mAccountFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; the value only signals
                // that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the lock with invalidateAll and executeBindings, so a call that
            // races an invalidation sees either the old or the new long value, never a torn one.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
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
     * Initialised to all ones so the binding counts as pending before the constructor narrows it
     * with invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
