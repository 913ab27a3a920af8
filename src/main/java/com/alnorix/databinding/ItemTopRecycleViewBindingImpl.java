/*
 * Builds the concrete row binding for item_top_recycle_view. mapBindings walks the inflated row
 * and fills a 19-slot array: slot 0 holds the root RelativeLayout and slots 1 to 18 hold the views
 * that sViewsWithIds lists by id. The private constructor casts each slot and passes them to
 * ItemTopRecycleViewBinding in that class's alphabetical parameter order. It then clears the root
 * tag, records the binding on the root and invalidates. With no variables or observed fields, the
 * bind cycle only sets and clears one dirty bit.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

public class ItemTopRecycleViewBindingImpl extends ItemTopRecycleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slot indexes into the bindings array, not view ids; they must stay in
        // step with the bindings[n] casts in the private constructor and stay below the array size
        // given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.position_layout, 1);
        sViewsWithIds.put(R.id.position_tv, 2);
        sViewsWithIds.put(R.id.cart_img_layout, 3);
        sViewsWithIds.put(R.id.cart_img_view, 4);
        sViewsWithIds.put(R.id.promo_img, 5);
        sViewsWithIds.put(R.id.play_mode_img, 6);
        sViewsWithIds.put(R.id.circularseekbar, 7);
        sViewsWithIds.put(R.id.rl_cart_img_view, 8);
        sViewsWithIds.put(R.id.rl_promo_img, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.title_name_tv, 11);
        sViewsWithIds.put(R.id.version_name_tv, 12);
        sViewsWithIds.put(R.id.artist_name_tv, 13);
        sViewsWithIds.put(R.id.label_name_tv, 14);
        sViewsWithIds.put(R.id.release_date_tv, 15);
        sViewsWithIds.put(R.id.add_cart_layout, 16);
        sViewsWithIds.put(R.id.add_btn, 17);
        sViewsWithIds.put(R.id.select_cart_btn, 18);
    }

    public ItemTopRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root in slot 0 plus the 18 id-mapped views, so the array covers the highest
        // slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTopRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: addBtn comes first from
        // slot 17, and tracItemRow, the root, comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.alnorix.shared.widget.circularSeekbar.CircularSeekBar) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.alnorix.shared.widget.UITextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.alnorix.shared.widget.UITextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.shared.widget.UITextView) bindings[12]
            );
        // tracItemRow is the root view (slot 0); its layout tag is not needed once mapping is
        // done.
        tracItemRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it marks the single rebind that executeBindings
                // consumes.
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
        // The local field count passed to the parent is 0, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports; no view is
            // updated because nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
