/*
 * Maps the views of activity_takeawaydelivery_menus into the base binding and tracks pending
 * rebinds. mapBindings fills 13 slots from the root using the id table in the static block. The
 * private constructor casts slots 1 to 12 into the base fields and keeps slot 0, the root
 * LinearLayout, privately. The layout has no variables, so the only state is mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the instance
 * lock.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Binding for activity_takeawaydelivery_menus with 12 mapped views and no variables.
 */
public class ActivityTakeawaydeliveryMenusBindingImpl extends ActivityTakeawaydeliveryMenusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mSearchMenu, 2);
        sViewsWithIds.put(R.id.mFilterLayout, 3);
        sViewsWithIds.put(R.id.rgVegNonVeg, 4);
        sViewsWithIds.put(R.id.rgCourse, 5);
        sViewsWithIds.put(R.id.cbFilterTrending, 6);
        sViewsWithIds.put(R.id.mClear, 7);
        sViewsWithIds.put(R.id.mApply, 8);
        sViewsWithIds.put(R.id.mMenuLayout, 9);
        sViewsWithIds.put(R.id.mMenuRecycle, 10);
        sViewsWithIds.put(R.id.mPrice, 11);
        sViewsWithIds.put(R.id.mConfirm, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTakeawaydeliveryMenusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve indices 1 to 12 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTakeawaydeliveryMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the id table, not parameter order. The last argument, rgVegNonVeg, is
        // bindings[4], and rgCourse before it is bindings[5]. Swapping those two would compile and
        // bind each group to the other's field.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (Button) bindings[8]
            , (Button) bindings[1]
            , (Button) bindings[7]
            , (Button) bindings[12]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[2]
            , (RadioGroup) bindings[5]
            , (RadioGroup) bindings[4]
            );
        // Held privately so its tag can be cleared once mapping is done; setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since there is no variable to mark dirty on its own.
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
        // Every variableId is reported as accepted, though nothing is stored.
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
     * Holds all ones after the base constructor returns, then 1 after invalidateAll in the
     * constructor, so a fresh binding reports pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
