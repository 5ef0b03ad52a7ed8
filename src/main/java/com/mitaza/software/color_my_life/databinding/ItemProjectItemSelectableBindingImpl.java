/*
 * Binds a CheckedModel<ItemUiModel> to a selectable item row: the item's name and category name go
 * into two text views, the item itself goes to an included part_item_image binding, and the
 * checked state goes to an included part_checked binding. Three observed slots (data in 0,
 * category in 1, isChecked in 2) set dirty bits 0x1, 0x2 and 0x4; a new model sets 0x8 and a full
 * refresh sets 0x10. executeBindings re-reads only the values whose bits are set and then runs
 * both included bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectItemSelectableBindingImpl extends ItemProjectItemSelectableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 6 slots; the RelativeLayout in slot 1 includes part_item_image
        // and part_checked, whose bindings land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"part_item_image", "part_checked"},
                new int[]{4, 5},
                new int[]{com.mitaza.software.color_my_life.R.layout.part_item_image,
                        com.mitaza.software.color_my_life.R.layout.part_checked});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartItemImageBinding mboundView11;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartCheckedBinding mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemProjectItemSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemProjectItemSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: data, category and isChecked.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mitaza.software.color_my_life.databinding.PartItemImageBinding) bindings[4];
        // Registers the included binding as a child of this one, so this binding's lifecycle and
        // rebinds reach it.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.mitaza.software.color_my_life.databinding.PartCheckedBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates both included bindings, so their views are redrawn
            // too.
            mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has pending work, even when this binding's own bits
        // are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27, the model, is accepted; other ids return false.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel> Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 falls inside all three tests in executeBindings (0x1b, 0x1c and 0x19), so a
            // new model re-reads every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
            case 1:
                return onChangeModelDataCategory((com.mitaza.software.color_my_life.ui.model.CategoryUiModel) object, fieldId);
            case 2:
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.ItemUiModel ModelData, int fieldId) {
        // Only fieldId 0, a whole-object change, counts; any other field returns false with no bit
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataCategory(com.mitaza.software.color_my_life.ui.model.CategoryUiModel ModelDataCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock so that changes arriving mid-bind set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataName = null;
        boolean modelIsCheckedGet = false;
        java.lang.String modelDataCategoryName = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelData = null;
        com.mitaza.software.color_my_life.ui.model.CategoryUiModel modelDataCategory = null;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel> model = mModel;

        // 0x1f is any bit. For example, toggling isChecked sets only 0x4: the 0x1b test fails, the
        // 0x1c test passes, and only setChecked runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers data, category, model and full refresh, but not isChecked; a
            // category-only change still re-reads data so that the category can be reached.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
                // Moves slot 0's observation to the current data object; when the model is null,
                // nothing is observed.
                updateRegistration(0, modelData);

                // 0x19 leaves out the category bit, so a category-only change does not re-read the
                // item name.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (modelData != null) {
                        // read model.data.name
                        modelDataName = modelData.getName();
                    }
                }

                if (modelData != null) {
                    // read model.data.category
                    modelDataCategory = modelData.getCategory();
                }
                // Re-registers slot 1 on every pass through this block, so a new data object with
                // a new category is followed.
                updateRegistration(1, modelDataCategory);

                if (modelDataCategory != null) {
                    // read model.data.category.name
                    modelDataCategoryName = modelDataCategory.getName();
                }
            }

            // 0x1c covers isChecked, model and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
                updateRegistration(2, modelIsChecked);
                // A null model or a null isChecked leaves the value false, so the row shows as
                // unchecked.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    modelIsCheckedGet = modelIsChecked.get();
                }
            }
        }
        // The item image binding and the name text update under the same bits that read the name,
        // 0x19.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView11.setModel(modelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDataName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView12.setChecked(modelIsCheckedGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The category text uses the wider 0x1b mask, because a change on slot 1 (0x2) alters
            // only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDataCategoryName);
        }
        // Included bindings run their pending work every pass, so the values just set on them are
        // applied now rather than on a later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
