/*
 * Binds a CheckedModel<ItemUiModel> to the grid item views: the item image and name, a category
 * line built from the chosen_category string, and a checked state forwarded to an included
 * part_checked binding. setModel and three observed objects each set their own bit in mDirtyFlags
 * and request a rebind. The observed objects are model.data, model.data.category and
 * model.isChecked, registered as local fields 0 to 2. executeBindings takes and clears the bits
 * under the lock, re-reads only the values those bits affect and re-registers observers on the
 * objects it reaches. It then writes the views and flushes the included binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemWishlistGridItemBindingImpl extends ItemWishlistGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 1 includes part_checked, whose binding is stored
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"part_checked"},
            new int[] {5},
            new int[] {R.layout.part_checked});
        sViewsWithIds = new SparseIntArray();
        // card_view is located by its id and stored in slot 6.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Binding of the included part_checked layout. This binding passes invalidation, pending
     * checks, lifecycle owner and execution down to it.
     */
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.PartCheckedBinding mboundView41;

    public ItemWishlistGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWishlistGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: tvCategory comes from slot 4 and tvTitle from slot
        // 3. The 3 is the count of observable local fields registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivItemImage.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.mitaza.software.color_my_life.databinding.PartCheckedBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView41);
        this.tvCategory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The invalidate-all bit 0x10 is inside every mask in executeBindings, so the first pass
        // writes all views even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable this layout accepts; any other id returns false. A wrong
        // element type inside the CheckedModel fails only when executeBindings reads model.data.
        if (27 == variableId) {
            setModel((com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel> Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1b, 0x19 and 0x1c. A new model therefore re-reads data,
            // category and isChecked and redoes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids in executeBindings: 0 is data, 1 is
        // category, 2 is isChecked.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((com.mitaza.software.color_my_life.ui.model.ItemUiModel) object, fieldId);
            case 1 :
                return onChangeModelDataCategory((com.mitaza.software.color_my_life.ui.model.CategoryUiModel) object, fieldId);
            case 2 :
                return onChangeModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(com.mitaza.software.color_my_life.ui.model.ItemUiModel ModelData, int fieldId) {
        // In each of the three handlers, only field id 0 sets a bit and returns true. Other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataCategory(com.mitaza.software.color_my_life.ui.model.CategoryUiModel ModelDataCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsChecked(androidx.databinding.ObservableBoolean ModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // These locals start null or false. A view whose bits are dirty but whose source is
        // missing is written with null or false.
        java.lang.String modelDataCategoryGetName = null;
        java.lang.String stringFormatMModelDataCategoryGetNameTvCategoryResourcesGetStringTvCategoryAndroidStringChosenCategory = null;
        com.mitaza.software.color_my_life.ui.model.CategoryUiModel modelDataCategory = null;
        java.lang.String modelDataGetName = null;
        com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel> model = mModel;
        com.mitaza.software.color_my_life.ui.model.ItemUiModel modelData = null;
        boolean modelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean modelIsChecked = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b is data, category, model and invalidate-all. The isChecked bit 0x4 alone
            // skips this block, so toggling the check does not re-read names or rebuild the
            // category text.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (model != null) {
                        // read model.data
                        modelData = model.getData();
                    }
                    // Moves the observer for local field 0 onto the current data object, or drops
                    // it when the model or its data is null.
                    updateRegistration(0, modelData);


                // Name and image depend only on data, model or invalidate-all (0x19). A category
                // change alone (0x2) leaves them untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (modelData != null) {
                            // read model.data.name
                            modelDataGetName = modelData.getName();
                        }
                }
                if (modelData != null) {
                    // read model.data.category
                    modelDataCategory = modelData.getCategory();
                }
                // Re-registered on each pass of this block, so replacing data also moves the
                // category observer.
                updateRegistration(1, modelDataCategory);


                // When category or its name is null, String.format receives a null argument for
                // the chosen_category pattern.
                if (modelDataCategory != null) {
                    // read model.data.category.name
                    modelDataCategoryGetName = modelDataCategory.getName();
                }


                // read String.format(tvCategory.getResources().getString(R.string.chosen_category), model.data.category.name)
                stringFormatMModelDataCategoryGetNameTvCategoryResourcesGetStringTvCategoryAndroidStringChosenCategory = java.lang.String.format(tvCategory.getResources().getString(R.string.chosen_category), modelDataCategoryGetName);
            }
            // Mask 0x1c is isChecked, model and invalidate-all. For example, a set() on
            // model.isChecked gives dirtyFlags 0x4: that is 0 under 0x1b and 0x19 but nonzero
            // here, so only the checked state is refreshed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.isChecked
                        modelIsChecked = model.isChecked();
                    }
                    updateRegistration(2, modelIsChecked);


                // A missing model or isChecked leaves modelIsCheckedGet false, so the included
                // binding shows unchecked.
                if (modelIsChecked != null) {
                    // read model.isChecked.get()
                    modelIsCheckedGet = modelIsChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives modelData as read above, which may be null when the model or its data is
            // absent.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromItemUiModel(this.ivItemImage, modelData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDataGetName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the checked state into the included binding's variable; executeBindingsOn
            // below applies it to that binding's views in the same pass.
            this.mboundView41.setChecked(modelIsCheckedGet);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, stringFormatMModelDataCategoryGetNameTvCategoryResourcesGetStringTvCategoryAndroidStringChosenCategory);
        }
        // Runs after the included binding's variable is set, so its pending update is executed
        // within this pass.
        executeBindingsOn(mboundView41);
    }
    /**
     * Starts with every bit set; the constructor replaces it with 0x10 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.data
        flag 1 (0x2L): model.data.category
        flag 2 (0x4L): model.isChecked
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
