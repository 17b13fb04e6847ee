/*
 * Concrete binding for the add-address booking layout. The static table gives each of ten view ids
 * a slot from 1 to 10, mapBindings fills an 11-slot array with the root in slot 0, and the private
 * constructor casts each slot into the superclass's final fields. With no variables or observable
 * fields, the only state is mDirtyFlags. invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package com.lorbetix.app.databinding;

import android.view.View;

import com.lorbetix.app.R;

public class ActivityBookingAddAddressBindingImpl extends ActivityBookingAddAddressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbHome, 3);
        sViewsWithIds.put(R.id.rbOffice, 4);
        sViewsWithIds.put(R.id.rbOther, 5);
        sViewsWithIds.put(R.id.etAddress, 6);
        sViewsWithIds.put(R.id.etPinCode, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.btnAddAddress, 10);
    }

    public ActivityBookingAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookingAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table: R.id.etAddress is put at 6, so bindings[6] becomes the
        // TextView etAddress, and bindings[10] becomes the Button btnAddAddress.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The plain tag is cleared after mapping, and setRootTag links this binding to root before
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId returns true and the value is discarded, since the layout declares no
        // variables.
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
            // There is nothing to bind, so a pass just resets the flags to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
