/*
 * Binds activity_takeawaydelivery_menus_checkout, whose only mapped view is its root. With a null
 * id table, mapBindings fills a one-slot array holding the root LinearLayout. The constructor
 * keeps that root privately, clears its tag and marks it with this binding. With no variables,
 * rebinding reduces to mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_takeawaydelivery_menus_checkout with no mapped views and no variables.
 */
public class ActivityTakeawaydeliveryMenusCheckoutBindingImpl extends ActivityTakeawaydeliveryMenusCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view in the layout has an id, so only the root is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTakeawaydeliveryMenusCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is 1 slot, the root alone, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityTakeawaydeliveryMenusCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single dirty bit: with nothing to bind, there is nothing finer to mark.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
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
     * Holds all ones until the constructor's invalidateAll sets 1; a non-zero value means a rebind
     * is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
