/*
 * Binds one category-picker row: a CategoryPickerUiModel variable sets a radio button's checked
 * state, and the name of its nested CategoryUiModel fills a text view. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose inputs changed. The nested model is watched
 * through local field slot 0, so a change inside it refreshes the name without the picker object
 * being set again.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategoryPickerBindingImpl extends ItemCategoryPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root
        // ConstraintLayout, 1 the radio button and 2 the name text. The private constructor casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSelectCategory.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4 is part of both masks tested in
                // executeBindings (0x6 and 0x7). It also replaces the all-ones starting value, so
                // the first pass writes every view.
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
        // id of the "category" variable
        if (2 == variableId) {
            setCategory((com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel Category) {
        // Only the nested category model is registered for observation, not the picker object
        // itself. A change to the picked value therefore shows only after setCategory is called
        // again or everything is invalidated.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryCategoryUiModel((com.mitaza.software.color_my_life.ui.model.CategoryUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryCategoryUiModel(com.mitaza.software.color_my_life.ui.model.CategoryUiModel CategoryCategory, int fieldId) {
        // field id 0 means any property of the observed model changed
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
            // The flags are copied and zeroed under the lock. A setter that runs while the views
            // are being written then sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.mitaza.software.color_my_life.ui.model.CategoryPickerUiModel category = mCategory;
        com.mitaza.software.color_my_life.ui.model.CategoryUiModel categoryCategory = null;
        java.lang.String categoryCategoryName = null;
        boolean categoryPicked = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (category != null) {
                    // read category.picked
                    categoryPicked = category.isPicked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (category != null) {
                    // read category.category
                    categoryCategory = category.getCategoryUiModel();
                }
            // Registers the current nested model as local field 0 and drops any model watched
            // before. With null it only stops watching, and the name stays null.
            updateRegistration(0, categoryCategory);


                if (categoryCategory != null) {
                    // read category.category.name
                    categoryCategoryName = categoryCategory.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectCategory, categoryPicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a nested-model notification sets only 0x1. Since 0x1 & 0x7 is nonzero the
            // name text is rewritten, while 0x1 & 0x6 is zero, so setChecked is skipped and the
            // radio button keeps its state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.category
        flag 1 (0x2L): category
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
