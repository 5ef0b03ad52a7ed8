/*
 * Binds a CheckedModel<SetUiModel> to a selectable set row: the set's name and description fill
 * two text views, the set goes to the included setImagesView binding, and the checked state goes
 * to an included part_checked binding. Observed data sets bit 0x1, isChecked sets 0x4, a new model
 * sets 0x8 and a full refresh sets 0x10. executeBindings re-reads only the values whose bits are
 * set and then runs both included bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectSetSelectableBindingImpl extends ItemProjectSetSelectableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 5 slots; the ConstraintLayout root in slot 0 includes
        // item_set_item_project in slot 3 (exposed as setImagesView) and part_checked in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_set_item_project", "part_checked"},
                new int[]{3, 4},
                new int[]{com.mitaza.software.color_my_life.R.layout.item_set_item_project,
                        com.mitaza.software.color_my_life.R.layout.part_checked});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartCheckedBinding mboundView01;

    public ItemProjectSetSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemProjectSetSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots; the casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.mitaza.software.color_my_life.databinding.ItemSetItemProjectBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mitaza.software.color_my_life.databinding.PartCheckedBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        // setImagesView is a child binding too, so it shares this binding's lifecycle and rebinds.
        setContainedBinding(this.setImagesView);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates both included bindings.
            mDirtyFlags = 0x10L;
        }
        setImagesView.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here.
        if (setImagesView.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27, the model, is accepted; other ids return false.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 falls inside both the 0x19 and 0x1c tests, so a new model re-reads name,
            // description and checked state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this binding.
        setImagesView.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slots 0 and 2 match the updateRegistration calls in executeBindings; an unknown slot
            // reports no change.
            case 0:
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.SetUiModel) object, fieldId);
            case 1:
                return onChangeSetImagesView((com.mitaza.software.color_my_life.databinding.ItemSetItemProjectBinding) object, fieldId);
            case 2:
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.SetUiModel ModelData, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit; any other field returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetImagesView(com.mitaza.software.color_my_life.databinding.ItemSetItemProjectBinding SetImagesView, int fieldId) {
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
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so changes during the bind are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataName = null;
        boolean modelIsCheckedGet = false;
        com.mitaza.software.color_my_life.ui.model.SetUiModel modelData = null;
        androidx.databinding.ObservableBoolean modelIsChecked = null;
        java.lang.String modelDataDescription = null;
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> model = mModel;

        // 0x1d leaves out bit 0x2. For example, a data change (0x1) passes 0x1d and 0x19 but not
        // 0x1c, so only the name, description and included set binding update.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }
                // Moves slot 0's observation to the current set; when the model is null, nothing
                // is observed.
                updateRegistration(0, modelData);

                // On null data, the name, the description and the model passed to setImagesView
                // all stay null.
                if(modelData != null) {
                    // read model.data.name
                    modelDataName = modelData.getName();
                    // read model.data.description
                    modelDataDescription = modelData.getDescription();
                }
            }

            if((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.isChecked
                    modelIsChecked = model.isChecked();
                }
                // Re-registers slot 2 on the current isChecked object, so toggling it later sets
                // bit 0x4.
                updateRegistration(2, modelIsChecked);
                // A null model or a null isChecked leaves the value false, so the row shows as
                // unchecked.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    modelIsCheckedGet = modelIsChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, modelDataName);
            // Passes the set (or null) to the included binding, whose own views update when it
            // runs below.
            this.setImagesView.setSetUiModel(modelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelDataDescription);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView01.setChecked(modelIsCheckedGet);
        }
        // Both included bindings run their pending work on every pass, so the set model and
        // checked value just passed to them are applied now.
        executeBindingsOn(setImagesView);
        executeBindingsOn(mboundView01);
    }
}
