/*
 * Drives the item_pro_plan row: a title text, a choice between a plain and a crossed-out free
 * icon, and a view that follows isUnderlined. Each view is refreshed only when its dirty bit is
 * set. The setters for isCrossVisible, title and isUnderlined set a bit, notify listeners and ask
 * for a rebind. executeBindings takes and clears the bits under the lock, then applies the changes
 * through TextViewBindingAdapter and the BindingAdapterKt visibility helpers. The constructor maps
 * seven views and forces a full first pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemProPlanBindingImpl extends ItemProPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // verticalLine and ivIconPro have no expressions, so they get fixed slots 5 and 6, after
        // the tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.verticalLine, 5);
        sViewsWithIds.put(R.id.ivIconPro, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This unnamed view in slot 4 has its visibility driven by isUnderlined.
     */
    @NonNull
    private final android.view.View boundView4;

    public ItemProPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are root 0, tvTitle 1, ivIconFree 2, ivIconFreeCross 3, boundView4 4,
        // verticalLine 5 and ivIconPro 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.ivIconFree.setTag(null);
        this.ivIconFreeCross.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which is part of every mask (0x22, 0x30 and 0x28), so one pass
                // applies all three groups.
                mDirtyFlags = 0x20L;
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
        // The ids map as 11 to iconFree, 17 to isCrossVisible, 12 to iconPro, 36 to title and 21
        // to isUnderlined; a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setIconFree((android.graphics.drawable.Drawable) variable);
        }
        else if (17 == variableId) {
            setIsCrossVisible((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIconPro((android.graphics.drawable.Drawable) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsUnderlined((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconFree(@Nullable android.graphics.drawable.Drawable IconFree) {
        this.mIconFree = IconFree;
    }
    /**
     * There is no equality check, so setting the same value again still reruns the icon visibility
     * step.
     */
    public void setIsCrossVisible(@Nullable java.lang.Boolean IsCrossVisible) {
        this.mIsCrossVisible = IsCrossVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIconPro(@Nullable android.graphics.drawable.Drawable IconPro) {
        this.mIconPro = IconPro;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // The flags are swapped out under the lock, so bits set after this point wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCrossVisible = mIsCrossVisible;
        java.lang.String title = mTitle;
        java.lang.Boolean isUnderlined = mIsUnderlined;
        boolean androidDatabindingViewDataBindingSafeUnboxIsCrossVisible = false;
        boolean notIsCrossVisible = false;
        boolean androidDatabindingViewDataBindingSafeUnboxIsUnderlined = false;

        // Mask 0x22 means bit 1 or bit 5. If isCrossVisible is null it unboxes to false, which
        // gives ivIconFree true and ivIconFreeCross false; a value of true flips both.
        if ((dirtyFlags & 0x22L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxIsCrossVisible = androidx.databinding.ViewDataBinding.safeUnbox(isCrossVisible);
                notIsCrossVisible = !androidDatabindingViewDataBindingSafeUnboxIsCrossVisible;
                // The plain free icon shows only while the crossed-out one is hidden
                com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ivIconFree, notIsCrossVisible);
                com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ivIconFreeCross, androidDatabindingViewDataBindingSafeUnboxIsCrossVisible);
        }
        // Mask 0x30 means the isUnderlined bit 4 or the full-rebind bit 5; null again unboxes to
        // false.
        if ((dirtyFlags & 0x30L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxIsUnderlined = androidx.databinding.ViewDataBinding.safeUnbox(isUnderlined);
                com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isInVisible(this.boundView4, androidDatabindingViewDataBindingSafeUnboxIsUnderlined);
        }
        // Mask 0x28 means bit 3 or bit 5. After setTitle alone the flags are 0x8, so only the
        // title text is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // bit 1: isCrossVisible, bit 3: title, bit 4: isUnderlined, bit 5: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
