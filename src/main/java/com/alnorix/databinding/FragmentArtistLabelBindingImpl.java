/*
 * Fills the fragment_artist_label binding by letting mapBindings place the inflated views into 17
 * slots and casting each slot into the matching parent field. sIncludes declares two includes: the
 * view in slot 1 hosts release_bundle_slide_up, bound into slot 4, and the view in slot 2 hosts
 * backable_toolbar, bound into slot 3. sViewsWithIds assigns slots 5 to 16 by id. The layout has
 * nothing of its own to bind, so rebinds, invalidation, lifecycle owner and pending checks are
 * forwarded to both included bindings, toolbar first. mDirtyFlags keeps one bit per include plus
 * one for a full invalidation, under the instance lock.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentArtistLabelBindingImpl extends FragmentArtistLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent from sViewsWithIds, so mapBindings finds them by their
        // binding tags rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {com.alnorix.R.layout.release_bundle_slide_up});
        // Example: mainLayout sits in slot 2, and the backable_toolbar binding inside it is stored
        // in slot 3, which the constructor casts to BackableToolbarBinding.
        sIncludes.setIncludes(2, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {com.alnorix.R.layout.backable_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alnorix.R.id.artist_details_layout, 5);
        sViewsWithIds.put(com.alnorix.R.id.follow_tv, 6);
        sViewsWithIds.put(com.alnorix.R.id.artist_img, 7);
        sViewsWithIds.put(com.alnorix.R.id.all_btn, 8);
        sViewsWithIds.put(com.alnorix.R.id.artist_tablayout, 9);
        sViewsWithIds.put(com.alnorix.R.id.tab_view, 10);
        sViewsWithIds.put(com.alnorix.R.id.item_artist_label_recycle_view, 11);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_layout, 12);
        sViewsWithIds.put(com.alnorix.R.id.carts_tv, 13);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_recycle_view, 14);
        sViewsWithIds.put(com.alnorix.R.id.add_cart_btn, 15);
        sViewsWithIds.put(com.alnorix.R.id.drop_up_btn, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentArtistLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentArtistLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the slide-up panel and id 1 is the toolbar, as
        // onFieldChange expects; each cast follows the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Both includes are made contained bindings before invalidateAll, so rebinds they request
        // are routed through this binding.
        setContainedBinding(this.backableToolbar);
        setContainedBinding(this.includeSlidingPanelChildtwo);
        // Clears the binding tags of the three tag-located views once mapBindings has placed them.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slidingLayout.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 2 and drops the per-include flags, because both includes are
            // invalidated directly below.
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
        // The includes are asked outside the lock; pending work in either of them counts.
        if (backableToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSlidingPanelChildtwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports true without storing a value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so they observe on this binding's lifecycle.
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
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the flag and returns true, so the base class
                        // requests a rebind; other ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBackableToolbar(com.alnorix.databinding.BackableToolbarBinding BackableToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A separate bit from the panel's, so a change from each include is
                        // recorded on its own.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change raised during their execution sets a
            // fresh flag instead of being lost.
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
