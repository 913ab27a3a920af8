/*
 * Maps the views of the main menu fragment layout into the fields of MainMenuFragmentBinding and
 * keeps the pending-rebind state for it. A static table assigns each view id a slot, mapBindings
 * fills a 12-slot array from the root, and the private constructor casts each slot to the type the
 * superclass expects. invalidateAll sets one dirty bit and schedules a pass; executeBindings only
 * clears that bit, since nothing in the layout is bound to data, and hasPendingBindings reports
 * whether the bit is still set.
 */
package com.alnorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorix.R;

public class MainMenuFragmentBindingImpl extends MainMenuFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are used here; slot 0 is the root ScrollView, so the array size is 12.
        sViewsWithIds.put(R.id.recyclerCart, 1);
        sViewsWithIds.put(R.id.no_cart_tv, 2);
        sViewsWithIds.put(R.id.playlist, 3);
        sViewsWithIds.put(R.id.my_tracks, 4);
        sViewsWithIds.put(R.id.account_tv, 5);
        sViewsWithIds.put(R.id.user_email_tv, 6);
        sViewsWithIds.put(R.id.llSetting, 7);
        sViewsWithIds.put(R.id.account_profile, 8);
        sViewsWithIds.put(R.id.llContactUs, 9);
        sViewsWithIds.put(R.id.logout, 10);
        sViewsWithIds.put(R.id.user_name_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MainMenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: accountProfile comes
        // first and was put at slot 8, so bindings[8] leads.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alnorix.shared.widget.UITextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            );
        // The root has no table entry; mapBindings places it at slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0 and queues the first pass.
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
        // Nothing is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
