/*
 * Links the top_fragment binding to its views and keeps its two included bindings in step with it.
 * The static tables tell mapBindings where each view goes in a 12-slot array. Slots 1 and 2 host
 * included layouts whose bindings land in slots 4 and 3, and views with ids fill slots 5 to 11.
 * The constructor casts those slots into the parent's fields, registers the included bindings and
 * requests a first rebind. Invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to both included bindings, and a change reported by either one sets its own bit in
 * mDirtyFlags.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.BR;

public class TopFragmentBindingImpl extends TopFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the same slot count passed to mapBindings. setIncludes(1, ...) records that the
        // view in slot 1 holds the release_bundle_slide_up include, whose binding is stored in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {com.alnorix.R.layout.release_bundle_slide_up});
        sIncludes.setIncludes(2, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {com.alnorix.R.layout.backable_toolbar});
        // Slots 0 to 4 are not in this table: 0 to 2 are views whose tags the constructor resets,
        // and 3 and 4 are the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnorix.R.id.toplist_tablayout, 5);
        sViewsWithIds.put(com.alnorix.R.id.top_recycle_view, 6);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_layout, 7);
        sViewsWithIds.put(com.alnorix.R.id.carts_tv, 8);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_recycle_view, 9);
        sViewsWithIds.put(com.alnorix.R.id.add_cart_btn, 10);
        sViewsWithIds.put(com.alnorix.R.id.drop_up_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the two static tables, and the private
        // constructor reads each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count, with index 0 for the slide-up include and 1 for the
        // toolbar, matching the cases in onFieldChange. The casts must use the slots set in the
        // static block; for example, addCartBtn reads slot 10 because add_cart_btn maps to 10.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[10]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Marks both included bindings as held by this one, so executeBindings runs them directly.
        this.setContainedBinding(this.backableToolbar);
        this.setContainedBinding(this.includeSlidingPanelChildtwo);
        // Slot 0 is the root RelativeLayout and slot 2 is the LinearLayout that hosts the toolbar
        // include. Their tags, and the sliding panel's tag, are reset to null once lookup is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which no change callback sets, so it only marks the whole binding
                // dirty. Assigning the value instead of OR-ing it drops bits 0 and 1, and the two
                // included bindings are invalidated directly just below.
                mDirtyFlags = 0x4L;
        }
        backableToolbar.invalidateAll();
        includeSlidingPanelChildtwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or either included binding has pending
        // work. The lock covers only this object's flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their observers follow the same lifecycle.
        backableToolbar.setLifecycleOwner(lifecycleOwner);
        includeSlidingPanelChildtwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of the two tracked local fields. Any other id falls through and
        // returns false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlidingPanelChildtwo((com.alnorix.databinding.ReleaseBundleSlideUpBinding) object, fieldId);
            case 1 :
                return onChangeBackableToolbar((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, counts here. A single property
        // id returns false and leaves the flags alone. For example, an _all change turns
        // mDirtyFlags from 0 into 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackableToolbar(com.alnorix.databinding.BackableToolbarBinding BackableToolbar, int fieldId) {
        // Same rule as the slide-up include, but it sets bit 1: from 0 the flags become 0x2.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before any work starts, so a change that
            // arrives while the included bindings run sets a fresh bit and is not lost. No view in
            // this layout is bound here; only the included bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backableToolbar);
        executeBindingsOn(includeSlidingPanelChildtwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSlidingPanelChildtwo
        flag 1 (0x2L): backableToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
