/*
 * Connects the views of the sliding-up top layout to the fields of LayoutSlidingUpTopViewBinding
 * and tracks whether a rebind is pending. The static table gives each view id a slot in the array
 * that mapBindings fills from the root view, and the private constructor hands those slots to the
 * superclass in its parameter order. The single dirty bit set by invalidateAll is what
 * hasPendingBindings reports and what executeBindings clears, because no data expressions are
 * bound here.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class LayoutSlidingUpTopViewBindingImpl extends LayoutSlidingUpTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns; slot 0 is kept for the root, so the
        // ids start at 1 and the highest, 15, fits the size of 16 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llImageAndButtons, 1);
        sViewsWithIds.put(R.id.ivBannerImage, 2);
        sViewsWithIds.put(R.id.promo_image, 3);
        sViewsWithIds.put(R.id.llAllAddCart, 4);
        sViewsWithIds.put(R.id.all_add_btn, 5);
        sViewsWithIds.put(R.id.all_select_cart_btn, 6);
        sViewsWithIds.put(R.id.play_all_btn, 7);
        sViewsWithIds.put(R.id.share_btn, 8);
        sViewsWithIds.put(R.id.ivFbShare, 9);
        sViewsWithIds.put(R.id.ivTwitterShare, 10);
        sViewsWithIds.put(R.id.llInfo, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvArtist, 13);
        sViewsWithIds.put(R.id.tvLabel, 14);
        sViewsWithIds.put(R.id.tvReleaseDate, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSlidingUpTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is one slot for the root plus fifteen id entries; a new entry in the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSlidingUpTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding observes nothing. Each cast picks the slot set in the
        // table: ivBannerImage was put at 2, so bindings[2] becomes the third view argument.
        super(bindingComponent, root, 0
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (com.alnorix.shared.widget.UITextView) bindings[15]
            , (com.alnorix.shared.widget.UITextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers have already set every dirty bit; this narrows the flags to bit 0 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id reports true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
