/*
 * Builds the activity_login binding. mapBindings fills thirteen slots from the inflated tree, with
 * the root CoordinatorLayout in slot 0 and twelve id views after it. The private constructor casts
 * each slot, including a SignInButton from Google Play services, and hands them to the base in its
 * parameter order. Once the root is tagged, invalidateAll schedules one pass, and executeBindings
 * only resets the dirty flags, since the layout has no expressions.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.lorbetix.app.R;

/**
 * Binding for activity_login with 12 mapped views and no variables; the root rootLayout is slot 0.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Each number here must equal the index the constructor casts: slot 1 becomes a TextView
        // and slot 12 a SignInButton, so renumbering only one side breaks the casts.
        sViewsWithIds.put(R.id.by, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mEmail, 3);
        sViewsWithIds.put(R.id.mFacebook, 4);
        sViewsWithIds.put(R.id.mForgotPass, 5);
        sViewsWithIds.put(R.id.mGoogle, 6);
        sViewsWithIds.put(R.id.mLogin, 7);
        sViewsWithIds.put(R.id.mPassword, 8);
        sViewsWithIds.put(R.id.mPrivacy, 9);
        sViewsWithIds.put(R.id.mRegister, 10);
        sViewsWithIds.put(R.id.mTerms, 11);
        // The field signInButton is the view with the id sign_in_button.
        sViewsWithIds.put(R.id.sign_in_button, 12);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base's parameters in name order, so rootLayout from slot 0
        // comes just before signInButton from slot 12. The view with id sign_in_button must be a
        // SignInButton, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (Button) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (SignInButton) bindings[12]
            );
        // rootLayout is already set by the base constructor, so its tag can be cleared here before
        // the binding tag is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1; hasPendingBindings stays true until executeBindings has run.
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
        // Reports success for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed, so no change can ask for a rebind.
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
     * Every bit is set from field initialisation until invalidateAll in the constructor narrows
     * the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
