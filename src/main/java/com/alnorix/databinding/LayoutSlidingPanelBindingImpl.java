/*
 * Concrete sliding-panel binding that locates its twenty views once and keeps a dirty flag, with
 * no expressions to evaluate. Nineteen ids map to slots 1 to 19 of a twenty-slot array, and
 * mapBindings fills them while walking the inflated tree, with the root in slot 0. The private
 * constructor casts each slot and passes it to the abstract class. It then tags the root and
 * requests a first rebind, which only clears mDirtyFlags.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class LayoutSlidingPanelBindingImpl extends LayoutSlidingPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which cast in the constructor receives which view. The count
        // passed to mapBindings must stay larger than the highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayerDown, 1);
        sViewsWithIds.put(R.id.rlCarousel, 2);
        sViewsWithIds.put(R.id.rlPlayerList, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.llButtonView, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
        sViewsWithIds.put(R.id.select_cart_btn, 8);
        sViewsWithIds.put(R.id.share_btn, 9);
        sViewsWithIds.put(R.id.llDelete, 10);
        sViewsWithIds.put(R.id.scrollSliding, 11);
        sViewsWithIds.put(R.id.tvTrackName, 12);
        sViewsWithIds.put(R.id.tvTrackInfo1, 13);
        sViewsWithIds.put(R.id.tvTrackInfo2, 14);
        sViewsWithIds.put(R.id.tvTrackInfo3, 15);
        sViewsWithIds.put(R.id.tvTrackInfo4, 16);
        sViewsWithIds.put(R.id.llArtistView, 17);
        sViewsWithIds.put(R.id.ivArtistDown, 18);
        sViewsWithIds.put(R.id.lvArtist, 19);
    }

    private long mDirtyFlags = -1L;

    public LayoutSlidingPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the nineteen ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutSlidingPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in field order, not slot order: addBtn gets bindings[7] from R.id.add_btn,
        // while tvTrackName, registered as slot 12, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (com.alnorix.shared.widget.UITextView) bindings[15]
            , (com.alnorix.shared.widget.UITextView) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[12]
            );
        // Clears the root's own tag before setRootTag records this binding on it.
        this.rlSlideUpMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
