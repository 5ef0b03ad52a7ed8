/*
 * Writes a selector's checked state and type name into a filter row whenever setSelector or
 * invalidateAll marks the row stale. Only the selector reference is tracked, because the binding
 * listens to no observable fields. Changing the checked state inside a selector that is already
 * set therefore shows up only after setSelector or invalidateAll runs again. Each pass reads both
 * values and writes both views together.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds one items/sets filter row: the check box and the type's text.
 */
public class ItemBrowseItemTypeSelectorBindingImpl extends ItemBrowseItemTypeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view lacks a bound expression, so the array holds just the root, the check box and
        // the name.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrowseItemTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrowseItemTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cbSelectManufacturer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It falls inside the 0x3 mask that
                // executeBindings tests, so the views are written even with no selector.
                mDirtyFlags = 0x2L;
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
        // 33 is the id this binding uses for the selector; other ids return false.
        if (33 == variableId) {
            setSelector((com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.selector.BrowseItemTypeSelectorUiModel selector = mSelector;
        boolean selectorChecked = false;
        java.lang.String selectorName = null;

        // Example: after construction the mask is 0x2, and setSelector makes it 0x3. Either value
        // passes this test, so a single pass after both calls writes both views once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (selector != null) {
                    // read selector.checked
                    selectorChecked = selector.getChecked();
                    // The displayed name comes from the selector's item type, not from the
                    // selector itself.
                    selectorName = selector.getBrowseItemType().getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null selector the defaults stay false and null, so the box is cleared and the
            // name set to null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectManufacturer, selectorChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
