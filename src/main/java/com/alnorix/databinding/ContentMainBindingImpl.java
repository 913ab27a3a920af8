/*
 * Connects the home layout's views and three included layouts to the base class fields, then keeps
 * the included bindings in step with this one. The constructor maps the tree into ten slots, with
 * slots 1 to 3 holding the included bindings, registers each one as contained, and starts a full
 * rebind. invalidateAll, setLifecycleOwner and executeBindings all fan out from this binding to
 * the three children, and hasPendingBindings asks the children too. Each child is watched as a
 * local field, so a whole-child change sets that child's own bit in mDirtyFlags.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Binding for the home content with three included layouts and no variables.
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 places the includes directly under the root view. The names, the slots 1 to 3
        // and the layout ids are matched by position, so the three arrays must keep the same
        // length and order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_music_player", "layout_sliding_panel", "layout_main_slideup"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_music_player,
                R.layout.layout_sliding_panel,
                R.layout.layout_main_slideup});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 4 to 9, after the root and the three includes; the casts in the
        // private constructor read these numbers.
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.fragment_frame, 5);
        sViewsWithIds.put(R.id.select_cart_layout, 6);
        sViewsWithIds.put(R.id.select_cart_recycle_view, 7);
        sViewsWithIds.put(R.id.add_cart_btn, 8);
        sViewsWithIds.put(R.id.drop_up_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed local field per included binding, numbered 0, 1 and 2 as
        // onFieldChange expects.
        super(bindingComponent, root, 3
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.alnorix.databinding.LayoutMusicPlayerBinding) bindings[1]
            , (com.alnorix.databinding.LayoutSlidingPanelBinding) bindings[2]
            , (com.alnorix.databinding.LayoutMainSlideupBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers each child as contained in this binding, so the children's rebinding is driven
        // from this binding.
        setContainedBinding(this.musicPlayer);
        setContainedBinding(this.musicSlideUp);
        setContainedBinding(this.releaseSlideUp);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is this binding's own flag, and bits 0x1 to 0x4 belong to the children.
                // Each child is then invalidated too, so one call marks four bindings dirty before
                // the single requestRebind.
                mDirtyFlags = 0x8L;
        }
        musicPlayer.invalidateAll();
        musicSlideUp.invalidateAll();
        releaseSlideUp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any level has work, checking its own flags first and then each
        // child in turn. For example, own flags of 0 with only releaseSlideUp pending still gives
        // true.
        if (musicPlayer.hasPendingBindings()) {
            return true;
        }
        if (musicSlideUp.hasPendingBindings()) {
            return true;
        }
        if (releaseSlideUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this class keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each child so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        musicPlayer.setLifecycleOwner(lifecycleOwner);
        musicSlideUp.setLifecycleOwner(lifecycleOwner);
        releaseSlideUp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child in flag-mapping order. Any id above 2 falls through to
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicPlayer((com.alnorix.databinding.LayoutMusicPlayerBinding) object, fieldId);
            case 1 :
                return onChangeMusicSlideUp((com.alnorix.databinding.LayoutSlidingPanelBinding) object, fieldId);
            case 2 :
                return onChangeReleaseSlideUp((com.alnorix.databinding.LayoutMainSlideupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicPlayer(com.alnorix.databinding.LayoutMusicPlayerBinding MusicPlayer, int fieldId) {
        // Only field id 0 marks the player dirty, setting bit 0x1. Any other id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicSlideUp(com.alnorix.databinding.LayoutSlidingPanelBinding MusicSlideUp, int fieldId) {
        // Same rule as for the player, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReleaseSlideUp(com.alnorix.databinding.LayoutMainSlideupBinding ReleaseSlideUp, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during their rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(musicPlayer);
        executeBindingsOn(musicSlideUp);
        executeBindingsOn(releaseSlideUp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicPlayer
        flag 1 (0x2L): musicSlideUp
        flag 2 (0x4L): releaseSlideUp
        flag 3 (0x8L): null
    flag mapping end*/
}
