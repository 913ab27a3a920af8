/*
 * Fills the release list binding from its view tree and passes invalidation, lifecycle and rebind
 * work on to the slide-up and toolbar includes. A twelve-slot array from mapBindings holds the
 * root LinearLayout at 0, slidingLayout at 1, an inner RelativeLayout at 2, the toolbar and
 * slide-up bindings at 3 and 4, and the views mapped by id at 5 to 11. The layout has no
 * variables, so its own dirty flags only signal pending work. executeBindings resets them and then
 * runs each include.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Binding for the release list layout with two includes and no variables.
 */
public class FragmentReleaselistBindingImpl extends FragmentReleaselistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The slide-up include under slot 1 is stored in slot 4, and the toolbar include under
        // slot 2 is stored in slot 3. The private constructor reads them back from those slots.
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {R.layout.release_bundle_slide_up});
        sIncludes.setIncludes(2, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {R.layout.backable_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 must match the casts passed to the super constructor. Those casts follow
        // the parameter order, not the slot order.
        sViewsWithIds.put(R.id.search_list_tab_layout, 5);
        sViewsWithIds.put(R.id.rl_release_list, 6);
        sViewsWithIds.put(R.id.no_data_tv, 7);
        sViewsWithIds.put(R.id.select_cart_layout, 8);
        sViewsWithIds.put(R.id.select_cart_recycle_view, 9);
        sViewsWithIds.put(R.id.add_cart_btn, 10);
        sViewsWithIds.put(R.id.drop_up_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentReleaselistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReleaselistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the slide-up and 1 is titleLayout, the order that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[10]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            );
        // Each include becomes a child binding, so its rebinds run through this binding.
        setContainedBinding(this.includeSlidingPanelChildtwo);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with the full-rebind flag 0x4. The 0x1 and 0x2 flags only
                // record include changes, which a full rebind covers.
                mDirtyFlags = 0x4L;
        }
        includeSlidingPanelChildtwo.invalidateAll();
        titleLayout.invalidateAll();
        // Both includes are invalidated first, so the pass that requestRebind schedules finds all
        // of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks in order: own flags, then the slide-up, then the toolbar. For example, flags of 0
        // with a dirty toolbar still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSlidingPanelChildtwo.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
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
        // The includes get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        includeSlidingPanelChildtwo.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlidingPanelChildtwo((com.alnorix.databinding.ReleaseBundleSlideUpBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding. It sets 0x1; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.alnorix.databinding.BackableToolbarBinding TitleLayout, int fieldId) {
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
        executeBindingsOn(includeSlidingPanelChildtwo);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSlidingPanelChildtwo
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
