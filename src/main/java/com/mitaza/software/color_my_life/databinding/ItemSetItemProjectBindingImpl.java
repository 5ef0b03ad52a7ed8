/*
 * Binds a SetUiModel to two images: entry 0 of its item list goes to ivItem1Image and entry 1 to
 * ivItem2Image, both through setImageFromItemUiModel. setSetUiModel marks bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock before it reads the model. The model reference is copied once into a local, so a single
 * pass works from one model even if the field changes mid-pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Shows the photos of a set's first two items, as item_set_item_icon does.
 */
public class ItemSetItemProjectBindingImpl extends ItemSetItemProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table lists views that have an id but no binding tag. mapBindings puts the view with
        // cvItem2's id at index 3 and the view with cvItem1's id at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvItem2, 3);
        sViewsWithIds.put(R.id.cvItem1, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSetItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 and 2 are the tagged images, and 3 and 4 are
        // the cards from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes cvItem1 and slot 3 becomes cvItem2, matching the id table above. Slot 2
        // becomes ivItem1Image and slot 1 becomes ivItem2Image.
        super(bindingComponent, root, 0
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
                // Assigning 0x2 replaces any pending bits with the single flag that forces both
                // images to be rewritten.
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
        // 34 is the id that setSetUiModel reports through notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (34 == variableId) {
            setSetUiModel((com.mitaza.software.color_my_life.ui.model.SetUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetUiModel(@Nullable com.mitaza.software.color_my_life.ui.model.SetUiModel SetUiModel) {
        this.mSetUiModel = SetUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Bits set by a setter running after this point trigger another pass rather than being
            // lost.
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.SetUiModel setUiModel = mSetUiModel;
        java.util.List<com.mitaza.software.color_my_life.ui.model.ItemUiModel> setUiModelItems = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems0 = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel setUiModelItems1 = null;

        // 0x3 matches a changed model or a full invalidation. A pass with neither bit set leaves
        // both images as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the list null, and a null list leaves both entries null. In
                // both cases the images are still updated, with null, rather than skipped.
                if (setUiModel != null) {
                    setUiModelItems = setUiModel.getItems();
                }
                if (setUiModelItems != null) {
                    // null when the list is too short
                    setUiModelItems0 = getFromList(setUiModelItems, 0);
                    // For example, a one-item list gives item 0 to the first image and null to the
                    // second, and an empty list gives null to both.
                    setUiModelItems1 = getFromList(setUiModelItems, 1);
                }
            // Each image is updated on every pass that gets past the mask, including passes where
            // its entry is null.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem1Image, setUiModelItems0);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem2Image, setUiModelItems1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
