/*
 * Fills one barcode search result row from a BarcodeItemUiModel: the first image URL goes to the
 * image view, and description, manufacturer and category go to the three text views. setItem
 * stores the model, sets bit 0x1, announces the change and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object's lock and writes the views. The
 * constructor's call to invalidateAll sets bit 0x2, so the first pass writes all four views even
 * before any item is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Shows one result of the online barcode search: photo, description, manufacturer and category.
 */
public class ItemBarcodeSearchItemBindingImpl extends ItemBarcodeSearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBarcodeSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root ConstraintLayout at 0 and the four bound views at 1
        // to 4, which are handed to the parent constructor in its own parameter order (image,
        // category, description, manufacturer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBarcodeSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag each view carried for the mapping step, now that the views are held in
        // fields.
        this.ivItemImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDescription.setTag(null);
        this.tvManufacturer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Must come after the view fields are set, because the rebind it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which includes it.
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
        // 24 is the same property id that setItem passes to notifyPropertyChanged; any other id is
        // reported as not handled by returning false.
        if (24 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setItem((com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the flags, so
            // this bit is not lost if both run at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change callback has nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called while the views are
            // being written sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemDescription = null;
        java.lang.String itemManufacturer = null;
        java.lang.String itemCategory = null;
        
        // 0x3 covers both the item bit and the initial bit; on a first pass with no item, item is
        // null, all four locals stay null, and null is written to every view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                    itemManufacturer = item.getManufacturer();
                    itemCategory = item.getCategory();
                    // A null images list leaves itemImage null, the same result as an empty list.
                    if (item.getImages() != null) {
                        // read item.images[0]; null when there is no image
                        itemImage = getFromList(item.getImages(), 0);
                    }
                }
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromUrl(this.ivItemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, itemManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
