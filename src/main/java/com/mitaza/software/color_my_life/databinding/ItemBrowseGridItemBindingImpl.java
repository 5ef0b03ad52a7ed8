/*
 * Keeps a grid card's title, photo and check mark in step with a CheckedModel through a bit mask
 * of pending changes. Setters and the isChecked listener only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears the mask under the object lock and updates just
 * the views whose inputs were marked. The model bit and the invalidate bit refresh everything,
 * while the isChecked bit alone touches only the check mark.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Shows the item's photo and name and a check mark while `model.isChecked` is set. The adapter fills the category, quantity and colours itself.
 */
public class ItemBrowseGridItemBindingImpl extends ItemBrowseGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression still get fixed slots in the bindings array.
        // Slots 0 to 3 are the root and the three bound views, so the card is slot 4 and the
        // category text slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrowseGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, one slot per view, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBrowseGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; slot 0 holds the
        // isChecked value.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.ivChecked.setTag(null);
        this.ivItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than adding to it. Bit 0x4 alone makes
                // executeBindings refresh every view, because both of its masks, 0x6 and 0x7,
                // include that bit.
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
        // 27 is the id this binding uses for the model variable. Any other id is refused with
        // false, so the caller knows it was not applied.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: right after construction the mask is 0x4. Setting a model makes it 0x6, and
            // the next executeBindings reloads the title, photo and check mark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        // Field id 0 is the id an ObservableBoolean reports when its value changes. Other ids
        // return false, so no rebind follows.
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
            // Copying and clearing under the lock means bits marked during this pass survive for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel> model = mModel;
        com.mitaza.software.color_my_life.ui.model.BrowseItemUiModel modelData = null;
        java.lang.String modelDataName = null;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        boolean modelIsCheckedGet = false;

        // Example: when only isChecked changed, the mask is 0x1, and 0x1 & 0x6 is 0, so the title
        // and photo are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
                if (modelData != null) {
                    // read model.data.name
                    modelDataName = modelData.getName();
                }
        }
        // Only model.isChecked is observed: a long press sets it and the check mark follows.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelIsChecked = model.isChecked();
                }
                // Moves the listener to the current model's isChecked value and drops the one on
                // an earlier model. With a null model it only drops the old listener.
                updateRegistration(0, modelIsChecked);
                if (modelIsChecked != null) {
                    // With no model or no isChecked value the default stays false, so the check
                    // mark is hidden.
                    modelIsCheckedGet = modelIsChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ivChecked, modelIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Sets are bound by the set rows; here a non-item entry shows no photo.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItemImage, modelData instanceof com.mitaza.software.color_my_life.ui.model.ItemUiModel ? (com.mitaza.software.color_my_life.ui.model.ItemUiModel) modelData : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isChecked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
