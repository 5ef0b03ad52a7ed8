/*
 * Connects the category picker view tree to its fields and nests the toolbar include, passing
 * lifecycle owner, invalidation, pending checks and execution down to it. The layout binds no
 * variables. Its own dirty flags only mark that a pass is due: executeBindings clears them and
 * then runs the toolbar's bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public class ActivityCategoryPickerBindingImpl extends ActivityCategoryPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root in slot 0 holds the toolbar include, which lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_category"},
            new int[] {1},
            new int[] {R.layout.toolbar_category});
        // The list and the button are found by id into slots 2 and 3, so they carry no binding tag
        // to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCategoryPicker, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCategoryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 covers the toolbar as observed field 0. The slots go in this order:
        // button 3, list 2, toolbar 1.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (ToolbarCategoryBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after toolbar is set, because invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    // ===========================================================
    // binding methods
    // ===========================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: the id and value are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is a marker that only makes the flags non-zero, so hasPendingBindings reports
            // work.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit is set here or the toolbar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only field 0 (the toolbar) is handled. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarCategoryBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. Returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are read, so the flags are simply cleared before the toolbar runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
