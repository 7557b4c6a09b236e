/*
 * Fills the view fields of ActivityDiySettingBinding and runs its rebind cycle, which here has no
 * expressions or variables to apply. The constructor collects the views by id through mapBindings,
 * marks the root with this binding and calls invalidateAll. invalidateAll sets a dirty flag and
 * asks for a rebind, and executeBindings then only clears that flag. mDirtyFlags is shared by
 * these methods, each method that reads or writes it after construction holds the instance lock,
 * and hasPendingBindings reports its state.
 */
package com.seldano.covermade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldano.covermade.R;

public class ActivityDiySettingBindingImpl extends ActivityDiySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 holds the root layout, so the ten
        // ids take slots 1 to 10, and the array size passed to mapBindings is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.process, 1);
        sViewsWithIds.put(R.id.select_eight, 2);
        sViewsWithIds.put(R.id.select_five, 3);
        sViewsWithIds.put(R.id.select_four, 4);
        sViewsWithIds.put(R.id.select_one, 5);
        sViewsWithIds.put(R.id.select_seven, 6);
        sViewsWithIds.put(R.id.select_six, 7);
        sViewsWithIds.put(R.id.select_three, 8);
        sViewsWithIds.put(R.id.select_two, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this binding is observed. Each cast must match the
        // view type at that slot, so a view of another class under one of these ids fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on the root view.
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

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with all 64 bits set and invalidateAll sets 0x1 again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any variable id but stores nothing, so setting a variable on this binding
     * has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags, so a rebind leaves every view as it is.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
