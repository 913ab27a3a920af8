/*
 * Builds the player list binding from a view tree and relays invalidation, lifecycle and binding
 * work to its one included toolbar. mapBindings fills an eight-slot array: slot 0 is the root
 * RelativeLayout, slot 1 is the toolbar binding, and slots 2 to 7 are the views listed by id. The
 * dirty flags hold no data values, since the layout has no variables. executeBindings clears them
 * and runs the toolbar's pending bindings.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Binding for the player list layout with the toolbar include and no variables.
 */
public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // A parent index of 0 means the toolbar include sits directly under the root. Its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"backable_toolbar"},
            new int[] {1},
            new int[] {R.layout.backable_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor, or that cast
        // fails with a ClassCastException.
        sViewsWithIds.put(R.id.playlist_recycle_view, 2);
        sViewsWithIds.put(R.id.no_item_in_playlist_tv, 3);
        sViewsWithIds.put(R.id.select_cart_layout, 4);
        sViewsWithIds.put(R.id.select_cart_recycle_view, 5);
        sViewsWithIds.put(R.id.add_cart_btn, 6);
        sViewsWithIds.put(R.id.drop_up_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[1]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Makes the toolbar a child binding, so its rebinds are driven through this binding.
        setContainedBinding(this.backableToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 is the toolbar-change flag; assigning 0x2
                // drops earlier bits. Example: after a toolbar change the flags are 0x1,
                // invalidateAll makes them 0x2, and executeBindings makes them 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backableToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, a change of the whole toolbar binding, sets 0x1 and asks for a rebind.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Own flags are already zero at this point, so hasPendingBindings then depends only on the
        // toolbar's state.
        executeBindingsOn(backableToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backableToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
