/*
 * Keeps the context-menu button's visibility in step with a Boolean LiveData taken from the
 * presenter. Setting the presenter, a change in that LiveData and invalidateAll each set one bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads presenter.isContextMenuVisible(). It then moves its observer to whichever
 * LiveData that returns and pushes the unboxed value to the button. No binding expression touches
 * the back icon or the title.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds the presenter's isContextMenuVisible LiveData to the context-menu button's visibility.
 * ItemDetailsActivity sets the title and the click listeners itself.
 */
public class ToolbarItemDetailsBindingImpl extends ToolbarItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 and 1 are missing
     * because mapBindings reaches the root toolbar and the context-menu button through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is ibContextMenu, located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
    }

    public ToolbarItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root toolbar, the context-menu button, ivBack and
        // tvToolbarTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: presenter.isContextMenuVisible, local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The binding tags that located these two views are cleared once mapping is done, which
        // frees each view's tag for other code.
        this.ibContextMenu.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can find
        // it.
        setRootTag(root);
        // Sets the 0x4 flag, so the first pass runs the visibility update even before any
        // presenter arrives. With no presenter, the button is given false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it, because 0x4 alone already passes the 0x7
                // mask, so any other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as work still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the presenter. Any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new presenter and move the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding's presenter property (id 30) about the change. The
        // rebind itself is only requested afterwards.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observable this binding registers, so any other id
                // falls through to false.
                return onChangePresenterIsContextMenuVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsContextMenuVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsContextMenuVisible, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData update reports. Returning true makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean presenterIsContextMenuVisibleGetValueBoolean = false;
        com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsContextMenuVisible = null;
        java.lang.Boolean presenterIsContextMenuVisibleGetValue = null;

        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that lands while the
            // rest of this method runs sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three flags. Example: a LiveData update sets only 0x1, and 0x1 & 0x7 = 1,
        // so the value is read again and applied below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (presenter != null) {
                        // read presenter.isContextMenuVisible
                        presenterIsContextMenuVisible = presenter.isContextMenuVisible();
                    }
                    // Runs even when the LiveData is null, so the observer on a former presenter's
                    // LiveData is dropped. Passing the same object again keeps the existing
                    // registration.
                    updateLiveDataRegistration(0, presenterIsContextMenuVisible);

                    // A missing presenter, a missing LiveData and an unset value all leave the
                    // Boolean null. safeUnbox turns null into false, so the button then receives
                    // false.
                    if (presenterIsContextMenuVisible != null) {
                        // read presenter.isContextMenuVisible.getValue()
                        presenterIsContextMenuVisibleGetValue = presenterIsContextMenuVisible.getValue();
                    }

                    // read presenter.isContextMenuVisible.getValue().booleanValue()
                    presenterIsContextMenuVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsContextMenuVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // isVisible is the app's own binding adapter. It receives the button and the flag
            // computed above whenever any dirty bit was set.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ibContextMenu, presenterIsContextMenuVisibleGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isContextMenuVisible
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
