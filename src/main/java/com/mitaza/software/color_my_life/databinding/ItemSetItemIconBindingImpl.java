/*
 * Shows the first two items of a SetUiModel as images: ivItem1Image follows items[0] and
 * ivItem2Image follows items[1]. Three observable slots are kept, one for the set and one for each
 * of the two items. Because of this, a change to one item re-binds only that item's image.
 * setSetUiModel registers the new set right away, while the two item slots are re-pointed in
 * executeBindings each time the list is read.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;

public class ItemSetItemIconBindingImpl extends ItemSetItemIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both cards are looked up only by id, at bindings indexes 3 and 4. The constructor passes
        // index 4 as cvItem1 and index 3 as cvItem2, and the images at indexes 2 and 1 as
        // ivItem1Image and ivItem2Image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvItem2, 3);
        sViewsWithIds.put(R.id.cvItem1, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemSetItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots: 0 for the set, 1 for items[0] and 2 for items[1].
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivItem1Image.setTag(null);
        this.ivItem2Image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xb and 0xd, so the next pass loads both images.
                mDirtyFlags = 0x8L;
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
        // 34 is the one variable id accepted here. Any other id returns false.
        if (34 == variableId) {
            setSetUiModel((SetUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetUiModel(@Nullable SetUiModel SetUiModel) {
        // Moves slot 0's listener from the previous set to this one, so only the current set
        // reaches onChangeSetUiModel.
        updateRegistration(0, SetUiModel);
        this.mSetUiModel = SetUiModel;
        synchronized(this) {
            // Bit 0x1 passes both 0xb and 0xd, so a new set re-reads both items.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetUiModel((SetUiModel) object, fieldId);
            case 1 :
                return onChangeSetUiModelItems0((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
            case 2 :
                return onChangeSetUiModelItems1((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetUiModel(SetUiModel SetUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each item slot sets its own bit, 0x2 for items[0] and 0x4 for items[1]. An update to one
     * item therefore leaves the other image alone.
     */
    private boolean onChangeSetUiModelItems0(ItemUiModel SetUiModelItems0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetUiModelItems1(ItemUiModel SetUiModelItems1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.util.List<com.mitaza.software.color_my_life.ui.model.ItemUiModel> setUiModelItems = null;
        com.mitaza.software.color_my_life.ui.model.SetUiModel setUiModel = mSetUiModel;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems0 = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems1 = null;

        // 0xf covers every bit, so the items list is read on any pending change. The two inner
        // masks then decide which positions are re-read.
        if ((dirtyFlags & 0xfL) != 0) {



                if (setUiModel != null) {
                    // read setUiModel.items
                    setUiModelItems = setUiModel.getItems();
                }
            // For example, a change to items[0] alone gives flags 0x2. 0x2 & 0xb is nonzero and
            // 0x2 & 0xd is zero, so only the first image is re-bound.
            if ((dirtyFlags & 0xbL) != 0) {
                if (setUiModelItems != null) {
                    // read setUiModel.items[0]; null when the list is too short
                    setUiModelItems0 = getFromList(setUiModelItems, 0);
                }
                // Re-points slot 1 at whatever item now sits at index 0, or at nothing when the
                // set, its list or that position is missing. Later edits to that item are then
                // heard.
                updateRegistration(1, setUiModelItems0);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (setUiModelItems != null) {
                    // read setUiModel.items[1]; null when the list is too short
                    setUiModelItems1 = getFromList(setUiModelItems, 1);
                }
                // Does the same for slot 2 and index 1. A set with a single item leaves this slot
                // empty.
                updateRegistration(2, setUiModelItems1);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // When there is no first item, null still reaches the setter instead of the call being
            // skipped.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem1Image, setUiModelItems0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem2Image, setUiModelItems1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUiModel
        flag 1 (0x2L): setUiModel.items0
        flag 2 (0x4L): setUiModel.items1
        flag 3 (0x8L): null
    flag mapping end*/
}
