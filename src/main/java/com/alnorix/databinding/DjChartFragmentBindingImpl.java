/*
 * Fills the chart fragment binding from an inflated view tree and forwards invalidation, lifecycle
 * and rebind work to its two included bindings, the toolbar and the release slide-up. mapBindings
 * walks the tree into a twelve-slot array using the static include and id tables, and the private
 * constructor casts each slot into its field. The binding's own dirty flags only record that
 * something changed, because it has no variables. executeBindings clears them and then runs each
 * include's pending work.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Concrete binding with no variables; the pending work lives in the two included layouts.
 */
public class DjChartFragmentBindingImpl extends DjChartFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 is slidingLayout, 2 is the LinearLayout holding the toolbar, 3
        // and 4 are the included bindings, and 5 to 11 are the views with ids. setIncludes(1, ...)
        // stores the slide-up include found under slot 1 in slot 4; setIncludes(2, ...) stores the
        // toolbar under slot 2 in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"release_bundle_slide_up"},
            new int[] {4},
            new int[] {R.layout.release_bundle_slide_up});
        sIncludes.setIncludes(2, 
            new String[] {"backable_toolbar"},
            new int[] {3},
            new int[] {R.layout.backable_toolbar});
        // These slot numbers must match the casts in the private constructor, or that cast fails
        // with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.djlist_tablayout, 5);
        sViewsWithIds.put(R.id.dj_recycle_view, 6);
        sViewsWithIds.put(R.id.select_cart_layout, 7);
        sViewsWithIds.put(R.id.carts_tv, 8);
        sViewsWithIds.put(R.id.drop_up_btn, 9);
        sViewsWithIds.put(R.id.select_cart_recycle_view, 10);
        sViewsWithIds.put(R.id.add_cart_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DjChartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DjChartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the slide-up binding and field 1 is the toolbar,
        // the order that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[3]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.alnorix.shared.widget.UITextView) bindings[9]
            , (com.alnorix.databinding.ReleaseBundleSlideUpBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            );
        // Registers each include as a child of this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.backableToolbar);
        setContainedBinding(this.includeSlidingPanelChildtwo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x4 is the full-rebind flag and replaces 0x1 and
                // 0x2, which only record include changes that a full rebind covers.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own flags, so they are invalidated too. requestRebind comes
        // last, so the scheduled pass finds every part dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backableToolbar.setLifecycleOwner(lifecycleOwner);
        includeSlidingPanelChildtwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include changed: 0 is the slide-up and 1 is the toolbar. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSlidingPanelChildtwo((com.alnorix.databinding.ReleaseBundleSlideUpBinding) object, fieldId);
            case 1 :
                return onChangeBackableToolbar((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSlidingPanelChildtwo(com.alnorix.databinding.ReleaseBundleSlideUpBinding IncludeSlidingPanelChildtwo, int fieldId) {
        // fieldId 0 is the whole-object change. It sets 0x1 and asks for a rebind; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during their work sets a fresh flag. For example, a toolbar change makes the flags
            // 0x2, and this step makes them 0 again.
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
