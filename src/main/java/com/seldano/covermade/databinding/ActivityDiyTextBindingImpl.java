/*
 * Fills the fourteen view fields of ActivityDiyTextBinding and keeps the dirty-flag state that the
 * data binding rebind cycle reads. Construction maps the views by id, marks the root with this
 * binding and calls invalidateAll, which sets flag 0x1 and requests a rebind. executeBindings
 * answers that request by clearing the flags, since this binding binds no expressions. The methods
 * that read or write mDirtyFlags after construction do so under the instance lock.
 */
package com.seldano.covermade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldano.covermade.R;

public class ActivityDiyTextBindingImpl extends ActivityDiyTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is reserved for the root RelativeLayout, so the fourteen
        // ids take slots 1 to 14, and mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_bottom_function, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.blur, 3);
        sViewsWithIds.put(R.id.bottom_all, 4);
        sViewsWithIds.put(R.id.edit_input, 5);
        sViewsWithIds.put(R.id.font, 6);
        sViewsWithIds.put(R.id.gradient, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.shader, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.stroke, 11);
        sViewsWithIds.put(R.id.text_input, 12);
        sViewsWithIds.put(R.id.text_setting, 13);
        sViewsWithIds.put(R.id.wenli, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDiyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDiyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. For example, slot 5 is edit_input and must be
        // an STextView, and slot 2 is back and must be an ImageButton. The count of 0 local fields
        // means no child object is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.core.view.STextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The root's tag is cleared after mapBindings has read it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
     * mDirtyFlags starts with every bit set and is cleared only by executeBindings, so this
     * returns true until the first rebind has run.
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
     * Returns true whatever the id and keeps nothing, so variables set on this binding are
     * dropped.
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
     * Only clears the flags, so a rebind leaves the views untouched.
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
