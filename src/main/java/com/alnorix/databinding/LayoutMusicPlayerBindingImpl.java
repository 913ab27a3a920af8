/*
 * Binds the music-player layout to typed view references without evaluating any binding
 * expressions. A static table maps nine view ids to slots 1 through 9 of a ten-element array.
 * mapBindings fills that array from the inflated tree with the root in slot 0, and the constructor
 * hands each slot to the superclass fields. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class LayoutMusicPlayerBindingImpl extends LayoutMusicPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in the bindings array where mapBindings stores the view found
        // with that id; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewOne, 1);
        sViewsWithIds.put(R.id.llPlayerRightView, 2);
        sViewsWithIds.put(R.id.ivPlayerView, 3);
        sViewsWithIds.put(R.id.ivPlayList, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
        sViewsWithIds.put(R.id.pgPlayPauseLayout, 6);
        sViewsWithIds.put(R.id.pgPlayPause, 7);
        sViewsWithIds.put(R.id.tvTrackInfo1, 8);
        sViewsWithIds.put(R.id.audioPg, 9);
    }

    /**
     * Starts with every bit set. The only flag later code sets is 0x1, and zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match a slot number above; for example bindings[9] is the view under
        // R.id.audioPg and goes to the first view parameter.
        super(bindingComponent, root, 0
            , (com.alnorix.shared.widget.musicPlayer.Slider) bindings[9]
            , (com.alnorix.shared.widget.musicPlayer.PlayPauseView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alnorix.shared.widget.UITextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rlMusicPlayerMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to evaluate, so a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
