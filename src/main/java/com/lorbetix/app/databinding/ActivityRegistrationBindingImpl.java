/*
 * Turns an inflated registration view tree into a binding: mapBindings fills a 14-slot array from
 * the id-to-slot table, and the private constructor casts each slot and passes thirteen views to
 * the base class, keeping the root LinearLayout from slot 0. One dirty-flag word, read and written
 * under the instance lock, records whether a rebind is pending.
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

import com.lorbetix.app.R;

/**
 * Binding for activity_registration with 13 mapped views and no variables.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot must agree with the cast in the private constructor: R.id.mBack is slot 1,
        // cast to Button and passed as the first view.
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mName, 2);
        sViewsWithIds.put(R.id.mMobile, 3);
        sViewsWithIds.put(R.id.mEmail, 4);
        sViewsWithIds.put(R.id.mPassword, 5);
        sViewsWithIds.put(R.id.mDOB, 6);
        sViewsWithIds.put(R.id.mReferral, 7);
        sViewsWithIds.put(R.id.mRegister, 8);
        sViewsWithIds.put(R.id.mGoogle, 9);
        sViewsWithIds.put(R.id.mFacebookReg, 10);
        sViewsWithIds.put(R.id.mLogin, 11);
        sViewsWithIds.put(R.id.mTerms, 12);
        sViewsWithIds.put(R.id.mPrivacy, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus the 13 ids; a slot whose id is missing from the tree stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, not slot order, so slot 6 comes
        // second and slot 4 third; a slot holding another view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[13]
            , (EditText) bindings[7]
            , (Button) bindings[8]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true until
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
        // Returns true for any id and stores nothing.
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
     * All bits are set at first; the constructor's invalidateAll narrows the value to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
