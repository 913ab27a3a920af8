/*
 * Concrete binding for layout_main_slideup, a layout that includes two other layouts inside the
 * LinearLayout at slot 1. mapBindings fills 7 slots: 0 is the root RelativeLayout, 1 the
 * LinearLayout holding the includes, 2 and 3 the nested top and bottom bindings, and 4 to 6 the
 * id-mapped views. The constructor registers both nested bindings as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to them, so the
 * parent and its includes move through the bind cycle together. Dirty bits 0x1 and 0x2 record
 * changes reported by the bottom and top includes, and 0x4 is the invalidate-all bit.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.BR;
import com.alnorix.R;

public class LayoutMainSlideupBindingImpl extends LayoutMainSlideupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the bindings array size; include slots are described relative to that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 1 is the slot of the LinearLayout holding the includes; the two names map in order
        // to slots 2 and 3 and to the two layout ids, so the top view lands in slot 2 and the
        // bottom view in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sliding_up_top_view", "layout_sliding_up_bottom_view"},
            new int[] {2, 3},
            new int[] {R.layout.layout_sliding_up_top_view,
                R.layout.layout_sliding_up_bottom_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSliderDown, 4);
        sViewsWithIds.put(R.id.slideup_scroll, 5);
        sViewsWithIds.put(R.id.slideup_recycleview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutMainSlideupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6, which are used by sIncludes and sViewsWithIds together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainSlideupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two cases in onFieldChange: 0 for slideupMoreformLayout and 1
        // for slideupTrackinfoLayout. Slots 2 and 3 arrive already cast to nested binding types.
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
        // The root RelativeLayout's tag is cleared as well as that of the includes' container.
        this.rlReleaseSlideUpMain.setTag(null);
        // Makes this binding the container of each include, so an include's rebind is driven
        // through this binding's cycle.
        setContainedBinding(this.slideupMoreformLayout);
        setContainedBinding(this.slideupTrackinfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the include bits 0x1 and 0x2 are set only from
                // the onChange callbacks.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the coming pass finds them
        // pending as well.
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
        // The parent counts as pending if either include is, even when its own flags are 0.
        if (slideupTrackinfoLayout.hasPendingBindings()) {
            return true;
        }
        if (slideupMoreformLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the includes observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        slideupTrackinfoLayout.setLifecycleOwner(lifecycleOwner);
        slideupMoreformLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bottom include and 1 is the top include; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSlideupMoreformLayout((com.alnorix.databinding.LayoutSlidingUpBottomViewBinding) object, fieldId);
            case 1 :
                return onChangeSlideupTrackinfoLayout((com.alnorix.databinding.LayoutSlidingUpTopViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideupMoreformLayout(LayoutSlidingUpBottomViewBinding SlideupMoreformLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the include changed as a whole; any other fieldId returns false, so no
            // rebind is requested.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is the bottom include per the flag mapping; |= keeps bits
                        // already set by other changes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSlideupTrackinfoLayout(LayoutSlidingUpTopViewBinding SlideupTrackinfoLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 is the top include; it is set the same way as the bottom
                        // include's bit.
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
            // Flags are cleared before the includes run, so a change that arrives while they run
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include in turn, top then bottom.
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
