/*
 * Keeps the two image views of set_selector_item_icon in step with a SetUiModel and its first two
 * items. Three observation slots follow the model (slot 0) and the current items at list indexes 0
 * and 1 (slots 1 and 2). A change notice on any of them sets one bit of mDirtyFlags and asks for a
 * rebind. executeBindings then clears the bits, re-points the item observers to whatever objects
 * now sit at those indexes, and redraws only the image whose inputs changed.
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

/**
 * Draws items[0] into ivItem1Image and items[1] into ivItem2Image, observing the set and both items.
 */
public class SetSelectorItemIconBindingImpl extends SetSelectorItemIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvItem2, 3);
        // Only the two cards are looked up by id. Slots 1 and 2, the image views, are filled from
        // their binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.cvItem1, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public SetSelectorItemIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetSelectorItemIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the slots 0, 1 and 2 that updateRegistration uses below.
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
        // Replaces the all-ones initial value with 0x8. Both image masks include that bit, so the
        // first pass draws both images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 34 is the id this class pairs with setSetUiModel and also announces from it. Any other
        // id returns false.
        if (34 == variableId) {
            setSetUiModel((SetUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetUiModel(@Nullable SetUiModel SetUiModel) {
        // Moves slot 0's listener from the old model to the new one, or drops it for null. Without
        // this, later changes inside the model would never reach onFieldChange.
        updateRegistration(0, SetUiModel);
        this.mSetUiModel = SetUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map one to one onto bits 0x1, 0x2 and 0x4. Returning true makes the base class
        // request a rebind.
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
        // Only field id 0, the notice for a change to the whole object, marks the model dirty.
        // Notices for single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and clears the flags in one locked step. A notice that arrives while the views
        // are being drawn then sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.mitaza.software.color_my_life.ui.model.ItemUiModel> setUiModelItems = null;
        com.mitaza.software.color_my_life.ui.model.SetUiModel setUiModel = mSetUiModel;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems0 = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (setUiModel != null) {
                    setUiModelItems = setUiModel.getItems();
                }
            // 0xb is 0x1|0x2|0x8. Example: if only item 1 fires, the flags are 0x4. Then 0x4 & 0xb
            // is 0, so item 0 is neither re-read nor redrawn, while 0x4 & 0xd is 4.
            if ((dirtyFlags & 0xbL) != 0) {
                if (setUiModelItems != null) {
                    // getFromList returns null when the index is past the end, so a one-element
                    // list leaves item 1 null instead of throwing.
                    setUiModelItems0 = getFromList(setUiModelItems, 0);
                }
                // Moves slot 1 to whatever item now sits at index 0. A null item stops observing.
                updateRegistration(1, setUiModelItems0);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (setUiModelItems != null) {
                    setUiModelItems1 = getFromList(setUiModelItems, 1);
                }
                updateRegistration(2, setUiModelItems1);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The item may be null when the model, its list or that element is absent. What the
            // view shows in that case is left to setImageFromItemUiModel.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem1Image, setUiModelItems0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem2Image, setUiModelItems1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUiModel
        flag 1 (0x2L): setUiModel.items0
        flag 2 (0x4L): setUiModel.items1
        flag 3 (0x8L): null
    flag mapping end*/
}
