/*
 * Builds the binding for the settings fragment layout and keeps it in step with the binding of its
 * included toolbar layout. A static table gives each view id a slot, the include table places the
 * toolbar binding at slot 1 under the root at slot 0, and mapBindings fills an 18-slot array that
 * the private constructor casts into the superclass fields. The toolbar binding is registered as a
 * contained binding and observed as local field 0, where a field-id-0 change sets bit 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the toolbar binding.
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

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, the toolbar include at 1, and the sixteen id views at 2
        // to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits directly under the root view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"backable_toolbar"},
            new int[] {1},
            new int[] {R.layout.backable_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.audio_btn, 4);
        sViewsWithIds.put(R.id.carts_btn, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.cart_layout, 7);
        sViewsWithIds.put(R.id.cart_recycle_view, 8);
        sViewsWithIds.put(R.id.audio_layout, 9);
        sViewsWithIds.put(R.id.audio_format_tv, 10);
        sViewsWithIds.put(R.id.audio_view, 11);
        sViewsWithIds.put(R.id.audio_format_recycle_view, 12);
        sViewsWithIds.put(R.id.footer_view, 13);
        sViewsWithIds.put(R.id.add_cart_layout, 14);
        sViewsWithIds.put(R.id.add_cart_view, 15);
        sViewsWithIds.put(R.id.add_new_cart_btn, 16);
        sViewsWithIds.put(R.id.version_name_tv, 17);
    }

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding. The casts follow the superclass parameter order:
        // settingsLayout takes bindings[0], the root, and titleLayout takes bindings[1], the
        // include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (com.alnorix.shared.widget.UITextView) bindings[16]
            , (com.alnorix.shared.widget.UITextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.alnorix.shared.widget.UITextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alnorix.shared.widget.UITextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.alnorix.databinding.BackableToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (com.alnorix.shared.widget.UITextView) bindings[17]
            );
        // settingsLayout is the root, so this clears the tag used to map it.
        this.settingsLayout.setTag(null);
        // Links the toolbar binding to this parent so its changes and rebind requests reach this
        // binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks the whole layout, and bit 0 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next pass rebinds it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes the settings binding pending as well, even when its own flags
        // are clear.
        if (titleLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.alnorix.databinding.BackableToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(BackableToolbarBinding TitleLayout, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change; other ids leave the flags unchanged.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change it reports during its pass sets a new
            // bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
