/*
 * Keeps the set details toolbar's title text in step with the title variable. The constructor
 * places the inflated views into five slots and clears their lookup tags. It then calls
 * invalidateAll, which sets the view-wide flag and requests a rebind; setTitle sets the title flag
 * and does the same. executeBindings later takes and clears the flags under the object lock and
 * pushes the title into the text view when either flag is set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds title to tvSetTitle. The presenter is only stored: SetDetailsActivity wires the buttons.
 */
public class ToolbarSetDetailsBindingImpl extends ToolbarSetDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is tvSetTitle, located by its tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the three image buttons, found by id; mapBindings is told there are
        // five slots, with slot 0 holding the toolbar.
        sViewsWithIds.put(R.id.ibBack, 2);
        sViewsWithIds.put(R.id.ibItemsView, 3);
        sViewsWithIds.put(R.id.ibItemContextMenu, 4);
    }

    public ToolbarSetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarSetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class constructor's parameter order, not slot order, so slot
        // 4, the context menu button, comes before slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags only serve mapBindings in finding these views, so they are cleared once the
        // views are held in fields.
        this.toolbar.setTag(null);
        this.tvSetTitle.setTag(null);
        setRootTag(root);
        // Requests the first bind, so the text view is set even before any setTitle call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones start value;
                // 0x2 alone is enough for executeBindings to set the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setTitle or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is presenter and 36 title. Any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter) variable);
        }
        else if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps any pending invalidateAll flag; for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // The flags are read and reset under the lock, so a setTitle that lands after this
            // point sets a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers both flags, 0x1 from setTitle and 0x2 from invalidateAll, so after
        // invalidateAll even a null title is passed to the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
