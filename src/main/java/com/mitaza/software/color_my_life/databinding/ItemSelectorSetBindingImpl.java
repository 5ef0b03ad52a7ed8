/*
 * Binds a SetSelectorUiModel to the item_selector_set views. The checkbox follows
 * selector.checked. The name and the included photo binding both follow selector.setUiModel.
 * Pending work is kept as bits in mDirtyFlags, and executeBindings snapshots and clears them,
 * updates only the affected views, and then flushes lPhotos in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each extended to the included binding, so both are
 * kept in step.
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
import androidx.lifecycle.LifecycleOwner;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;
import com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel;

public class ItemSelectorSetBindingImpl extends ItemSelectorSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 5 entries. The include sits under the root at index 0, and its
        // set_selector_item_icon binding is placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"set_selector_item_icon"}
            , new int[] {3}
            , new int[] {R.layout.set_selector_item_icon});
        sViewsWithIds = new SparseIntArray();
        // btCreateSet has no bound expression, so it is looked up only by id, into bindings index
        // 4.
        sViewsWithIds.put(R.id.btCreateSet, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSelectorSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectorSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots: 0 for the included lPhotos binding and 1 for
        // selector.setUiModel. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.mitaza.software.color_my_life.databinding.SetSelectorItemIconBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cbSelectSet.setTag(null);
        // Links lPhotos to this binding as its container, so re-bind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.lPhotos);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xe and 0xc, so the next pass refreshes everything. lPhotos
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        lPhotos.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (lPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setSelector((SetSelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelector(@Nullable SetSelectorUiModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x4 passes both 0xe and 0xc, so a new selector refreshes the checkbox, the
            // photos and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner as
        // this one.
        lPhotos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLPhotos((com.mitaza.software.color_my_life.databinding.SetSelectorItemIconBinding) object, fieldId);
            case 1 :
                return onChangeSelectorSetUiModel((SetUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPhotos(SetSelectorItemIconBinding LPhotos, int fieldId) {
        // Only field id 0, the whole-object change, marks work. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectorSetUiModel(SetUiModel SelectorSetUiModel, int fieldId) {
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
        java.lang.String selectorSetUiModelName = null;
        com.mitaza.software.color_my_life.ui.model.selector.SetSelectorUiModel selector = mSelector;
        boolean selectorChecked = false;
        com.mitaza.software.color_my_life.ui.model.SetUiModel selectorSetUiModel = null;

        // For example, if only selector.setUiModel changed, the flags are 0x2. That passes 0xe but
        // not 0xc, so the photos and name update while the checkbox keeps its state.
        if ((dirtyFlags & 0xeL) != 0) {



            if (selector != null) {
                // read selector.setUiModel
                selectorSetUiModel = selector.getSetUiModel();
            }
            // Moves slot 1 to the set the selector now holds, or clears it when there is none.
            // onChangeSelectorSetUiModel then follows the current set.
            updateRegistration(1, selectorSetUiModel);


            if (selectorSetUiModel != null) {
                // read selector.setUiModel.name
                selectorSetUiModelName = selectorSetUiModel.getName();
            }
        if ((dirtyFlags & 0xcL) != 0) {


            if (selector != null) {
                // read selector.checked
                selectorChecked = selector.getChecked();
            }
        }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbSelectSet, selectorChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hands the set, possibly null, to the included binding, which marks its own work. The
            // executeBindingsOn call below applies that work in the same pass.
            this.lPhotos.setSetUiModel(selectorSetUiModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectorSetUiModelName);
        }
        // This call runs on every pass, whatever bits were set here, so any change pending in
        // lPhotos is applied together with this binding.
        executeBindingsOn(lPhotos);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lPhotos
        flag 1 (0x2L): selector.setUiModel
        flag 2 (0x4L): selector
        flag 3 (0x8L): null
    flag mapping end*/
}
