/*
 * Concrete binding for activity_signup. The constructor has mapBindings walk the tree into a
 * 22-slot array, using the root's tag for slot 0 and sViewsWithIds for the other twenty-one, and
 * then casts each slot into the matching base field. The layout declares no variables and no
 * observed fields, so setVariable stores nothing and onFieldChange never asks for a rebind. Each
 * pass of executeBindings only clears mDirtyFlags and writes nothing to the views.
 */
package com.alnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnorix.R;

/**
 * Sign-up binding; it holds no variables and does no property binding.
 */
public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views in the layout: back_nav_btn is 1, the form fields
        // run from 2 to 10, the switch rows from 11 to 16, and btnSignUp is last at 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_nav_btn, 1);
        sViewsWithIds.put(R.id.etEmail, 2);
        sViewsWithIds.put(R.id.etConfirmEmail, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.etFirstName, 6);
        sViewsWithIds.put(R.id.etLastName, 7);
        sViewsWithIds.put(R.id.etCounrty, 8);
        sViewsWithIds.put(R.id.ccp, 9);
        sViewsWithIds.put(R.id.etRecoveryPhone, 10);
        sViewsWithIds.put(R.id.switchText1, 11);
        sViewsWithIds.put(R.id.switch1, 12);
        sViewsWithIds.put(R.id.switchText2, 13);
        sViewsWithIds.put(R.id.switch2, 14);
        sViewsWithIds.put(R.id.switchText3, 15);
        sViewsWithIds.put(R.id.switch3, 16);
        sViewsWithIds.put(R.id.btnAgree, 17);
        sViewsWithIds.put(R.id.tvAgree, 18);
        sViewsWithIds.put(R.id.tvPrivacyLink, 19);
        sViewsWithIds.put(R.id.tvErrorMsg, 20);
        sViewsWithIds.put(R.id.btnSignUp, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root LinearLayout plus one for each of the twenty-one ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base's alphabetical parameters; etConfirmEmail, for example,
        // comes from slot 3 and etEmail from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.Button) bindings[21]
            , (com.hbb20.CountryCodePicker) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[11]
            , (com.alnorix.shared.widget.UITextView) bindings[13]
            , (com.alnorix.shared.widget.UITextView) bindings[15]
            , (com.alnorix.shared.widget.UITextView) bindings[18]
            , (com.alnorix.shared.widget.UITextView) bindings[20]
            , (com.alnorix.shared.widget.UITextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // The field initializer sets every bit of mDirtyFlags before this line runs; invalidateAll
        // replaces that with bit 0x1 and schedules the first pass.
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
        // Only clears the flag: there are no expressions to evaluate, so once the pass runs
        // hasPendingBindings returns false until the next invalidateAll.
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
