/*
 * Wraps the toolbar layout's views in one object that does no data binding work. The public
 * constructor asks the library to walk the inflated tree into a nine-slot array, using the id
 * table below to place each view. The private constructor then casts those slots into the base
 * class fields and marks the root as bound. The dirty flag only records whether a rebind is
 * pending, and the rebind pass clears it without touching any view.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Toolbar binding; it holds no variables and does no property binding.
 */
public class BackableToolbarBindingImpl extends BackableToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings fills for that view id. Slot 0 is the
        // root, so ids start at 1, and the numbers must match the indices cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_nav_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.cart_name_title_layout, 3);
        sViewsWithIds.put(R.id.title_top_tv, 4);
        sViewsWithIds.put(R.id.items_count_tv, 5);
        sViewsWithIds.put(R.id.all_btn, 6);
        sViewsWithIds.put(R.id.clear_tv, 7);
        sViewsWithIds.put(R.id.toolbar_search, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BackableToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BackableToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. The casts follow the base
        // constructor's parameter order, not slot order, so all_btn in slot 6 is passed first.
        super(bindingComponent, root, 0
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (com.alnorix.shared.widget.UITextView) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root once it has been mapped. setRootTag then stores this binding
        // on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit. requestRebind then schedules executeBindings, which sets
                // the value back to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
