/*
 * Holds the views of one list row and tracks whether a binding pass is pending. The public
 * constructor gives the root to mapBindings, which collects fifteen views into an array indexed by
 * sViewsWithIds, with the root at slot 0. The private constructor casts each slot into the
 * superclass fields, tags the root, and schedules a first pass. mDirtyFlags is the only mutable
 * state; invalidateAll, hasPendingBindings and executeBindings each touch it under the instance
 * lock.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class ItemReleaseListBindingImpl extends ItemReleaseListBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the bindings array, and slot 0 is kept for the root. Fourteen ids
        // plus the root give the size 15 passed to mapBindings; for example, add_btn lands in
        // bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_img_layout, 1);
        sViewsWithIds.put(R.id.cart_img_view, 2);
        sViewsWithIds.put(R.id.promo_img, 3);
        sViewsWithIds.put(R.id.play_mode_img, 4);
        sViewsWithIds.put(R.id.circularseekbar, 5);
        sViewsWithIds.put(R.id.rl_cart_img_view, 6);
        sViewsWithIds.put(R.id.rl_promo_img, 7);
        sViewsWithIds.put(R.id.add_cart_layout, 8);
        sViewsWithIds.put(R.id.add_btn, 9);
        sViewsWithIds.put(R.id.select_cart_btn, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvArtist, 12);
        sViewsWithIds.put(R.id.tvLabel, 13);
        sViewsWithIds.put(R.id.tvReleaseDate, 14);
    }

    public ItemReleaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReleaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. bindings[9] goes
        // first, and the root in bindings[0] goes sixth, cast to LinearLayout. A mismatched cast
        // throws ClassCastException while the row is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alnorix.shared.widget.circularSeekbar.CircularSeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (com.alnorix.shared.widget.UITextView) bindings[12]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            );
        // Clears the tag mapBindings used to find the root, so the tag is free for other code.
        this.llItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set, and this assignment narrows it to the
                // one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
            // The pass writes no view; it only marks the binding clean, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
