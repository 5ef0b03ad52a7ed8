/*
 * Paints a colour circle from a ColorUiModel's hex value. setColorItem stores the item, registers
 * a listener on it and marks flag 0x1. onChangeColorItem also marks 0x1 when the item reports a
 * change. executeBindings then reads the hex and passes it to the project's setBackgroundColor
 * adapter, and invalidateAll forces that pass through flag 0x2.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColorBindingImpl extends ItemColorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and the circle at 1. No ids need lookup because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivColorCircle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask in executeBindings, so it forces the hex to be
                // reread.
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
        // Only the colour item variable id is accepted. Other ids return false.
        if (5 == variableId) {
            setColorItem((com.mitaza.software.color_my_life.ui.model.ColorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorItem(@Nullable com.mitaza.software.color_my_life.ui.model.ColorUiModel ColorItem) {
        // The registration happens before the field is assigned, so a new item replaces the
        // listener on the old one, and null removes it.
        updateRegistration(0, ColorItem);
        this.mColorItem = ColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorItem((com.mitaza.software.color_my_life.ui.model.ColorUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorItem(com.mitaza.software.color_my_life.ui.model.ColorUiModel ColorItem, int fieldId) {
        // Only fieldId 0 marks the item dirty. Other property ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset under the lock keep a concurrent change from being wiped out
        // after it was read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.ColorUiModel colorItem = mColorItem;
        java.lang.String colorItemHex = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no colour item, colorItemHex stays null and the adapter still receives that
                // null.
                if (colorItem != null) {
                    // read colorItem.hex
                    colorItemHex = colorItem.getHex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setBackgroundColor(this.ivColorCircle, colorItemHex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorItem
    flag mapping end*/
}
