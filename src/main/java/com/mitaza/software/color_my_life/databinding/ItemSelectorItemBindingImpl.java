/*
 * Binds an ItemSelectorUiModel to the item_selector_item views. The checkbox follows
 * selector.checked, and the image and name follow selector.itemUiModel. Pending work is kept as
 * bits in mDirtyFlags: setSelector, invalidateAll and the itemUiModel observer set bits and
 * request a re-bind. executeBindings later snapshots and clears those bits and pushes only the
 * affected values into the views. The item is observed through local field slot 0, which
 * updateRegistration re-points each time the selector's item is read.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.ItemUiModel;
import com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel;

public class ItemSelectorItemBindingImpl extends ItemSelectorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only cvPhoto is looked up by id, and it goes to bindings index 4. Indexes 1 to 3 hold
        // the checkbox, image and name that expressions drive, and index 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvPhoto, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 5 views. The private
        // constructor then casts these into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which is used for selector.itemUiModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Once the views are cast into fields, the layout tags that mapBindings matched are no
        // longer needed, so they are cleared.
        this.cbSelectItem.setTag(null);
        this.ivItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit lies inside both 0x7 and 0x6, so
                // the next executeBindings refreshes the checkbox, image and name together.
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
        // 33 is the one variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (33 == variableId) {
            setSelector((ItemSelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable ItemSelectorUiModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x2 passes both the 0x6 and 0x7 masks. The selector object itself is not
            // registered, so the checkbox is refreshed only through setSelector or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorItemUiModel((ItemUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorItemUiModel(ItemUiModel SelectorItemUiModel, int fieldId) {
        // Field id 0 is the whole-object change id. Any other property id returns false and leaves
        // the flags as they are.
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
        // The flags are read and cleared under the same lock. Bits set by another thread during
        // binding therefore survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectorItemUiModelName = null;
        com.mitaza.software.color_my_life.ui.model.selector.ItemSelectorUiModel selector = mSelector;
        boolean selectorChecked = false;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel selectorItemUiModel = null;

        // For example, a change to itemUiModel alone leaves 0x1. That passes 0x7 but not 0x6, so
        // the checkbox is skipped while the image and name are re-read. After setSelector the
        // flags are 0x2, which passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {



            if (selector != null) {
                // read selector.itemUiModel
                selectorItemUiModel = selector.getItemUiModel();
            }
            // Re-points slot 0 at the current item, or at nothing when the selector or its item is
            // null. This way onFieldChange hears from the item now on screen.
            updateRegistration(0, selectorItemUiModel);


            if (selectorItemUiModel != null) {
                // read selector.itemUiModel.name
                selectorItemUiModelName = selectorItemUiModel.getName();
            }
        if ((dirtyFlags & 0x6L) != 0) {


            if (selector != null) {
                // read selector.checked
                selectorChecked = selector.getChecked();
            }
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSelectItem, selectorChecked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the selector or item is null, null is passed to both setters rather than the
            // calls being skipped.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItemImage, selectorItemUiModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectorItemUiModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector.itemUiModel
        flag 1 (0x2L): selector
        flag 2 (0x4L): null
    flag mapping end*/
}
