/*
 * Binds three values onto a FrameLayout-rooted item: a title string, an icon drawable and a
 * nullable Boolean free flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears the bits under the object lock, then
 * writes to a view only when a mask covering its value matches. invalidateAll sets bit 0x8, which
 * all three masks include, so the pass after construction writes every bound view.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemFloatComponentButtonBindingImpl extends ItemFloatComponentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.cvComponent is mapped to slot 4, so mapBindings puts the view carrying that id into
        // bindings[4], which the constructor casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvComponent, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemFloatComponentButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4) are filled: the card by its id, and the other four views by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFloatComponentButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held.
        this.ivComponentAddItem.setTag(null);
        this.ivIconPro.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first bind pass can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any pending bits are replaced by 0x8 alone; this
                // still matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 goes to setTitle, 10 to setIcon and 20 to setIsFree. A value of the wrong type
        // fails the cast with ClassCastException, and any other id returns false.
        if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (20 == variableId) {
            setIsFree((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title; the field is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsFree(@Nullable java.lang.Boolean IsFree) {
        this.mIsFree = IsFree;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Reading and zeroing under one lock means a setter that runs during this pass adds
            // its bit to a fresh value and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        boolean isFree = false;
        java.lang.Boolean isFree_ = mIsFree;

        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is isFree (0x4) or full invalidation (0x8). safeUnbox turns a null Boolean into
            // false.
            isFree = androidx.databinding.ViewDataBinding.safeUnbox(isFree_);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is icon (0x2) or 0x8. For example, after setIcon alone the flags are 0x2: 0x2 &
            // 0xa is nonzero, but 0x2 & 0xc and 0x2 & 0x9 are zero, so only the image view is
            // rewritten.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromDrawableResourcesId(this.ivComponentAddItem, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ivIconPro, isFree);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is title (0x1) or 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): isFree
        flag 3 (0x8L): null
    flag mapping end*/
}
