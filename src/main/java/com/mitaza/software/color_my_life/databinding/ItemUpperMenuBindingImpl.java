/*
 * Turns one MenuUiModel into the state of an upper menu row: a title from a string resource and an
 * icon that depends on whether a drawable resource is present. setUpperMenu, or setVariable with
 * id 37, stores the model, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings reads the model's two resource ids once and hands them to the
 * BindingAdapterKt helpers. The model itself is not observed, so changes made inside it after it
 * is set reach the views only after another set or invalidateAll.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.ui.model.MenuUiModel;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class ItemUpperMenuBindingImpl extends ItemUpperMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id; all three slots come from the views' binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUpperMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUpperMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; ivSearch is slot 1 and tvMenuName is slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 37, the one setUpperMenu reports, returns false.
        if (37 == variableId) {
            setUpperMenu((MenuUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpperMenu(@Nullable MenuUiModel UpperMenu) {
        this.mUpperMenu = UpperMenu;
        synchronized(this) {
            // ORed so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is never registered, so this switch has no cases and reports no change for any
        // input.
        switch (localFieldId) {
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
        MenuUiModel upperMenu = mUpperMenu;
        // Defaults used when the model is null: title resource 0 and no drawable.
        int upperMenuMenuNameResId = 0;
        Integer upperMenuDrawableResId = null;
        boolean upperMenuDrawableResIdNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (upperMenu != null) {
                // read upperMenu.menuNameResId
                upperMenuMenuNameResId = upperMenu.getMenuNameResId();
                // read upperMenu.drawableResId
                upperMenuDrawableResId = upperMenu.getDrawableResId();
            }


            // the icon is shown only when a drawable is set
            upperMenuDrawableResIdNotNull = upperMenuDrawableResId != null;
        }
        // Same mask as above; with a null model this passes false, null and 0 to the three
        // helpers.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a model whose drawableResId is null, false goes to isVisible and null to
            // setImageFromDrawableRes, while the title still comes from menuNameResId.
            BindingAdapterKt.isVisible(this.ivSearch, upperMenuDrawableResIdNotNull);
            BindingAdapterKt.setImageFromDrawableRes(this.ivSearch, upperMenuDrawableResId);
            BindingAdapterKt.setTitleFromStringRes(this.tvMenuName, upperMenuMenuNameResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upperMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
