/*
 * Concrete binding for activity_login. mapBindings fills an eight-slot array from the root's tag
 * and the ids in sViewsWithIds, and the constructor casts each slot into a base field. The layout
 * has no variables, so the rebind cycle only sets and clears one dirty bit, and executeBindings
 * writes nothing to the views.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Concrete activity_login binding; the root, loginView, sits in slot 0.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, etEmailUserName in slot 1 through btnContactUs in slot 7;
        // slot 0 is kept for the root, which mapBindings finds by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etEmailUserName, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.tvErrorMsg, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.btnForgotPassword, 5);
        sViewsWithIds.put(R.id.btnCreateAccount, 6);
        sViewsWithIds.put(R.id.btnContactUs, 7);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base's alphabetical parameters: btnContactUs comes from slot
        // 7, for example, and loginView, the root, from slot 0.
        super(bindingComponent, root, 0
            , (com.alnorix.shared.widget.UITextView) bindings[7]
            , (com.alnorix.shared.widget.UITextView) bindings[6]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.shared.widget.UITextView) bindings[3]
            );
        this.loginView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding finds it and a later bind
        // on the same view returns it instead of building another one.
        setRootTag(root);
        // Forces a first executeBindings pass; hasPendingBindings turns false only after that pass
        // has run.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
