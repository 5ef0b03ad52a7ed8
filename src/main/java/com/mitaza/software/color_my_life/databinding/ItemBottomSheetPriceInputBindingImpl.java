/*
 * Implements the price input binding: the setters record changes in a bit mask, and
 * executeBindings applies the changed values to etTitle. Each setter stores its value, ORs its bit
 * under the lock, notifies listeners and requests a rebind. A rebind pass writes the price text,
 * sets the clickable and focusable state, and on a full invalidate attaches a watcher that sends
 * edits back through setPrice.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ItemBottomSheetPriceInputBindingImpl extends ItemBottomSheetPriceInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both the icon view and itlTitle are found by id, so here the icon gets no bound drawable and
     * its tag is not cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBottomSheetComponent, 2);
        sViewsWithIds.put(R.id.itlTitle, 3);
    }

    // Writes the edited text back into the price variable
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            setPrice(callbackArg_0);
        }
    };

    public ItemBottomSheetPriceInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 and 1 come from binding tags, and 2 and 3 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBottomSheetPriceInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
        );
        this.componentBottomSheetView.setTag(null);
        this.etTitle.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so that the first pass runs every block, including the watcher
        // setup.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 selects isEditable and id 31 selects price. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (18 == variableId) {
            setIsEditable((Boolean) variable);
        } else if (31 == variableId) {
            setPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized (this) {
            // Bit 0x2 marks price. It is ORed under the lock so that a concurrent read-and-clear
            // in executeBindings cannot drop it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a set arriving during this pass
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.String price = mPrice;
        boolean isEditableBindingValue = false;

        // 0x5 is isEditable plus full invalidate. safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x5L) != 0) {


            isEditableBindingValue = ViewDataBinding.safeUnbox(isEditable);
        }
        // 0x6 is price plus full invalidate. For example, after only setIsEditable the mask is
        // 0x1, and 0x1 & 0x6 is zero, so the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, price);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.etTitle.setClickable(isEditableBindingValue);
            this.etTitle.setFocusable(isEditableBindingValue);
        }
        // Attached only on full invalidate, and after the text is set, so the initial price is not
        // echoed back into setPrice.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
