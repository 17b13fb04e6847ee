/*
 * Concrete binding for the categories layout with no variables, so the binding work is only
 * bookkeeping. A static table gives each id-tagged view an array slot. The constructor copies
 * views from those slots into the parent's fields, and invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings later just resets the flag under the instance lock.
 */
package com.lorbetix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public class ActivityCategoriesBindingImpl extends ActivityCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.mRefreshPage maps to slot 3, so bindings[3] is cast to
        // SwipeRefreshLayout in the constructor. A slot that disagrees with the cast fails with
        // ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mSearch, 2);
        sViewsWithIds.put(R.id.mRefreshPage, 3);
        sViewsWithIds.put(R.id.mCategoryName, 4);
        sViewsWithIds.put(R.id.mDescription, 5);
        sViewsWithIds.put(R.id.mSeeAll, 6);
        sViewsWithIds.put(R.id.mHCategoryRecycle, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }

    private long mDirtyFlags = -1L;
    public ActivityCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus the eight mapped slots, 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since nothing here is observable. Slots are
        // reordered to fit the parent's parameter list; for example, bindings[4] lands in
        // mCategoryName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the initial rebind is requested only after every field has been assigned.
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
            // Any nonzero value means a rebind is still owed, including the initial -1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views because the layout has no expressions; clearing the flag
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
