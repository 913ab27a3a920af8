/*
 * Concrete binding for a cart-detail row. One walk of the view tree fills a thirteen-slot array,
 * and each view is handed to the parent class's fields. The root itself goes to the public
 * tracItemRow, so no private root field is kept. A single dirty flag tracks pending rebinds. The
 * binding has no variables, so the flag is only ever set by invalidateAll and cleared by
 * executeBindings.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

public class ItemCartDetailsRecycleViewBindingImpl extends ItemCartDetailsRecycleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids take slots 1 to 12. The root, which has no entry here, occupies slot 0.
        sViewsWithIds.put(R.id.cart_img_view, 1);
        sViewsWithIds.put(R.id.promo_img, 2);
        sViewsWithIds.put(R.id.play_mode_img, 3);
        sViewsWithIds.put(R.id.circularseekbar, 4);
        sViewsWithIds.put(R.id.title_name_tv, 5);
        sViewsWithIds.put(R.id.version_name_tv, 6);
        sViewsWithIds.put(R.id.artist_name_tv, 7);
        sViewsWithIds.put(R.id.genr_name_tv, 8);
        sViewsWithIds.put(R.id.edit_delete_layout, 9);
        sViewsWithIds.put(R.id.edit_btn, 10);
        sViewsWithIds.put(R.id.remove_btn, 11);
        sViewsWithIds.put(R.id.album_option_view, 12);
    }
    // views

    public ItemCartDetailsRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root slot plus the twelve id slots. A new id needs both an entry
        // above and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartDetailsRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, albumOptionView
        // comes first from slot 12, and the root in slot 0 is passed twelfth as the RelativeLayout
        // tracItemRow.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.alnorix.shared.widget.circularSeekbar.CircularSeekBar) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            );
        // The root is reached through the public tracItemRow field, so its tag is cleared there
        // before setRootTag stores this binding on it.
        this.tracItemRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit stands for the whole layout.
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
        // Every id is reported as set, and nothing is kept.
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
            // No view is updated. Zeroing the flag is the entire rebind and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
