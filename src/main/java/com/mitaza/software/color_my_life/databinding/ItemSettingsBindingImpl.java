/*
 * Keeps one settings row in step with three values using a four-bit dirty mask: 0x1 for title, 0x2
 * for icon, 0x4 for isUnderlined and 0x8 for a full invalidation. Each setter stores its value,
 * ORs in its own bit under the lock, reports its property id and requests a rebind.
 * executeBindings then takes the mask and writes only the views whose value changed. The
 * constructor ends with invalidateAll, so the first pass writes all three views.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Writes icon, title and the underline's visibility of one settings row.
 */
public class ItemSettingsBindingImpl extends ItemSettingsBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tag because the id table is null: 0 is the root, 1 the
        // icon, 2 the title and 3 the underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vUnderline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit included in every mask that executeBindings tests, so on its
                // own it forces all three views to be rewritten.
                mDirtyFlags = 0x8L;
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
        // Ids 36, 10 and 21 are the ones that the title, icon and underline setters report. If the
        // value has the wrong type for a matched id, the cast throws ClassCastException.
        if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (21 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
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
            // Each setter touches only its own bit, so several setters called before one pass
            // combine into a single mask. For example, setTitle followed by setIcon gives 0x3.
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
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            // With bit 0x4, only the underline check in executeBindings passes, and only the
            // underline's visibility is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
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
            // Bits set after this point by a setter on another thread are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean isUnderlined = mIsUnderlined;

        // 0xa is icon (0x2) or invalidation (0x8). For example, after only setTitle the mask is
        // 0x1, so this test fails and the icon is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        // 0x9 is title (0x1) or invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // 0xc is isUnderlined (0x4) or invalidation (0x8). For example, a mask of 0x4 rewrites
        // only the underline.
        if ((dirtyFlags & 0xcL) != 0) {
            // a null isUnderlined unboxes to false
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.vUnderline, androidx.databinding.ViewDataBinding.safeUnbox(isUnderlined));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): isUnderlined
        flag 3 (0x8L): null
    flag mapping end*/
}
