/*
 * Binds a search-result row: a ColorUiModel is forwarded to an included ItemColorBinding, and a
 * name string is shown in tvName. Each setter records which input changed as a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's
 * lock, pushes only the affected values to the views, then runs the included layout's pending
 * bindings. The include is treated as a child: invalidation, pending-binding checks and the
 * lifecycle owner are all passed down to it.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemColorSearchResultBindingImpl extends ItemColorSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots are mapped. Slot 0, the root, hosts the item_color include, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_color"},
            new int[] {2},
            new int[] {com.mitaza.software.color_my_life.R.layout.item_color});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemColorSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, so the
        // casts in the private constructor depend on the slot numbers set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColorSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observer slots: slot 0 watches the ColorUiModel and slot 1 the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.mitaza.software.color_my_life.databinding.ItemColorBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.colorComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-refresh bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing drops any finer flags. That is harmless because
                // 0x8 is in both masks tested by executeBindings, so every view is rebound anyway.
                mDirtyFlags = 0x8L;
        }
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
        // A clean row still reports pending work when only the included item_color binding is
        // dirty.
        if (colorComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable is not declared by this
        // layout. A wrong object type for a known id fails on the cast.
        if (6 == variableId) {
            setColorUiModel((com.mitaza.software.color_my_life.ui.model.ColorUiModel) variable);
        }
        else if (28 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorUiModel(@Nullable com.mitaza.software.color_my_life.ui.model.ColorUiModel ColorUiModel) {
        // Moves observer slot 0 onto the new model, so its later property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, ColorUiModel);
        this.mColorUiModel = ColorUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // The name is a plain string, so unlike the model no observer is registered; it only
        // changes through this setter.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        colorComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColorUiModel((com.mitaza.software.color_my_life.ui.model.ColorUiModel) object, fieldId);
            case 1 :
                return onChangeColorComponent((com.mitaza.software.color_my_life.databinding.ItemColorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorUiModel(com.mitaza.software.color_my_life.ui.model.ColorUiModel ColorUiModel, int fieldId) {
        // Only a field id of 0 marks the model dirty; any other property id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorComponent(com.mitaza.software.color_my_life.databinding.ItemColorBinding ColorComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set for include changes, but neither mask in executeBindings
                    // tests it. The include is refreshed by executeBindingsOn alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during the
            // view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.ColorUiModel colorUiModel = mColorUiModel;
        java.lang.String name = mName;

        // 0x9 is the model bit 0x1 plus the full-refresh bit 0x8. After setColorUiModel (0x1) or
        // invalidateAll (0x8) the include gets the model; a name-only change (0x4) skips it.
        if ((dirtyFlags & 0x9L) != 0) {
            this.colorComponent.setColorItem(colorUiModel);
        }
        // 0xc is the name bit 0x4 plus 0x8. For example, flags 0x4 & 0xc = 0x4, so the text is
        // set, while flags 0x1 & 0xc = 0 leave tvName alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        // Runs after setColorItem, so the include applies the new model in this same pass.
        executeBindingsOn(colorComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorUiModel
        flag 1 (0x2L): colorComponent
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
