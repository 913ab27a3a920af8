/*
 * Builds the cart-row binding by mapping five views and keeps a dirty flag for binding passes.
 * mapBindings returns slots 0 to 4. Slots 1 to 4 go to the superclass in order, and slot 0 stays
 * in mboundView0. invalidateAll, hasPendingBindings and executeBindings each read or write
 * mDirtyFlags under the instance lock. A pass only clears the flag.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class ItemSelectCartRecycleViewBindingImpl extends ItemSelectCartRecycleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4 in the order the superclass parameters expect; slot 0 is the root,
        // so the array holds 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_img_layout, 1);
        sViewsWithIds.put(R.id.cart_img_view, 2);
        sViewsWithIds.put(R.id.cart_name_tv, 3);
        sViewsWithIds.put(R.id.current_holding_cart_imgv, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSelectCartRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectCartRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here match the parameter order one for one, so bindings[3] becomes
        // cartNameTv.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alnorix.shared.widget.UITextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is a RelativeLayout here; the cast fails if the layout's root is of another
        // type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the object dirty so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers this binding, so plain assignment suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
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
            // Marks the binding clean without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
