/*
 * Concrete binding for activity_barcode_item_picker. mapBindings fills six slots, the root in 0
 * and the five views with ids in 1 to 5, and the private constructor hands those slots to the base
 * fields. A presenter set through setVariable or setPresenter is only kept in mPresenter. Dirty
 * bits live in mDirtyFlags under the object lock: invalidateAll sets flag 1 (0x2), and
 * executeBindings takes and clears the bits without updating any view.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds activity_barcode_item_picker. The presenter is only stored; no view reads it.
 */
public class ActivityBarcodeItemPickerBindingImpl extends ActivityBarcodeItemPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers below are what the casts in the private constructor rely on; for
        // example, btnSave is slot 5 and must be read as bindings[5].
        sViewsWithIds.put(R.id.barcodeItemPickerToolbar, 1);
        sViewsWithIds.put(R.id.ibClose, 2);
        sViewsWithIds.put(R.id.tvBarcodeItemPickerTitle, 3);
        sViewsWithIds.put(R.id.rvBarcodeItemPicker, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBarcodeItemPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeItemPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding bit; setPresenter never sets flag 0, the
                // presenter's bit.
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
        // Only ID 30 is accepted and passed to setPresenter; other IDs return false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.barcode_item_picker.BarcodeItemPickerPresenter Presenter) {
        // The assignment is not followed by a dirty bit or a requestRebind.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock is the whole pass; after it,
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
