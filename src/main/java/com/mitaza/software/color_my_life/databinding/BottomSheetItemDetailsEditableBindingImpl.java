/*
 * Binds the editable item sheet, where the one bound value is the visibility of the barcode row,
 * taken from the presenter's isBarcodeSearchLayoutVisible LiveData. That LiveData is observed in
 * local slot 0: its changes set 0x1, setPresenter sets 0x2 and invalidateAll sets 0x4. Since
 * executeBindings masks with 0x7, any of these re-reads the value and passes it with
 * llBarcodeComponent to the isVisible binding adapter. The other views are only located and
 * exposed as fields.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds bottom_sheet_item_details_editable. The barcode row follows
 * presenter.isBarcodeSearchLayoutVisible.
 */
public class BottomSheetItemDetailsEditableBindingImpl extends BottomSheetItemDetailsEditableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 5 are found by id; slot 1, llBarcodeComponent, is absent here and is
        // filled by mapBindings from its binding tag, since it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llComponentScanBarcode, 2);
        sViewsWithIds.put(R.id.llComponentSearch, 3);
        sViewsWithIds.put(R.id.rvBottomSheetViewEditable, 4);
        sViewsWithIds.put(R.id.btnSaveItem, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetItemDetailsEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemDetailsEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed isBarcodeSearchLayoutVisible LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this view.
        this.llBarcodeComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 30 is the id this binding maps to the presenter; other ids return false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is within the 0x7 mask, so the next pass reads the new presenter's LiveData and
            // re-registers slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsBarcodeSearchLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsBarcodeSearchLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsBarcodeSearchLayoutVisible, int fieldId) {
        // Only fieldId 0 marks the flag; any other id is ignored.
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
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsBarcodeSearchLayoutVisible = null;
        java.lang.Boolean presenterIsBarcodeSearchLayoutVisibleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenter.isBarcodeSearchLayoutVisible
                    presenterIsBarcodeSearchLayoutVisible = presenter.isBarcodeSearchLayoutVisible();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the
                // presenter is null.
                updateLiveDataRegistration(0, presenterIsBarcodeSearchLayoutVisible);

                if (presenterIsBarcodeSearchLayoutVisible != null) {
                    // read presenter.isBarcodeSearchLayoutVisible.getValue()
                    presenterIsBarcodeSearchLayoutVisibleGetValue = presenterIsBarcodeSearchLayoutVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value (no presenter, no LiveData, or a LiveData not yet set)
            // into false. Example: the LiveData is set to true, onFieldChange sets 0x1, 0x1 & 0x7
            // = 0x1, and isVisible gets true.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.llBarcodeComponent, androidx.databinding.ViewDataBinding.safeUnbox(presenterIsBarcodeSearchLayoutVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isBarcodeSearchLayoutVisible
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
