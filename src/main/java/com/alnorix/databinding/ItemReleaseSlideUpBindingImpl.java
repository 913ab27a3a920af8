/*
 * Wires the slide-up row's views into the superclass fields and keeps one dirty flag for binding
 * passes. mapBindings walks the root and fills fifteen slots, following the id-to-slot table built
 * in the static block. The private constructor then casts the slots in the superclass's argument
 * order. Setting or clearing mDirtyFlags always happens under the instance lock. executeBindings
 * only resets the flag, because no variables or observed fields feed it.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class ItemReleaseSlideUpBindingImpl extends ItemReleaseSlideUpBinding  {

    /**
     * No included layouts, so no child bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and ids take slots 1 to 14, which gives the array size 15. For
        // example, tvNumber goes to slot 7, and the constructor passes that slot as the fourteenth
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlReleaseLeftSide, 1);
        sViewsWithIds.put(R.id.cart_img_layout, 2);
        sViewsWithIds.put(R.id.cart_img_view, 3);
        sViewsWithIds.put(R.id.promo_img, 4);
        sViewsWithIds.put(R.id.play_mode_img, 5);
        sViewsWithIds.put(R.id.circularseekbar, 6);
        sViewsWithIds.put(R.id.tvNumber, 7);
        sViewsWithIds.put(R.id.llButtons, 8);
        sViewsWithIds.put(R.id.add_btn, 9);
        sViewsWithIds.put(R.id.select_cart_btn, 10);
        sViewsWithIds.put(R.id.llInfo, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvArtist, 13);
        sViewsWithIds.put(R.id.tvLabel, 14);
    }

    public ItemReleaseSlideUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReleaseSlideUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] becomes slideTrackItemLayout, passed eleventh as a
        // RelativeLayout. bindings[1] fills rlReleaseLeftSide. Changing a slot number in the
        // static block without changing it here would pair views with the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.alnorix.shared.widget.circularSeekbar.CircularSeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[14]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[12]
            );
        // Drops the tag that mapBindings read on the root, leaving the tag unused.
        this.slideTrackItemLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled now, so a new binding reports pending work until a frame
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or field has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll call until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without keeping the value, so nothing reaches executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
