/*
 * Binds a `ColorSelectorUiModel` to one colour filter row and drives a nested binding for the
 * colour circle. A new selector sets flag 0 and requests a rebind. `executeBindings` then copies
 * the checked state and name into this row's views, hands the colour model to the nested binding
 * and runs that binding's pending work in the same pass. Invalidation, pending-work checks and the
 * lifecycle owner are all forwarded to the nested binding so the two stay in step. Nothing here is
 * observed, so the row changes only when a new selector is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds one colour filter row: the check box, the colour circle (included item_color) and the colour's name.
 */
public class ItemColorSelectorBindingImpl extends ItemColorSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the included layout sits under the root (slot 0) and is mapped into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_color"},
            new int[] {3},
            new int[] {R.layout.item_color});
        // There are no id-only views; slots 1 and 2 are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemColorSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemColorSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why `onFieldChange`
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.mitaza.software.color_my_life.databinding.ItemColorBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.colorComponent);
        this.cbSelectManufacturer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the nested binding fully dirty, so a full rebind redraws the colour circle
        // too.
        colorComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for the row.
        if (colorComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is the one `setSelector` reports through `notifyPropertyChanged`.
        if (33 == variableId) {
            setSelector((com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelector(@Nullable com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner so the two bindings share one lifecycle.
        colorComponent.setLifecycleOwner(lifecycleOwner);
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
        com.mitaza.software.color_my_life.ui.model.selector.ColorSelectorUiModel selector = mSelector;
        boolean selectorChecked = false;
        java.lang.String selectorColorName = null;
        com.mitaza.software.color_my_life.ui.model.ColorUiModel selectorColorUiModel = null;

        // Both flags fall in the 0x3 mask, so either a new selector or a full invalidation
        // rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (selector != null) {
                    // With no selector, the box is unchecked and the name and colour model stay
                    // null.
                    selectorChecked = selector.getChecked();
                    selectorColorName = selector.getColorName();
                    selectorColorUiModel = selector.getColorUiModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectManufacturer, selectorChecked);
            // The `executeBindingsOn` call below runs the nested binding's pending work, including
            // this colour item, within the current pass.
            this.colorComponent.setColorItem(selectorColorUiModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectorColorName);
        }
        // Runs even when this row had nothing dirty, so work queued only in the nested binding is
        // still applied.
        executeBindingsOn(colorComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): null
    flag mapping end*/
}
