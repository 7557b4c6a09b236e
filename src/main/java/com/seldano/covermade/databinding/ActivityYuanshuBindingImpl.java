/*
 * Fills the yuanshu binding, which owns the binding of an included title bar and keeps it in step.
 * The constructor maps the tree, registers the title bar as a contained binding and requests a
 * first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * on to the title bar as well. A change reported by the title bar sets flag 0x1. executeBindings
 * clears the flags and then runs the title bar's pending bindings.
 */
package com.seldano.covermade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldano.covermade.R;

public class ActivityYuanshuBindingImpl extends ActivityYuanshuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5, like the bindings array. setIncludes says that the view in slot 0, the root,
        // holds the custom_title_bar layout, whose binding goes to slot 1.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_title_bar"},
            new int[] {1},
            new int[] {R.layout.custom_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the list, the button and the field. Slot 0 is the root and slot 1 the
        // included bar.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.search_bt, 3);
        sViewsWithIds.put(R.id.search_et, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYuanshuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the title bar, the list, the search button and the search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYuanshuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the title bar, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.seldano.covermade.databinding.CustomTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding, so its changes arrive in onFieldChange
        // as field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind. The title bar is invalidated too, so both bindings
                // rebind.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. No other field ids are watched, and they give
                // false.
                return onChangeTitleBar((com.seldano.covermade.databinding.CustomTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.seldano.covermade.databinding.CustomTitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole title bar changed. It sets flag 0x1 and returns true, so
        // ViewDataBinding requests a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the title bar runs. A change that
            // arrives meanwhile sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, if it has any, as part of this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
