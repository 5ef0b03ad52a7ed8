/*
 * Writes a sticky header's title into its text view from a StickyHeaderUiModel. setHeader stores
 * the model and sets mask bit 0x1, and invalidateAll sets bit 0x2. On the next rebind,
 * executeBindings walks from header to name to title and passes the result to the standard text
 * adapter. A null at either step yields a null title, so the view is written whenever a bit is
 * set.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Shows the title of a filter group's sticky header.
 */
public class ItemRvSearchHeaderBindingImpl extends ItemRvSearchHeaderBinding {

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

    public ItemRvSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are gathered: index 0 is the ConstraintLayout root and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRvSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are found; setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, so the first pass writes the title even before a
                // header is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, whether it came from setHeader or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 matches the id that setHeader sends to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setHeader((com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            // The OR keeps any invalidation already pending. No equality check is made, so setting
            // the same header again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a title change inside an existing model shows
        // only after setHeader or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets a setter that runs during this pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.model.StickyHeaderUiModel header = mHeader;
        java.lang.String headerNameTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a header whose name is null gives a null title, so the text is cleared;
                // a name with title "Brands" shows "Brands".
                if (header != null && header.getName() != null) {
                    // read header.name.title
                    headerNameTitle = header.getName().getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerNameTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
