/*
 * Locates all seventeen views of the playlist row in one pass and passes them to
 * ItemPlaylistBinding. The id table assigns slots, mapBindings fills a 17-slot array, and the
 * private constructor casts each slot to its type in the parent's parameter order. The dirty-flag
 * methods then manage rebinds. With no variables or observed fields, executing bindings just
 * resets the flags to zero.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;
import com.alnorix.shared.widget.UITextView;
import com.alnorix.shared.widget.circularSeekbar.CircularSeekBar;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 16 in table order, and slot 0 is the root, so the array holds
        // 17, the count given to mapBindings. Adding an id here means raising that count and
        // adding its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trac_item_row, 1);
        sViewsWithIds.put(R.id.cart_img_layout, 2);
        sViewsWithIds.put(R.id.cart_img_view, 3);
        sViewsWithIds.put(R.id.promo_img, 4);
        sViewsWithIds.put(R.id.play_mode_img, 5);
        sViewsWithIds.put(R.id.circularseekbar, 6);
        sViewsWithIds.put(R.id.title_name_tv, 7);
        sViewsWithIds.put(R.id.version_name_tv, 8);
        sViewsWithIds.put(R.id.artist_name_tv, 9);
        sViewsWithIds.put(R.id.genr_name_tv, 10);
        sViewsWithIds.put(R.id.album_option_view, 11);
        sViewsWithIds.put(R.id.add_delete_layout, 12);
        sViewsWithIds.put(R.id.add_delete_view, 13);
        sViewsWithIds.put(R.id.add_btn, 14);
        sViewsWithIds.put(R.id.select_cart_btn, 15);
        sViewsWithIds.put(R.id.remove_btn, 16);
    }

    public ItemPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by parameter, not by slot. Slot 14 goes first as addBtn, slot 0
        // becomes mainSongItemView, and slot 1 becomes tracItemRow. If the view at a slot has a
        // different type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[11]
            , (UITextView) bindings[9]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (CircularSeekBar) bindings[6]
            , (UITextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[15]
            , (UITextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (UITextView) bindings[8]
            );
        this.mainSongItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
            // Returns true for every variableId and discards the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole rebind, since no view here is updated from data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
