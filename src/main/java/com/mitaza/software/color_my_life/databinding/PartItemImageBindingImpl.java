/*
 * Implements part_item_image by passing the model to setImageFromItemUiModel for ivItemImage.
 * setModel registers the new model as local field 0, stores it and sets bit 0x1. A whole-object
 * change notification on the registered model sets the same bit, and executeBindings then reloads
 * the image. The card root in slot 0 is only mapped, not bound.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.ui.model.ItemUiModel;

/**
 * Loads the model's primary image into ivItemImage. The model is observed as local field 0, so a
 * notifyChange on it reloads the image.
 */
public class PartItemImageBindingImpl extends PartItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id; both views are found through slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PartItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the CardView root, 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PartItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, used by the model registration at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivItemImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L matches mask 0x3L, so the first pass after construction loads the image.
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
        // Id 27 is model. Any other id returns false.
        if (27 == variableId) {
            // A null value is accepted and binds a null model; a value of another type throws
            // ClassCastException.
            setModel((ItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemUiModel Model) {
        // Registering the new model replaces the previous one at index 0; passing null removes it,
        // so an old model's notifications stop reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemUiModel Model, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty; notifications for a
        // specific property id return false and leave the image as is.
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
        ItemUiModel model = mModel;

        // 0x3L is model (0x1) or invalidate-all (0x2); both bits lead to the same single adapter
        // call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItemImage, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
