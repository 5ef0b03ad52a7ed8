/*
 * Creates the change-password toolbar binding from an inflated view tree. The static table gives
 * slot 1 to the title and slot 2 to back_settings_btn, and mapBindings puts the root Toolbar in
 * slot 0 of a three-slot array. The constructor hands these to the parent, clears the root's tag,
 * attaches itself to the root and requests a first rebind. The layout binds no variables and
 * observes no fields, so the dirty flag is the only state any method changes.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * The back icon carries the id back_settings_btn, which BaseMvpViewFragment wires to back; it is
 * the view of the ivBack field.
 */
public class ToolbarChangePasswordBindingImpl extends ToolbarChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToolbarTitle, 1);
        // The back icon is looked up by back_settings_btn; the ivBack field receives whatever view
        // has that id.
        sViewsWithIds.put(R.id.back_settings_btn, 2);
    }

    public ToolbarChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order is image, toolbar, title, so the slots go in as 2, 0, 1; the
        // casts fail if the layout holds other view types under these ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is the toolbar, so its plain tag is cleared before setRootTag attaches the
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock makes the change visible to hasPendingBindings,
                // which reads it under the same lock.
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
        // The layout declares no variables, so every id is reported as set and the value is ignored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
