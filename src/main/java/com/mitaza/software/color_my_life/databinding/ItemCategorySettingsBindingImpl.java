/*
 * Binds one category settings row: an ObservableBoolean sets a switch's checked state and a String
 * fills the title text view. setIsEnabled registers the boolean in local field slot 0, so a later
 * change to its value reaches onFieldChange, sets bit 0x1 and asks for a rebind. executeBindings
 * takes and clears the dirty bits and writes only the views whose inputs changed. Bit 0x1 is the
 * flag, 0x2 the title and 0x4 a full refresh.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCategorySettingsBindingImpl extends ItemCategorySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCategorySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategorySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other rows, bindings[0] here is both the root and the public llCategory
        // field, so the row keeps no separate private root view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.llCategory.setTag(null);
        this.tvWishlistTitle.setTag(null);
        this.wishlistSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks (0x5 and 0x6), so this one bit makes the next pass
                // write the switch and the title.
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
        // ids of the "isEnabled" and "categoryTitle" variables
        if (19 == variableId) {
            setIsEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setCategoryTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable androidx.databinding.ObservableBoolean IsEnabled) {
        // Registering before storing moves observation to the new boolean and releases the old
        // one. Toggling a replaced boolean afterwards no longer affects this row.
        updateRegistration(0, IsEnabled);
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCategoryTitle(@Nullable String CategoryTitle) {
        // Not registered for observation, unlike the flag; mutable changes elsewhere cannot occur
        // anyway since a String is immutable.
        this.mCategoryTitle = CategoryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableBoolean IsEnabled, int fieldId) {
        // field id 0 means any property of the observed value changed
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
            // Copying and zeroing under the lock keeps any bit set by a concurrent setter for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEnabled = mIsEnabled;
        java.lang.String categoryTitle = mCategoryTitle;
        boolean isEnabledGet = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null ObservableBoolean leaves isEnabledGet false, so the switch is shown
                // unchecked rather than failing.
                if (isEnabled != null) {
                    // read isEnabled.get()
                    isEnabledGet = isEnabled.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: toggling the flag sets only 0x1; 0x1 & 0x6 is zero, so the title is left as
            // is, while 0x1 & 0x5 is nonzero, so the switch is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishlistTitle, categoryTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wishlistSwitch, isEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEnabled
        flag 1 (0x2L): categoryTitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
