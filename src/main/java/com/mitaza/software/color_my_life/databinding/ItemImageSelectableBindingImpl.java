/*
 * Binds a CheckedModel of ImageUiModel to a card item, and the part_checked layout is included
 * inside it. The image view shows model.data through setImage. model.isChecked, an
 * ObservableBoolean, is forwarded to the nested PartCheckedBinding. Both inner values are
 * registered as local fields 0 and 1. Their change callbacks set bits 0x1 or 0x2, setModel sets
 * 0x4 and invalidateAll sets 0x8. executeBindings reloads only what the set bits cover.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and each bind pass also cover the nested
 * binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemImageSelectableBindingImpl extends ItemImageSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. The view in slot 1, the RelativeLayout, includes part_checked under
        // the tag "part_checked", and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"part_checked"},
            new int[] {3},
            new int[] {R.layout.part_checked});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartCheckedBinding mboundView11;

    public ItemImageSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card 0, RelativeLayout 1, image 2 and the included binding 3; every view is
        // found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registration slots used for model.data and
        // model.isChecked.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cvImage.setTag(null);
        this.ivItemImage.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mitaza.software.color_my_life.databinding.PartCheckedBinding) bindings[3];
        // Makes the included binding a child of this one, so its views are owned through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full rebind also redraws the check part.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this item.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 sets the model; other ids return false.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel> Model) {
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
        // Passes the same lifecycle owner to the included binding, so both bindings use one owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is model.data and 1 is model.isChecked, as registered in executeBindings;
        // any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.ImageUiModel) object, fieldId);
            case 1 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.ImageUiModel ModelData, int fieldId) {
        // Only a change reported with fieldId 0 marks the data bit and returns true; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        // As with the data, only fieldId 0 marks the checked bit 0x2.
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
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel> model = mModel;
        com.mitaza.software.color_my_life.ui.model.ImageUiModel modelData = null;
        boolean modelIsChecked = false;
        androidx.databinding.ObservableBoolean modelIsChecked_ = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is data (0x1), model (0x4) or 0x8. For example, toggling isChecked sets only
            // 0x2: 0x2 & 0xd is zero, so the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.data
                        modelData = model.getData();
                    }
                    // Also runs when modelData is null, so a listener from an earlier model's data
                    // is not left registered.
                    updateRegistration(0, modelData);
            }
            // 0xe is isChecked (0x2), model (0x4) or 0x8, so a toggle leading to flags 0x2 reaches
            // this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isChecked
                        modelIsChecked_ = model.isChecked();
                    }
                    // Re-registering on each pass keeps the listener on the ObservableBoolean of
                    // the current model.
                    updateRegistration(1, modelIsChecked_);


                    // A null model or a null isChecked leaves modelIsChecked false, so the check
                    // part is shown unchecked.
                    if (modelIsChecked_ != null) {
                        // read model.isChecked.get()
                        modelIsChecked = modelIsChecked_.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model reaches setImage as null data.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImage(this.ivItemImage, modelData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView11.setChecked(modelIsChecked);
        }
        // Runs the included binding's pending work within this pass, after setChecked, so the new
        // checked state is drawn at once.
        executeBindingsOn(mboundView11);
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
