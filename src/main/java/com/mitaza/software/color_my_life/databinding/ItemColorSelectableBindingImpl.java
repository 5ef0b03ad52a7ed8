/*
 * Drives an item_color_selectable row: the circle color comes from model.data's hex, and the
 * included part_checked layout gets model.isChecked. setModel only stores the CheckedModel and
 * flags bit 0x4. executeBindings then reads model.data and model.isChecked and registers them as
 * observer slots 0 and 1, so their later changes set bits 0x1 and 0x2. Each pass snapshots and
 * clears the flags, recomputes only the branches whose mask matches, pushes the results to the
 * circle and the include, then runs the include's own pending bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemColorSelectableBindingImpl extends ItemColorSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the RelativeLayout root, holds the part_checked include, whose binding goes to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"part_checked"},
            new int[] {2},
            new int[] {com.mitaza.software.color_my_life.R.layout.part_checked});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartCheckedBinding mboundView01;

    public ItemColorSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for model.data and 1 for model.isChecked. Both are filled during
        // executeBindings, not here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivColorCircle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mitaza.software.color_my_life.databinding.PartCheckedBinding) bindings[2];
        // Makes the part_checked binding a child, so its rebind requests go through this row.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit 0x8, and also
        // invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state inside part_checked alone is enough to report pending work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel> Model) {
        // The CheckedModel itself is not observed. Replacing its data or isChecked objects is only
        // picked up when setModel is called again or another flag causes a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 receives the ColorUiModel registered as model.data, not the CheckedModel.
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.ColorUiModel) object, fieldId);
            case 1 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.ColorUiModel ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        // An ObservableBoolean change arrives with field id 0, which sets 0x2 so the checked state
        // is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel> model = mModel;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        com.mitaza.software.color_my_life.ui.model.ColorUiModel modelData = null;

        java.lang.String modelDataHex = null;
        boolean modelIsCheckedGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, so a new model, a data property change or a full refresh rereads
        // the hex. Only an isChecked-only change (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
                // Registering even when modelData is null clears slot 0, dropping the observer on
                // any previous data object.
                updateRegistration(0, modelData);
                if(modelData != null) {
                    // read model.data.hex
                    modelDataHex = modelData.getHex();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, flags 0x2 & 0xe = 0x2 rereads the boolean, while
        // flags 0x1 & 0xe = 0 skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
                updateRegistration(1, modelIsChecked);



                // A null model or a null isChecked leaves the value false, so the include is set
                // unchecked.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    modelIsCheckedGet = modelIsChecked.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setBackgroundColor(this.ivColorCircle, modelDataHex);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only sets the include's variable; executeBindingsOn below applies it in this same
            // pass.
            this.mboundView01.setChecked(modelIsCheckedGet);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.data
        flag 1 (0x2L): model.isChecked
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
