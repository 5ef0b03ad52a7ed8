/*
 * Shows an ImageUiModel in the PhotoView and follows the model's own change events. setImageItem,
 * also reached through setVariable with id 14, registers the model as observed object 0, stores
 * it, sets bit 0 of mDirtyFlags and requests a rebind. When the model reports a change,
 * onFieldChange routes slot 0 to onChangeImageItem, which sets the same bit. executeBindings reads
 * and zeroes the flags under the lock and, when bit 0 or the invalidateAll bit 1 is set, passes
 * the model to setImageFromImageUiModel.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ImageUiModel;
import com.mitaza.software.color_my_life.ui.view.customImageView.PhotoView;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class ItemViewPagerImageComponentBindingImpl extends ItemViewPagerImageComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two icons are looked up by id, into slots 2 and 3; slots 0 and 1 are clMain
        // and the PhotoView.
        sViewsWithIds.put(R.id.isPrimaryImageItem, 2);
        sViewsWithIds.put(R.id.deleteImageItem, 3);
    }

    public ItemViewPagerImageComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewPagerImageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the model, so updateRegistration can use local slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (PhotoView) bindings[1]
            );
        this.clMain.setTag(null);
        this.ivViewPagerComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (14 == variableId) {
            setImageItem((ImageUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageItem(@Nullable ImageUiModel ImageItem) {
        // Registered before the field is assigned, taking over slot 0 from any earlier model, so
        // later changes on this one reach onFieldChange.
        updateRegistration(0, ImageItem);
        this.mImageItem = ImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageItem((ImageUiModel) object, fieldId);
        }
        // Returning false tells the base class that unknown slots need no rebind.
        return false;
    }
    private boolean onChangeImageItem(ImageUiModel ImageItem, int fieldId) {
        // field id 0 means any property of the observed model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True lets the base class schedule a rebind for the bit just set.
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
        ImageUiModel imageItem = mImageItem;

        // A model change with fieldId 0 leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // image is rebound; a change with another field id sets no bit.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setImageFromImageUiModel(this.ivViewPagerComponent, imageItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
