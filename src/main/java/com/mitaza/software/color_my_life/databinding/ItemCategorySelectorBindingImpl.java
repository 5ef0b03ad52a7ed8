/*
 * Binds one category-selector row: a CategorySelectorUiModel sets a check box's checked state, and
 * the name of its nested CategoryUiModel fills a text view. Setters and the nested model's change
 * callback record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits, reads the model only for parts that changed and writes the matching views.
 * Bit 0x1 tracks the nested model, 0x2 the selector and 0x4 a full refresh.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategorySelectorBindingImpl extends ItemCategorySelectorBinding  {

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

    public ItemCategorySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root ConstraintLayout at index 0, the check box at 1 and the name
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategorySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; executeBindings uses it to watch the selector's nested
        // category model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cbSelectCategory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes both views, because both masks below (0x6 and
                // 0x7) contain it.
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
        // id of the "selector" variable
        if (33 == variableId) {
            setSelector((com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel Selector) {
        // The selector itself is never registered for observation. A later change to its checked
        // value is not picked up until setSelector runs again or invalidateAll is called.
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorCategoryUiModel((com.mitaza.software.color_my_life.ui.model.CategoryUiModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorCategoryUiModel(com.mitaza.software.color_my_life.ui.model.CategoryUiModel SelectorCategory, int fieldId) {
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
            // Reading and clearing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.selector.CategorySelectorUiModel selector = mSelector;
        com.mitaza.software.color_my_life.ui.model.CategoryUiModel selectorCategory = null;
        boolean selectorChecked = false;
        java.lang.String selectorCategoryName = null;

        // Mask 0x6 matches a new selector (0x2) or a full refresh (0x4). A change inside the
        // nested model alone (0x1) leaves the check box untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (selector != null) {
                    // read selector.checked
                    selectorChecked = selector.getChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (selector != null) {
                    // read selector.category
                    selectorCategory = selector.getCategoryUiModel();
                }
            // Moves the observation in slot 0 to the selector's current category model. A null
            // model ends observation, and the name passed to setText stays null.
            updateRegistration(0, selectorCategory);


                if (selectorCategory != null) {
                    // read selector.category.name
                    selectorCategoryName = selectorCategory.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectCategory, selectorChecked);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setSelector only 0x2 is set; 0x2 & 0x7 and 0x2 & 0x6 are both
            // nonzero, so the name and the checked state are both rewritten. A null selector
            // leaves the box unchecked and the name null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectorCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector.category
        flag 1 (0x2L): selector
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
