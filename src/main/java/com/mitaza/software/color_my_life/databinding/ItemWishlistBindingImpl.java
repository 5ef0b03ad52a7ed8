/*
 * Keeps the item_wishlist switch in step with the isWished variable. setIsWished registers the
 * ObservableBoolean as local field 0, sets dirty bit 0x1 and requests a rebind, and a later set()
 * on that object reaches onFieldChange, which sets the same bit. executeBindings takes and clears
 * mDirtyFlags under the lock. It then copies the boolean onto the switch when bit 0x1 or the
 * invalidate-all bit 0x4 is set. isEditable is stored without marking any bit.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemWishlistBindingImpl extends ItemWishlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 and 3. Slots 0 and 1, the root and the switch, are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivWishlistComponent, 2);
        sViewsWithIds.put(R.id.tvWishlistTitle, 3);
    }

    public ItemWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, one slot per view the
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration id 0
        // used for isWished.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Switch) bindings[1]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.llWishlistComponent.setTag(null);
        this.wishlistSwitch.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes the switch even before
        // any variable is set. With isWished still null, the switch is set unchecked.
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
        // Ids 18 and 23 route to the two setters. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (18 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsWished((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditable(@Nullable Boolean IsEditable) {
        // Only stores the value. Unlike setIsWished, it sets no dirty bit and requests no rebind.
        this.mIsEditable = IsEditable;
    }
    @Override
    public void setIsWished(@Nullable androidx.databinding.ObservableBoolean IsWished) {
        // Moves the change listener from any previous ObservableBoolean to this one, or drops it
        // when null. Set() calls on the new object then reach onFieldChange with local id 0.
        updateRegistration(0, IsWished);
        this.mIsWished = IsWished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsWished((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsWished(androidx.databinding.ObservableBoolean IsWished, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Any other id returns false and triggers
        // no rebind.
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
            // Reading and zeroing under the lock means setter calls made during the view updates
            // below set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isWishedGet = false;
        androidx.databinding.ObservableBoolean isWished = mIsWished;

        // Mask 0x5 covers the isWished bit and the invalidate-all bit. For example, after
        // setIsWished alone dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and the switch is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null isWished leaves isWishedGet false, so clearing the variable unchecks the
                // switch.
                if (isWished != null) {
                    // read isWished.get()
                    isWishedGet = isWished.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wishlistSwitch, isWishedGet);
        }
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x4 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isWished
        flag 2 (0x4L): null
    flag mapping end*/
}
