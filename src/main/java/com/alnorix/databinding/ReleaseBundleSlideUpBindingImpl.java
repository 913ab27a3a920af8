/*
 * Builds the binding for the release bundle slide-up layout and coordinates it with the bindings
 * of the two layouts it includes. mapBindings fills a 7-slot array, placing the included top and
 * bottom bindings at slots 2 and 3 and plain views at slots 0, 1, 4, 5 and 6. The parent registers
 * both children as contained bindings and observes them as local fields 0 and 1; a field-id-0
 * change in either sets that child's dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on both children.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnorix.R;

public class ReleaseBundleSlideUpBindingImpl extends ReleaseBundleSlideUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the inner LinearLayout at 1, the two includes at 2 and 3,
        // and the three id views at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the view at slot 1; their bindings land in slots 2 and 3,
        // matched to the two layout names in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sliding_up_top_view", "layout_sliding_up_bottom_view"},
            new int[] {2, 3},
            new int[] {R.layout.layout_sliding_up_top_view,
                R.layout.layout_sliding_up_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSliderDown, 4);
        sViewsWithIds.put(R.id.slideup_scroll, 5);
        sViewsWithIds.put(R.id.slideup_recycleview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ReleaseBundleSlideUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReleaseBundleSlideUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is slideupMoreformLayout and id 1 is slideupTrackinfoLayout, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.databinding.LayoutSlidingUpBottomViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.alnorix.databinding.LayoutSlidingUpTopViewBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rlReleaseSlideUpMain is slot 0, the root, so this clears the root's mapping tag.
        this.rlReleaseSlideUpMain.setTag(null);
        // Links each child to this parent so the child's changes and rebind requests are routed
        // through this binding.
        setContainedBinding(this.slideupMoreformLayout);
        setContainedBinding(this.slideupTrackinfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks the parent itself; the children are reset by their own
                // invalidateAll calls below.
                mDirtyFlags = 0x4L;
        }
        slideupTrackinfoLayout.invalidateAll();
        slideupMoreformLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with work left makes the whole tree pending, even when this binding's own
        // flags are clear.
        if (slideupTrackinfoLayout.hasPendingBindings()) {
            return true;
        }
        if (slideupMoreformLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings receive the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        slideupTrackinfoLayout.setLifecycleOwner(lifecycleOwner);
        slideupMoreformLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom layout and 1 the top layout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSlideupMoreformLayout((com.alnorix.databinding.LayoutSlidingUpBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeSlideupTrackinfoLayout((com.alnorix.databinding.LayoutSlidingUpTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideupMoreformLayout(LayoutSlidingUpBottomViewBinding SlideupMoreformLayout, int fieldId) {
        // Only field id 0 sets bit 0 (0x1) and reports the change; any other id leaves the flags
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSlideupTrackinfoLayout(LayoutSlidingUpTopViewBinding SlideupTrackinfoLayout, int fieldId) {
        // Same rule as the bottom layout, but sets bit 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before the children run, so a change reported
            // during their pass sets a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, the top layout before the bottom one.
        executeBindingsOn(slideupTrackinfoLayout);
        executeBindingsOn(slideupMoreformLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slideupMoreformLayout
        flag 1 (0x2L): slideupTrackinfoLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
