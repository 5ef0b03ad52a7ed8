/*
 * Connects the color picker view tree to its fields and keeps the toolbar include as a private
 * nested binding, passing lifecycle owner, invalidation, pending checks and execution down to it.
 * The presenter is stored, but executeBindings reads nothing from it: a pass only clears the flags
 * and runs the toolbar's bindings. No fields are observed, so onFieldChange always returns false.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;

public class ActivityColorPickerBindingImpl extends ActivityColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The root LinearLayout in slot 0 holds the toolbar include, which lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_color_picker"},
            new int[] {1},
            new int[] {R.layout.toolbar_color_picker});
        // The list goes to slot 2 and the fragment container to slot 3, both found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvColors, 2);
        sViewsWithIds.put(R.id.color_picker_nav_host_fragment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.ToolbarColorPickerBinding mboundView01;

    public ActivityColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means this binding registers no observers of its own.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView01 = (ToolbarColorPickerBinding) bindings[1];
        // Registers the toolbar include as a child binding so it runs along with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The views found by id carry none.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mboundView01 is set, because invalidateAll calls into it.
        invalidateAll();
    }

    // ===========================================================
    // binding methods
    // ===========================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 maps to the presenter, and any other id returns false. A value of the wrong
        // type fails the cast.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.color_picker.ColorPickerPresenter Presenter) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // executeBindings reads nothing from the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar include the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 only makes the flags non-zero, so hasPendingBindings reports work.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when any bit is set here or the toolbar reports pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are read, so the flags are just cleared before the toolbar's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
