/*
 * Turns the genre listing view tree into typed fields and passes rebinding on to the included
 * toolbar and slide-up bindings. The static tables guide mapBindings: slot 1, the sliding panel,
 * holds the slide-up include in slot 4; slot 2, an unnamed LinearLayout, holds the toolbar include
 * in slot 3; slots 5 to 17 are found by id. The private constructor casts every slot into the
 * superclass fields, links both children and invalidates. mDirtyFlags is shared between the change
 * handlers, hasPendingBindings and executeBindings.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGenreListingBindingImpl extends FragmentGenreListingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: root, two include containers, two child bindings and thirteen id-matched
        // views. The same count is passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Here the sliding panel itself, slot 1, hosts the slide-up include.
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {com.alnorix.R.layout.release_bundle_slide_up});
        // The toolbar include sits inside slot 2, a container that has no public field.
        sIncludes.setIncludes(2, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {com.alnorix.R.layout.backable_toolbar});
        // Thirteen ids fill slots 5 to 17. Only the id-to-slot pairs matter, not the order of the
        // put calls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alnorix.R.id.genres_list_tablayout, 5);
        sViewsWithIds.put(com.alnorix.R.id.banner_scab_layout, 6);
        sViewsWithIds.put(com.alnorix.R.id.banner_scab_view, 7);
        sViewsWithIds.put(com.alnorix.R.id.cart_img_layout, 8);
        sViewsWithIds.put(com.alnorix.R.id.banner_view_pager, 9);
        sViewsWithIds.put(com.alnorix.R.id.scab_one_img, 10);
        sViewsWithIds.put(com.alnorix.R.id.scab_two_img, 11);
        sViewsWithIds.put(com.alnorix.R.id.genres_list_recycle_view, 12);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_layout, 13);
        sViewsWithIds.put(com.alnorix.R.id.carts_tv, 14);
        sViewsWithIds.put(com.alnorix.R.id.select_cart_recycle_view, 15);
        sViewsWithIds.put(com.alnorix.R.id.add_cart_btn, 16);
        sViewsWithIds.put(com.alnorix.R.id.drop_up_btn, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held only so its marker tag can be cleared; the superclass exposes no field for this
     * container.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentGenreListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once into an 18-entry array and hands it to the private constructor, which
        // uses it for the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGenreListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed children. The argument order must follow the superclass
        // constructor: for example, slot 16 becomes addCartBtn and slot 1 becomes slidingLayout. A
        // wrong view type in any slot throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[16]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (com.alnorix.shared.widget.UITextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            );
        // Links both child bindings so that their rebind requests go up through this binding.
        setContainedBinding(this.backableToolbar);
        setContainedBinding(this.includeSlidingPanelChildtwo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings relied on to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Comes after every assignment, so the first pass sees a complete binding.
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
     * For example, a toolbar change and then a panel change before the next pass leave 0x4 | 0x2 |
     * 0x1 = 0x7; executeBindings later resets it to 0. Field ids other than 0 are ignored.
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
     * Only field id 0 sets 0x2 and returns true.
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
