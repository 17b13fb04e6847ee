/*
 * Concrete binding for activity_all_menus: the public constructor walks the inflated tree once,
 * gathering the root and the twenty-three id-mapped views into a 24-slot array, and the private
 * constructor casts each slot into the parent's fields. One long of dirty flags tracks whether a
 * rebind is pending; the layout has no variables, so executeBindings only clears it, setVariable
 * stores nothing and onFieldChange never reports a change.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

public class ActivityAllMenusBindingImpl extends ActivityAllMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so mapped views take 1 to 23; the private constructor reads each
        // view back by this number, so a renumbered entry must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mMenuLayout, 2);
        sViewsWithIds.put(R.id.mSearchMenu, 3);
        sViewsWithIds.put(R.id.mMenuRecycle, 4);
        sViewsWithIds.put(R.id.mFilterLayout, 5);
        sViewsWithIds.put(R.id.rgVegNonVeg, 6);
        sViewsWithIds.put(R.id.rbAll, 7);
        sViewsWithIds.put(R.id.rbVeg, 8);
        sViewsWithIds.put(R.id.rbNonVeg, 9);
        sViewsWithIds.put(R.id.rbBeverage, 10);
        sViewsWithIds.put(R.id.rgCourse, 11);
        sViewsWithIds.put(R.id.rbCourseAll, 12);
        sViewsWithIds.put(R.id.rbSoups, 13);
        sViewsWithIds.put(R.id.rbStarters, 14);
        sViewsWithIds.put(R.id.rbSalads, 15);
        sViewsWithIds.put(R.id.rbMainCourse, 16);
        sViewsWithIds.put(R.id.rbBreads, 17);
        sViewsWithIds.put(R.id.rbDesserts, 18);
        sViewsWithIds.put(R.id.rbDrinks, 19);
        sViewsWithIds.put(R.id.cbFilterTrending, 20);
        sViewsWithIds.put(R.id.mAllFeaturesRecycle, 21);
        sViewsWithIds.put(R.id.mClear, 22);
        sViewsWithIds.put(R.id.mApply, 23);
    }

    public ActivityAllMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 mapped views; an id added to sViewsWithIds needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAllMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not slot order: for example mApply is slot
        // 23, mBack slot 1 and mClear slot 22, all Buttons, so a wrong index compiles and binds
        // the wrong control.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Removes the layout tag mapBindings used to find the root, then setRootTag stores this
        // binding on it so DataBindingUtil.getBinding can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks the whole binding stale and requestRebind
                // schedules the pass.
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
        // Returns true for any variableId and keeps no value.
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
            // With no expressions to evaluate, a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
