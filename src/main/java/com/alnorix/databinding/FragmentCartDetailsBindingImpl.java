/*
 * Turns the cart details view tree into typed fields and passes rebinding on to two included child
 * bindings. The static tables guide mapBindings: slots 1 and 2 hold the toolbar and slide-up
 * includes, whose bindings fill slots 3 and 4, and slots 5 to 11 are found by view id. The public
 * constructor walks the root once and hands the slot array to the private constructor, which casts
 * the slots, links the children and invalidates. The field handlers set bits in mDirtyFlags,
 * hasPendingBindings reads them and executeBindings clears them.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCartDetailsBindingImpl extends FragmentCartDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, two include containers, two child bindings and seven
        // id-matched views. The count passed to mapBindings in the constructor must match this
        // one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1 is the view that contains the toolbar include, and that include's binding goes
        // into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {com.alnorix.R.layout.backable_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {com.alnorix.R.layout.release_bundle_slide_up});
        // Views that have no binding expression but need a field are found by their android id,
        // and each id maps to the slot it fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnorix.R.id.cart_recycle_view, 5);
        sViewsWithIds.put(com.alnorix.R.id.no_item_in_cart_tv, 6);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_layout, 7);
        sViewsWithIds.put(com.alnorix.R.id.carts_tv, 8);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_recycle_view, 9);
        sViewsWithIds.put(com.alnorix.R.id.add_cart_btn, 10);
        sViewsWithIds.put(com.alnorix.R.id.drop_up_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCartDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-entry array in a single walk of root. Routing it through this()
        // lets the private constructor pass the cast slots to the superclass constructor, which
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange.
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[10]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[2]
            );
        // Links the toolbar binding to this one, so that a rebind the child requests goes up
        // through this binding.
        setContainedBinding(this.backableToolbar);
        // Clears the marker tag that mapBindings used to find this view.
        this.cartDetailsLayout.setTag(null);
        setContainedBinding(this.includeSlidingPanelChildtwo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slidingLayout.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        backableToolbar.invalidateAll();
        includeSlidingPanelChildtwo.invalidateAll();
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
        if (includeSlidingPanelChildtwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backableToolbar.setLifecycleOwner(lifecycleOwner);
        includeSlidingPanelChildtwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlidingPanelChildtwo((com.alnorix.databinding.ReleaseBundleSlideUpBinding) object, fieldId);
            case 1 :
                return onChangeBackableToolbar((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids leave the
     * flags unchanged. For example, 0x4 becomes 0x5.
     */
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the slide-up handler but sets bit 0x2. For example, a toolbar change after a
     * slide-up change turns 0x1 into 0x3.
     */
    private boolean onChangeBackableToolbar(com.alnorix.databinding.BackableToolbarBinding BackableToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        executeBindingsOn(includeSlidingPanelChildtwo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSlidingPanelChildtwo
        flag 1 (0x2L): backableToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
