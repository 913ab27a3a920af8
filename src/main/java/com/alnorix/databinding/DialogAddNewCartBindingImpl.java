/*
 * Fills the new-cart dialog fields by mapping the inflated tree into eight slots and casting each
 * slot into the base constructor. The binding holds no variables and watches nothing. Its only
 * state is a dirty flag, which invalidateAll sets and executeBindings clears without changing any
 * view.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * New cart dialog binding; it holds no variables and does no property binding.
 */
public class DialogAddNewCartBindingImpl extends DialogAddNewCartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids start at 1. These numbers must match the indices cast in the
        // private constructor; for instance, cart_name_txt in slot 2 becomes cartNameTxt.
        sViewsWithIds.put(R.id.close_add_cart_btn, 1);
        sViewsWithIds.put(R.id.cart_name_txt, 2);
        sViewsWithIds.put(R.id.error_cart_name_tv, 3);
        sViewsWithIds.put(R.id.make_default_layout, 4);
        sViewsWithIds.put(R.id.make_default_txt, 5);
        sViewsWithIds.put(R.id.make_default_switch, 6);
        sViewsWithIds.put(R.id.create_new_cart_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddNewCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddNewCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, hence 0. The casts run in the base constructor's
        // parameter order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with nothing to bind, that pass only
        // sets the flag back to 0.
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
            // Stays true from any invalidateAll until the next executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
