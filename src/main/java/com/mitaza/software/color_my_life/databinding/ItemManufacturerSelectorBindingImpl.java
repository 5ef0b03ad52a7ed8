/*
 * Keeps the manufacturer selector row in sync with a ManufacturerSelectorUiModel and with the
 * ManufacturerUiModel inside it. setSelector sets bit 0x2, a change notice from the registered
 * inner model sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * reads and clears mDirtyFlags under lock, then updates only the views whose bits are set. Each
 * binding pass re-registers the listener on the current inner model, so replacing the selector
 * moves the listener to the new model.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManufacturerSelectorBindingImpl extends ItemManufacturerSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManufacturerSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag: 0 the root ConstraintLayout, 1 the checkbox, 2
        // the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManufacturerSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, is reserved for selector.manufacturerUiModel.
        super(bindingComponent, root, 1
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
                mDirtyFlags = 0x4L;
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
        if (33 == variableId) {
            setSelector((com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; notices for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorManufacturerUiModel((com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorManufacturerUiModel(com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel SelectorManufacturerUiModel, int fieldId) {
        // Only fieldId 0 marks the name dirty; a notice carrying any other property id returns
        // false, so no update follows from it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.selector.ManufacturerSelectorUiModel selector = mSelector;
        com.mitaza.software.color_my_life.ui.model.ManufacturerUiModel selectorManufacturerUiModel = null;
        boolean selectorChecked = false;
        java.lang.String tvNameNameSelector = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (selector != null) {
                    // read selector.manufacturerUiModel
                    selectorManufacturerUiModel = selector.getManufacturerUiModel();
                }
                // Runs whenever any bit is set, so the listener follows the current inner model.
                // When selector or its model is null, null is registered and slot 0 has no model
                // to watch.
                updateRegistration(0, selectorManufacturerUiModel);


                if (selectorManufacturerUiModel != null) {
                    // read selector.manufacturerUiModel.name
                    tvNameNameSelector = selectorManufacturerUiModel.getName();
                }

            // checked depends only on the selector itself, so a bit-0x1 change of the inner model
            // skips it: 0x1 & 0x6 is 0, while 0x1 & 0x7 still rereads and rewrites the name.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (selector != null) {
                        // read selector.checked
                        selectorChecked = selector.getChecked();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null selector, selectorChecked keeps its default false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectManufacturer, selectorChecked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameNameSelector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector.manufacturerUiModel
        flag 1 (0x2L): selector
        flag 2 (0x4L): null
    flag mapping end*/
}
