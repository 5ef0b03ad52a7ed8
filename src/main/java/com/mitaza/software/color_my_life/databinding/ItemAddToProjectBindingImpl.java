/*
 * Keeps one add-to-project row in step with a CheckedModel of a project. The project's name and
 * the images of its last two items come from the model's data, and the check box follows the
 * model's observable isChecked. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings later reads and clears those bits and updates just the views
 * whose inputs changed. The ObservableBoolean is registered as local field 0, so its changes
 * arrive through onFieldChange.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds one project row of the add-to-project list: name, two item photos and the check box of `model.isChecked`.
 */
public class ItemAddToProjectBindingImpl extends ItemAddToProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without bound expressions are found by id, in slots 5 to 8. Slot 0
        // is the root, and the bound views in slots 1 to 4 are located through the tags the
        // constructor later clears.
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.cvItem2, 6);
        sViewsWithIds.put(R.id.cvItem1, 7);
        sViewsWithIds.put(R.id.btCreateSet, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddToProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddToProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the model's isChecked,
        // is watched.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags the mapping step used to locate the bound views.
        this.cbAddToProject.setTag(null);
        this.ivItem1Image.setTag(null);
        this.ivItem2Image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it, so the
                // first pass refreshes every view.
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
        // 27 is the id this binding accepts for its model variable; any other id returns false and
        // stores nothing.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ProjectUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ProjectUiModel> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit. executeBindings then refreshes the name and images through
            // mask 0x6 and, because 0x7 also covers this bit, re-reads isChecked from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings; any other
                // id is not watched and reports no change.
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        // Only a change reported with field id 0 marks the check-box bit; any other id returns
        // false and schedules nothing.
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
        // Reads the field once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ProjectUiModel> model = mModel;
        com.mitaza.software.color_my_life.ui.model.ProjectUiModel modelData = null;
        java.lang.String modelDataName = null;
        java.util.List<com.mitaza.software.color_my_life.ui.model.ItemUiModel> modelDataItems = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelDataItemsLast = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelDataItemsBeforeLast = null;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        boolean modelIsCheckedGet = false;

        // For example, after only the observable changes, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so
        // name and images are neither read nor rebound. After setModel it is 0x2, which passes
        // both this mask and 0x7.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    modelData = model.getData();
                }
                if (modelData != null) {
                    modelDataName = modelData.getName();
                    modelDataItems = modelData.getItems();
                }
                // getFromList returns null for an index outside the list. With one item, index
                // size - 2 is -1, so the second image gets null; with an empty list, both images
                // get null.
                if (modelDataItems != null) {
                    // the two most recently added items, as on the rows of item_checked_set
                    modelDataItemsLast = getFromList(modelDataItems, modelDataItems.size() - 1);
                    modelDataItemsBeforeLast = getFromList(modelDataItems, modelDataItems.size() - 2);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelIsChecked = model.isChecked();
                }
                // Moves the field-0 listener to the current observable, or to none when it is
                // null, so after a model swap the old model's check state no longer triggers
                // rebinds.
                updateRegistration(0, modelIsChecked);
                if (modelIsChecked != null) {
                    // A null model or a null isChecked leaves modelIsCheckedGet false, so the
                    // check box shows unchecked.
                    modelIsCheckedGet = modelIsChecked.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAddToProject, modelIsCheckedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only under the 0x6 mask, so a check-box change alone never reloads these
            // images or the name.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem1Image, modelDataItemsLast);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem2Image, modelDataItemsBeforeLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDataName);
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
