/*
 * Binds one list row that shows a set held in a CheckedModel wrapper: the set's name, images for
 * its last two items and a checkbox tied to the model's checked state. setModel only stores the
 * model, raises a bit in mDirtyFlags and asks for a rebind. executeBindings later reads that mask,
 * re-reads only the values whose bits are set, and registers listeners on the observables it read
 * (set data, the two items and isChecked). When one of those reports a change, onFieldChange
 * raises its bit and the next pass repeats the cycle.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ItemCheckedSetBindingImpl extends ItemCheckedSetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression touches are looked up by id and given array slots 5 to 8. Slots 0
     * to 4 hold the root and the four bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.cvItem2, 6);
        sViewsWithIds.put(R.id.cvItem1, 7);
        sViewsWithIds.put(R.id.btCreateSet, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckedSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, indices 0 to 8, which matches the highest slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCheckedSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 is the number of observable slots that onFieldChange switches
        // over: data, the two items and isChecked.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags on bound views are cleared once mapping has located them, so the views keep no
        // binding markers.
        this.cbAddToProject.setTag(null);
        this.ivItem1Image.setTag(null);
        this.ivItem2Image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Without this call no pass would be scheduled and the row would stay empty until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit makes the
                // next pass recompute every view.
                mDirtyFlags = 0x20L;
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
        // Only the variable id used for the model is accepted. Any other id returns false and
        // leaves state untouched.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> Model) {
        // No listener is attached here. The model's data and isChecked are registered during
        // executeBindings, so a change only becomes observable after the pass runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings: 0 for data,
        // 1 and 2 for the two items, 3 for isChecked. Unknown slots return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.SetUiModel) object, fieldId);
            case 1 :
                return onChangeModelDataItemsModelDataItemsSize1((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
            case 2 :
                return onChangeModelDataItemsModelDataItemsSize2((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
            case 3 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.SetUiModel ModelData, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to request a rebind. Any other property id
        // on the set is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataItemsModelDataItemsSize1(com.mitaza.software.color_my_life.ui.model.ItemUiModel ModelDataItemsModelDataItemsSize1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataItemsModelDataItemsSize2(com.mitaza.software.color_my_life.ui.model.ItemUiModel ModelDataItemsModelDataItemsSize2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel> model = mModel;
        java.lang.String modelDataName = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelDataItemsModelDataItemsSize1 = null;
        com.mitaza.software.color_my_life.ui.model.SetUiModel modelData = null;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelDataItemsModelDataItemsSize2 = null;
        boolean modelIsCheckedGet = false;
        int modelDataItemsSize = 0;
        java.util.List<com.mitaza.software.color_my_life.ui.model.ItemUiModel> modelDataItems = null;
        androidx.databinding.ObservableBoolean modelIsChecked = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x37 is every bit except isChecked (0x8). A checkbox-only change therefore skips
                // rereading the set and its items.
                if ((dirtyFlags & 0x37L) != 0) {

                        if (model != null) {
                            // read model.data
                            modelData = model.getData();
                        }
                        // The listener is moved to the current data, or removed when it is null,
                        // so a replaced set stops driving this row.
                        updateRegistration(0, modelData);

                        // 0x31 means the name is reread only when the model, the data or
                        // everything changed, not when just an item changed.
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (modelData != null) {
                                // read model.data.name
                                modelDataName = modelData.getName();
                            }
                        }
                    // read model.data.items
                    modelDataItems = (((modelData) != null) ? (modelData.getItems()) : (null));


                    if (modelDataItems != null) {
                        // read model.data.items.size()
                        modelDataItemsSize = modelDataItems.size();
                    }

                    if ((dirtyFlags & 0x33L) != 0) {
                        if (modelDataItems != null) {
                            // read model.data.items.size() - 1
                            modelDataItemsModelDataItemsSize1 = getFromList(modelDataItems, modelDataItemsSize - 1);
                        }
                        updateRegistration(1, modelDataItemsModelDataItemsSize1);
                    }
                    if ((dirtyFlags & 0x35L) != 0) {
                        if (modelDataItems != null) {
                            // read model.data.items.size() - 2
                            modelDataItemsModelDataItemsSize2 = getFromList(modelDataItems, modelDataItemsSize - 2);
                        }
                        updateRegistration(2, modelDataItemsModelDataItemsSize2);
                    }
                }
                // 0x38 covers the model, a full invalidation or an isChecked change. If the model
                // or its isChecked is null, the checkbox is set to false.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (model != null) {
                            // read model.isChecked
                            modelIsChecked = model.isChecked();
                        }
                        updateRegistration(3, modelIsChecked);


                        if (modelIsChecked != null) {
                            // read model.isChecked.get()
                            modelIsCheckedGet = modelIsChecked.get();
                        }
                }
        }
        // As a worked case, an isChecked change alone gives a mask of 0x8. That passes this test,
        // but 0x8 & 0x33, 0x8 & 0x35 and 0x8 & 0x31 are all 0, so only the checkbox is written.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAddToProject, modelIsCheckedGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem1Image, modelDataItemsModelDataItemsSize1);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItem2Image, modelDataItemsModelDataItemsSize2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.data
        flag 1 (0x2L): model.data.items.size() - 1
        flag 2 (0x4L): model.data.items.size() - 2
        flag 3 (0x8L): model.isChecked
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
