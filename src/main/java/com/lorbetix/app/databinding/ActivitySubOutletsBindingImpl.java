/*
 * Finds the views of activity_sub_outlets and tracks whether a rebind is pending. The public
 * constructor runs mapBindings over the root, which fills an array whose slot 0 is the root and
 * whose other slots come from the id table built in the static block. The private constructor
 * casts each slot and passes it up. With no variables or expressions, the binding state is just
 * mDirtyFlags, guarded by the instance lock: invalidateAll raises it, executeBindings lowers it to
 * 0 and hasPendingBindings reads it.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Binding for activity_sub_outlets with 8 mapped views and no variables; the root rootLayout is
 * slot 0.
 */
public class ActivitySubOutletsBindingImpl extends ActivitySubOutletsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mImage, 2);
        sViewsWithIds.put(R.id.mOutletName, 3);
        sViewsWithIds.put(R.id.mAddress, 4);
        sViewsWithIds.put(R.id.mRanking, 5);
        sViewsWithIds.put(R.id.mRatings, 6);
        sViewsWithIds.put(R.id.mNoData, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }

    public ActivitySubOutletsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root in slot 0 plus indices 1 to 8 from sViewsWithIds. The count
        // must exceed the largest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubOutletsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by the id table, not by parameter order. mAddress, the first argument, comes
        // from bindings[4] because R.id.mAddress maps to 4, and the root CoordinatorLayout comes
        // from bindings[0].
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RatingBar) bindings[6]
            , (RecyclerView) bindings[8]
            , (CoordinatorLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit, meaning rebind everything; the layout has nothing
                // finer to track. requestRebind below runs after the lock is released.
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
        // Nothing is observed, so no field change ever marks the binding dirty.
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
     * Field initializers run after the base constructor returns, so the flags hold all ones until
     * the constructor's invalidateAll sets them to 1. Any non-zero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
