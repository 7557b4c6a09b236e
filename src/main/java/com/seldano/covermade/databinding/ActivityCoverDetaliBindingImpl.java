/*
 * Maps the 41 views of activity_cover_detali into the parent binding's fields and keeps only a
 * dirty flag for rebinding. mapBindings walks the inflated tree with the id table and returns a
 * 42-entry array: slot 0 is the root RelativeLayout, and slots 1 to 41 follow the table. The
 * private constructor casts each slot to its field's type and hands it to the parent in the
 * parent's parameter order. With no includes, variables or observed fields, executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.seldano.covermade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldano.covermade.R;

public class ActivityCoverDetaliBindingImpl extends ActivityCoverDetaliBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Each value is an index into the array mapBindings returns. The numbers must stay
        // distinct and below the 42 passed to mapBindings, or two views would share a slot or one
        // would not fit the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticker_view, 1);
        sViewsWithIds.put(R.id.source_image, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
        sViewsWithIds.put(R.id.all_operation, 6);
        sViewsWithIds.put(R.id.add_bg, 7);
        sViewsWithIds.put(R.id.add_icon, 8);
        sViewsWithIds.put(R.id.add_text, 9);
        sViewsWithIds.put(R.id.add_image, 10);
        sViewsWithIds.put(R.id.add_yuanshu, 11);
        sViewsWithIds.put(R.id.text_move_all, 12);
        sViewsWithIds.put(R.id.move_left, 13);
        sViewsWithIds.put(R.id.move_right, 14);
        sViewsWithIds.put(R.id.move_top, 15);
        sViewsWithIds.put(R.id.move_down, 16);
        sViewsWithIds.put(R.id.text_operation, 17);
        sViewsWithIds.put(R.id.text_edit, 18);
        sViewsWithIds.put(R.id.text_move, 19);
        sViewsWithIds.put(R.id.text_font, 20);
        sViewsWithIds.put(R.id.text_size, 21);
        sViewsWithIds.put(R.id.text_color, 22);
        sViewsWithIds.put(R.id.text_bg_color, 23);
        sViewsWithIds.put(R.id.text_copy, 24);
        sViewsWithIds.put(R.id.text_lock, 25);
        sViewsWithIds.put(R.id.text_top, 26);
        sViewsWithIds.put(R.id.text_delete, 27);
        sViewsWithIds.put(R.id.image_operation, 28);
        sViewsWithIds.put(R.id.image_change, 29);
        sViewsWithIds.put(R.id.image_move, 30);
        sViewsWithIds.put(R.id.image_round, 31);
        sViewsWithIds.put(R.id.image_big, 32);
        sViewsWithIds.put(R.id.image_small, 33);
        sViewsWithIds.put(R.id.image_copy, 34);
        sViewsWithIds.put(R.id.image_lock, 35);
        sViewsWithIds.put(R.id.image_top, 36);
        sViewsWithIds.put(R.id.image_delete, 37);
        sViewsWithIds.put(R.id.round_seek_bar, 38);
        sViewsWithIds.put(R.id.spin_kit, 39);
        sViewsWithIds.put(R.id.all_add_operator, 40);
        sViewsWithIds.put(R.id.ads, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCoverDetaliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is root slot 0 plus the 41 ids in the table, whose highest index is 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityCoverDetaliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so indices jump: addBg is
        // slot 7 because R.id.add_bg maps to 7, then addIcon 8, addImage 10 and addText 9. A cast
        // fails at construction if the layout puts another widget type under one of these ids. The
        // local field count is 0, so nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.xw.repo.BubbleSeekBar) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[39]
            , (stickerlibrary.StickerView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            );
        // The root has no entry in the id table and always lands in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and covers the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidation until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; every call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind, as no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
