/*
 * Connects an inflated fragment_news_feed tree to FragmentNewsFeedBinding. mapBindings gathers the
 * root and the three views with ids into a 4-slot array, and the private constructor casts the
 * slots into the base fields. A dirty flag then drives a bind cycle with no expressions to run:
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbetix.app.R;

/**
 * Binding for fragment_news_feed with 3 mapped views and no variables.
 */
public class FragmentNewsFeedBindingImpl extends FragmentNewsFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot values 1 to 3, plus root slot 0, give the size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mNoData, 2);
        sViewsWithIds.put(R.id.mNewsRecycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order mBack, mNewsRecycler, mNoData, so slot 3
        // is passed before slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, setRootTag stores this binding on the root for later
        // lookups.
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
     * The value is nonzero from the start, and the constructor's invalidateAll narrows it to 1, so
     * pending work is reported until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
