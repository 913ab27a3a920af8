/*
 * Locates the row's views in one walk of the view tree with mapBindings and hands them to
 * ItemArtistLabelRecycleViewBinding. Unlike the other bindings here, it keeps no separate root
 * field, because the root is already the public mainSongItemView. With no variables or
 * expressions, its dirty flag only records whether a rebind is pending.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

public class ItemArtistLabelRecycleViewBindingImpl extends ItemArtistLabelRecycleViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids take slots 1 to 12 and the root takes slot 0, which is why mapBindings is
        // given 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_img_layout, 1);
        sViewsWithIds.put(R.id.cart_img_view, 2);
        sViewsWithIds.put(R.id.promo_img, 3);
        sViewsWithIds.put(R.id.play_mode_img, 4);
        sViewsWithIds.put(R.id.circularseekbar, 5);
        sViewsWithIds.put(R.id.title_name_tv, 6);
        sViewsWithIds.put(R.id.version_name_tv, 7);
        sViewsWithIds.put(R.id.artist_name_tv, 8);
        sViewsWithIds.put(R.id.genr_name_tv, 9);
        sViewsWithIds.put(R.id.add_cart_layout, 10);
        sViewsWithIds.put(R.id.add_btn, 11);
        sViewsWithIds.put(R.id.select_cart_btn, 12);
    }

    public ItemArtistLabelRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemArtistLabelRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alnorix.shared.widget.circularSeekbar.CircularSeekBar) bindings[5]
            , (com.alnorix.shared.widget.UITextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            );
        // Clears the root's layout tag, then stores this binding as the root's tag, so the view
        // can later be matched back to its binding.
        this.mainSongItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so assigning it instead of or-ing it loses nothing.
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
        // Accepts any variable id and reports it as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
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
