/*
 * Concrete binding for activity_edit_profile. It finds every id-bearing view in one pass and hands
 * them to the parent's final fields, then runs a rebind cycle that does nothing, because the
 * layout declares no variables or expressions. Construction fills a slot array through mapBindings
 * and marks the binding dirty. requestRebind later calls executeBindings, which only resets the
 * flags that hasPendingBindings reads.
 */
package com.lorbetix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbetix.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these 9 ids plus the root give the array size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mProfilePicture, 2);
        sViewsWithIds.put(R.id.mUploadPicture, 3);
        sViewsWithIds.put(R.id.mName, 4);
        sViewsWithIds.put(R.id.mMobile, 5);
        sViewsWithIds.put(R.id.mEmail, 6);
        sViewsWithIds.put(R.id.mOldPass, 7);
        sViewsWithIds.put(R.id.mNewPass, 8);
        sViewsWithIds.put(R.id.mUpdate, 9);
    }

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, mEmail
        // comes from slot 6 and mName from slot 4. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (CircleImageView) bindings[2]
            , (Button) bindings[9]
            , (TextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the marker tag that inflation left on the root, then tags the root with this
        // binding so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a full rebind as pending. The field's all-ones starting
                // value also reads as pending before this runs.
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
            // There are no expressions to apply; clearing the flags makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
