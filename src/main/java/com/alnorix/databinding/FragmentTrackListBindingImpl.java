/*
 * Finds the views of the track list layout, including an inflated backable_toolbar layout held as
 * a nested BackableToolbarBinding, and hands them to the FragmentTrackListBinding constructor. The
 * outer binding keeps the nested one in step by forwarding invalidation, the pending check, the
 * lifecycle owner and each execution pass to backableToolbar. Its mDirtyFlags uses bit 0x1 for a
 * change reported by the toolbar and bit 0x2 for a full invalidation. executeBindings clears both
 * bits and then runs the toolbar's bindings.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

public class FragmentTrackListBindingImpl extends FragmentTrackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array. setIncludes on the root (slot 0) puts the
        // include named backable_toolbar in slot 1 as a binding for R.layout.backable_toolbar,
        // which is why the id list below starts at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"backable_toolbar"},
            new int[] {1},
            new int[] {R.layout.backable_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tracklist_recycle_view, 2);
        sViewsWithIds.put(R.id.select_cart_layout, 3);
        sViewsWithIds.put(R.id.carts_tv, 4);
        sViewsWithIds.put(R.id.select_cart_recycle_view, 5);
        sViewsWithIds.put(R.id.add_cart_btn, 6);
        sViewsWithIds.put(R.id.drop_up_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, slot 0, which onFieldChange treats as the toolbar
        // binding. Each cast must match the slot given above; for example, add_cart_btn is slot 6
        // and becomes addCartBtn.
        super(bindingComponent, root, 1
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[1]
            , (com.alnorix.shared.widget.UITextView) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar as a child of this binding, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.backableToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backableToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backableToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backableToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackableToolbar((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackableToolbar(com.alnorix.databinding.BackableToolbarBinding BackableToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0 become 0x1, so hasPendingBindings returns true until the
                    // next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backableToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backableToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
