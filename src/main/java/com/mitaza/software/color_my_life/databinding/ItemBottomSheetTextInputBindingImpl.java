/*
 * Binds one editable row of an item sheet: an icon image view, and a text field that shows a hint
 * and saved text and accepts taps and focus only while isEditable unboxes to true. Four setters
 * each store their value, set their own dirty bit, announce the change and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the views whose
 * inputs are marked. The constructor sets the initial bit 0x10, which every mask in
 * executeBindings includes, so the first pass writes everything.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds the barcode row of the item sheet: icon, hint, saved text, and editing only while `isEditable`.
 */
public class ItemBottomSheetTextInputBindingImpl extends ItemBottomSheetTextInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The text input layout has an id but no bound expression, so mapBindings finds it by id
        // and puts it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itlTitle, 3);
    }

    public ItemBottomSheetTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the icon at 1, the edit text at 2 and the input
        // layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The input layout was found by id rather than by tag, so it has no tag to clear.
        this.componentBottomSheetView.setTag(null);
        this.etTitle.setTag(null);
        this.ivBottomSheetComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any setter bits set earlier are overwritten, which loses nothing because 0x10
                // alone makes every block in executeBindings run.
                mDirtyFlags = 0x10L;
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
        // The ids 10, 9, 18 and 32 match the ones each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (10 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setSavedInput((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // Bit 0x4 feeds only the clickable and focusable block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSavedInput(@Nullable java.lang.String SavedInput) {
        this.mSavedInput = SavedInput;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means a setter that runs during the writes
            // below schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.String hint = mHint;
        java.lang.String savedInput = mSavedInput;

        // Mask 0x14 is isEditable (0x4) or the initial bit (0x10); safeUnbox turns a null
        // isEditable into false, so the field takes neither taps nor focus until true is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.etTitle.setClickable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
            this.etTitle.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
        }
        // Mask 0x12 is hint or initial; the hint is passed as is, so a null hint is written too.
        if ((dirtyFlags & 0x12L) != 0) {
            this.etTitle.setHint(hint);
        }
        // Mask 0x18 is saved text or initial; TextViewBindingAdapter.setText skips the write when
        // the new text equals what the field already shows, so rebinding the same text leaves the
        // field as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, savedInput);
        }
        // Mask 0x11 is icon or initial; the Drawable is handed to the app's BindingAdapterKt
        // helper rather than set on the view here.
        if ((dirtyFlags & 0x11L) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromDrawableResourcesId(this.ivBottomSheetComponent, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): hint
        flag 2 (0x4L): isEditable
        flag 3 (0x8L): savedInput
        flag 4 (0x10L): null
    flag mapping end*/
}
