/*
 * Shows the item's name in an edit text and lets the field take taps and focus only while
 * isEditable unboxes to true. setIsEditable and setItemName store their value, set bit 0x1 or 0x2,
 * announce the change and request a rebind. executeBindings takes and clears the bits under the
 * lock and writes only the views those bits select. The constructor's invalidateAll sets 0x4,
 * which both masks include, so the first pass writes the name and the editable state.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Writes the item's name into the name field, which takes input only while `isEditable`.
 */
public class ItemBottomViewItemNameBindingImpl extends ItemBottomViewItemNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The input layout and ivDeleteTagItem carry ids but no bound expression, so mapBindings
        // finds them by id and puts them in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itlTitle, 2);
        sViewsWithIds.put(R.id.ivDeleteTagItem, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBottomViewItemNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the edit text at 1, the input layout at 2 and
        // ivDeleteTagItem at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomViewItemNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Only the edit text and the root were tagged for binding; the two views found by id have
        // no tag to clear.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x4 alone makes both write blocks run.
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
        // 18 and 25 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (18 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setItemName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them keeps a concurrent
            // setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.String itemName = mItemName;

        // Example: setIsEditable(null) sets 0x1; 0x1 & 0x5 is nonzero and safeUnbox(null) gives
        // false, so the field is neither clickable nor focusable, while 0x1 & 0x6 is 0 and the
        // name text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etTitle.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
            this.etTitle.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the name equals the text
            // already shown, so rebinding the same name keeps what the field holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): itemName
        flag 2 (0x4L): null
    flag mapping end*/
}
