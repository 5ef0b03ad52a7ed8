/*
 * Keeps the like-level item's views in step with mLikeLevel through dirty bits. setLikeLevel
 * stores the value, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * bits and pushes the unboxed level into the views through BindingAdapterKt. invalidateAll sets
 * bit 0x2 so every binding runs again, and both bits share mDirtyFlags under the object's lock. No
 * observable fields are registered, so updates come only from setter or setVariable calls.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ItemLikeLevelingBindingImpl extends ItemLikeLevelingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivLike1 and ivLike0 are found by id rather than by binding tag, so they go to slots 5
        // and 6 of the seven-slot array that mapBindings fills; slots 0 to 4 hold the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLike1, 5);
        sViewsWithIds.put(R.id.ivLike0, 6);
    }

    public ItemLikeLevelingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLikeLevelingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 flLikeItem, 1 cvLikeLevel1, 2 cvLikeLevel0, 3 ivLike2, 4 ivLike3, 5
        // ivLike1, 6 ivLike0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Only the tagged views get their binding tags cleared; the two id-only image views are
        // left alone.
        this.cvLikeLevel0.setTag(null);
        this.cvLikeLevel1.setTag(null);
        this.flLikeItem.setTag(null);
        this.ivLike2.setTag(null);
        this.ivLike3.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills all views even if setLikeLevel is never
        // called.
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
        // 26 is the property id that setLikeLevel reports; any other id returns false, and a
        // non-Integer value fails the cast with ClassCastException.
        if (26 == variableId) {
            setLikeLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikeLevel(@Nullable java.lang.Integer LikeLevel) {
        this.mLikeLevel = LikeLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        java.lang.Integer likeLevel = mLikeLevel;
        int likeLevelUnboxed0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to 0. For example, setLikeLevel(null) sets bit 0x1, 0x1 & 0x3 is
            // non-zero, and every adapter below receives 0.
            likeLevelUnboxed0 = androidx.databinding.ViewDataBinding.safeUnbox(likeLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisibleIfLikeLevelZero(this.cvLikeLevel0, likeLevelUnboxed0);
            // Each adapter gets the level its view stands for (1, 2, 3) together with the current
            // level. cvLikeLevel0 uses a separate zero-level check, and ivLike0 and ivLike1 are
            // not bound here.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setupLikeLevel(this.cvLikeLevel1, 1, likeLevelUnboxed0);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setupLikeLevel(this.ivLike2, 2, likeLevelUnboxed0);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setupLikeLevel(this.ivLike3, 3, likeLevelUnboxed0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
