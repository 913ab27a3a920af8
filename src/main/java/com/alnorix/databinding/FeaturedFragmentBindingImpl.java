/*
 * Implements the featured_fragment binding by letting mapBindings place the inflated views into a
 * 20-slot array and casting each slot into the matching parent field. Static tables describe the
 * tree: sIncludes says the view in slot 1 hosts the release_bundle_slide_up include whose binding
 * fills slot 2, and sViewsWithIds assigns slots 3 to 19 by view id. The layout has nothing of its
 * own to bind, so every rebind only forwards to the included slide-up binding. mDirtyFlags, read
 * and written under the instance lock, records whether that work is pending. The constructor
 * attaches the included binding before invalidateAll schedules the first rebind.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeaturedFragmentBindingImpl extends FeaturedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 20 slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {2},
            new int[] {com.alnorix.R.layout.release_bundle_slide_up});
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id toolbar lands in bindings[4], which the constructor casts to
        // Toolbar for the toolbar field.
        sViewsWithIds.put(com.alnorix.R.id.alnorix_appbar_layout, 3);
        sViewsWithIds.put(com.alnorix.R.id.toolbar, 4);
        sViewsWithIds.put(com.alnorix.R.id.toolbar_image, 5);
        sViewsWithIds.put(com.alnorix.R.id.toolbar_search, 6);
        sViewsWithIds.put(com.alnorix.R.id.banner_scab_view, 7);
        sViewsWithIds.put(com.alnorix.R.id.cart_img_layout, 8);
        sViewsWithIds.put(com.alnorix.R.id.banner_view_pager, 9);
        sViewsWithIds.put(com.alnorix.R.id.scab_one_img, 10);
        sViewsWithIds.put(com.alnorix.R.id.scab_two_img, 11);
        sViewsWithIds.put(com.alnorix.R.id.my_tracks, 12);
        sViewsWithIds.put(com.alnorix.R.id.viewLine, 13);
        sViewsWithIds.put(com.alnorix.R.id.feature_link_recycle_view, 14);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_layout, 15);
        sViewsWithIds.put(com.alnorix.R.id.carts_tv, 16);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_recycle_view, 17);
        sViewsWithIds.put(com.alnorix.R.id.add_cart_btn, 18);
        sViewsWithIds.put(com.alnorix.R.id.drop_up_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FeaturedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array of views and the included binding that
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FeaturedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, with id 0 being the included panel that
        // onFieldChange handles; the cast order must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.alnorix.shared.widget.UITextView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Makes this binding the panel's container, so a rebind the panel requests is routed
        // through this binding.
        setContainedBinding(this.includeSlidingPanelChildtwo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views, since they
        // carry no id in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.slidingLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single flag and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1 and drops any panel flag, because the panel is invalidated directly
            // on the next line.
            mDirtyFlags = 0x2L;
        }
        includeSlidingPanelChildtwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the panel is asked outside it; pending work
            // in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Passes the owner down so the panel observes with the same lifecycle as this binding.
        includeSlidingPanelChildtwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlidingPanelChildtwo((com.alnorix.databinding.ReleaseBundleSlideUpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets flag 0 and returns true, which lets the base class
                        // request a rebind; any other id returns false and changes nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the panel runs, so a change raised while it executes sets a
            // fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the panel's pending bindings now rather than waiting for its own scheduled pass.
        executeBindingsOn(includeSlidingPanelChildtwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSlidingPanelChildtwo
        flag 1 (0x2L): null
    flag mapping end*/
}
