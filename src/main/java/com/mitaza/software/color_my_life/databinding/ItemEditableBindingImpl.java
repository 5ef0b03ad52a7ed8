/*
 * Keeps the input field's visibility in step with the isEditable value using a two-bit dirty mask.
 * setIsEditable records the value and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit
 * makes executeBindings pass the unboxed value to the isVisible adapter on the next rebind. The
 * mask is read and written only under the instance lock, so a setter and a binding pass never lose
 * each other's bits.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * The input at the end of the tag list; it is shown only while the item is editable.
 */
public class ItemEditableBindingImpl extends ItemEditableBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public ItemEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the FrameLayout root and index 1 is the
        // input. No included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            );
        // Tags are cleared after the views are found, and setRootTag links this binding to the
        // root view so that bind on that view returns this instance.
        this.etTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes exactly 0x2. The first pass after
                // construction therefore binds even though mIsEditable is still null.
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
        // 18 is the same id that setIsEditable passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched.
        if (18 == variableId) {
            setIsEditable((java.lang.Boolean) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditable = mIsEditable;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isEditable into false. For example, the first pass after
            // construction (mask 0x2, value null) calls isVisible with false.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.etTag, androidx.databinding.ViewDataBinding.safeUnbox(isEditable));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditable
        flag 1 (0x2L): null
    flag mapping end*/
}
