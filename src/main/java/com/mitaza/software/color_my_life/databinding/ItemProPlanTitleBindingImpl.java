/*
 * Binds the item_pro_plan_title row by writing title into tvTitle and passing isUnderlined to a
 * visibility helper for an unnamed view, with two dirty bits plus a full-rebind bit. Each setter
 * stores its value, sets its bit, notifies listeners and asks for a rebind. executeBindings clears
 * the flags under the lock and rewrites only the groups whose mask matches. The constructor maps
 * six views and starts with a full pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ItemProPlanTitleBindingImpl extends ItemProPlanTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no expressions, so they get fixed slots 3 to 5, after root 0,
        // tvTitle 1 and boundView2 2.
        sViewsWithIds.put(R.id.ivIconFree, 3);
        sViewsWithIds.put(R.id.verticalLine, 4);
        sViewsWithIds.put(R.id.ivIconPro, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This unnamed view in slot 2 has its visibility driven by isUnderlined.
     */
    @NonNull
    private final android.view.View boundView2;

    public ItemProPlanTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold root, tvTitle, boundView2 and the three views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProPlanTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView2 = (android.view.View) bindings[2];
        this.boundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is part of both masks (0x6 and 0x5), so the first pass applies both the
                // title and the visibility.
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
        // Ids 36 and 21 match those used in notifyPropertyChanged; any other id returns false.
        if (36 == variableId) {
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

    /**
     * Every call sets bit 0 and asks for a rebind, even when the title has not changed.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsUnderlined(@Nullable java.lang.Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isUnderlined = mIsUnderlined;
        boolean androidDatabindingViewDataBindingSafeUnboxIsUnderlined = false;

        // Mask 0x6 means bit 1 or bit 2. A null isUnderlined unboxes to false before it is passed
        // to isInVisible.
        if ((dirtyFlags & 0x6L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxIsUnderlined = androidx.databinding.ViewDataBinding.safeUnbox(isUnderlined);
                com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isInVisible(this.boundView2, androidDatabindingViewDataBindingSafeUnboxIsUnderlined);
        }
        // Mask 0x5 means bit 0 or bit 2. After setIsUnderlined alone the flags are 0x2, so the
        // title is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // bit 0: title, bit 1: isUnderlined, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
