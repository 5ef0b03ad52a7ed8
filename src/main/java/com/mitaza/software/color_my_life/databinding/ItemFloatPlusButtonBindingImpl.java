/*
 * Keeps one nullable Boolean and applies it to the image view through setAddItemButtonState.
 * setAddButtonState sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings reads and clears both bits under the lock. If either bit was set, it unboxes the
 * state and hands it to the adapter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFloatPlusButtonBindingImpl extends ItemFloatPlusButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFloatPlusButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, both views are found by their binding tags: the root
        // FrameLayout in slot 0 and the image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFloatPlusButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.flPlusItem.setTag(null);
        this.ivAddItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 masks in executeBindings match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves the state unchanged.
        if (1 == variableId) {
            setAddButtonState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddButtonState(@Nullable java.lang.Boolean AddButtonState) {
        this.mAddButtonState = AddButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addButtonState = false;
        java.lang.Boolean addButtonState_ = mAddButtonState;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null state unboxes to false, so clearing the state passes false to the adapter.
            addButtonState = androidx.databinding.ViewDataBinding.safeUnbox(addButtonState_);
        }
        // The same 0x3 mask as the unboxing step, so a setter call and invalidateAll both reach
        // the adapter the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setAddItemButtonState(this.ivAddItem, addButtonState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addButtonState
        flag 1 (0x2L): null
    flag mapping end*/
}
