/*
 * Concrete binding whose only view update is the visibility of the add-colors text, which it sets
 * as the inverse of isColorsIncluded. setIsColorsIncluded stores the value, sets bit 0x1, notifies
 * listeners and requests a rebind. invalidateAll, called from the constructor, sets bit 0x2
 * instead. executeBindings takes and clears the bits under the object lock and recomputes
 * visibility when either bit is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class ItemBottomSheetColorBindingImpl extends ItemBottomSheetColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTag, 2);
        // The tag icon and the colors list are found by id at slots 2 and 3. Slots 0 and 1, the
        // row and the add-colors text, are filled without this table, and their tags are cleared
        // in the constructor.
        sViewsWithIds.put(R.id.rvColors, 3);
    }

    public ItemBottomSheetColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBottomSheetColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.llComponentColors.setTag(null);
        this.tvAddColors.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first binding pass applies the current value, including null.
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
        // Only id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setIsColorsIncluded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsColorsIncluded(@Nullable Boolean IsColorsIncluded) {
        this.mIsColorsIncluded = IsColorsIncluded;
        synchronized(this) {
            // Several setter calls before a binding pass OR into the same bit, so only the latest
            // value is applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Clearing the flags under the setters' lock keeps a value set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        Boolean isColorsIncluded = mIsColorsIncluded;
        // isColorsIncluded == false
        boolean isColorsIncludedFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false, so null counts as "not included" and gives true here.
            isColorsIncludedFalse = (ViewDataBinding.safeUnbox(isColorsIncluded)) == (false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setIsColorsIncluded(true) sets 0x1, 0x1 & 0x3 is nonzero, and isVisible
            // receives false. Passing null or false gives true.
            BindingAdapterKt.isVisible(this.tvAddColors, isColorsIncludedFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isColorsIncluded
        flag 1 (0x2L): null
    flag mapping end*/
}
