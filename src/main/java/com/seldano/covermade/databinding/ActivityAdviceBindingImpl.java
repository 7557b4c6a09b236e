/*
 * Maps the views of activity_advice into the parent binding's fields and keeps the included
 * title-bar binding in step with this one. The static tables tell mapBindings which array slot
 * each view lands in: slot 0 is the root, slot 1 the include, and slots 2 to 7 the views with ids.
 * invalidateAll marks the layout dirty and schedules a rebind. executeBindings then clears the
 * flags and runs the include's pending bindings. A change reported by the include sets its own
 * dirty bit through onFieldChange, so pending work in either binding counts as pending here.
 */
package com.seldano.covermade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldano.covermade.R;

public class ActivityAdviceBindingImpl extends ActivityAdviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per mapped view. Only slot 0, the root, contains an include, which is
        // placed at slot 1 and inflated from custom_title_bar.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"custom_title_bar"},
            new int[] {1},
            new int[] {R.layout.custom_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.relativeLayout_username, 3);
        sViewsWithIds.put(R.id.editText_username, 4);
        sViewsWithIds.put(R.id.second, 5);
        sViewsWithIds.put(R.id.phoneNumber_et, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included titleBar, tracked as local field 0. Argument
        // indices come from the tables above: editTextUsername is slot 4 because
        // R.id.editText_username maps to 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.seldano.covermade.databinding.CustomTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the plain tag the root carried, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of titleBar, so a rebind the include requests is
        // carried out through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full invalidation. Any titleBar bit set before is
                // dropped, since the include is invalidated separately just after.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts too, so a check on this binding also covers the
        // title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes with the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here; every call reports true and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleBar registration. Any other id falls through and
                // returns false, which means no rebind.
                return onChangeTitleBar((com.seldano.covermade.databinding.CustomTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.seldano.covermade.databinding.CustomTitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so a pending full invalidation stays set: 0x2 becomes 0x3.
                    // Returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change arriving during the
            // rebind sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound. The only work is flushing the include's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
