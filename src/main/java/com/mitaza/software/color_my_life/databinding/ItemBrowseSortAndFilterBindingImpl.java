/*
 * Binds a `BrowsePresenter` to the sort-and-filter bar: the sort label follows the presenter's
 * `sortBy` LiveData, and the sort container sends clicks back to the presenter. A new presenter or
 * a LiveData update sets a dirty bit and requests a rebind. `executeBindings` then snapshots the
 * bits, registers the current LiveData in slot 0 and rewrites the label. The click listener is a
 * single object created in the constructor that reads `mPresenter` at click time, so swapping
 * presenters needs no new listener. The dirty bits are shared across these paths and guarded by
 * `synchronized (this)`.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Shows the current sort mode (presenter.sortBy) and opens the sort menu on a click; the filter half is wired by BrowseFragment.
 */
public class ItemBrowseSortAndFilterBindingImpl extends ItemBrowseSortAndFilterBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llFilter and tvFilter get slots 3 and 4 only because they have ids; this binding writes
        // nothing to them.
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.tvFilter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Routes clicks to `_internalCallbackOnClick` with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemBrowseSortAndFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrowseSortAndFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map as 3 to llFilter, 1 to llSort, 4 to tvFilter and 2 to tvSort; a mismatch
        // would make a cast fail or bind the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.llSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // Created before `invalidateAll` so the first bind pass has a listener to attach.
        mCallback1 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone selects both the label block and the click-listener block in
                // `executeBindings`.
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
        // Variable id 30 matches the `notifyPropertyChanged` call in `setPresenter`; other ids
        // return false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 1 (0x2) falls in the 0x7 mask but not in 0x4, so a new presenter updates the
            // label without re-attaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSortBy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSortBy(androidx.lifecycle.MutableLiveData<java.lang.String> PresenterSortBy, int fieldId) {
        // Field id 0 means the whole LiveData value changed, and it sets flag 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then cleared under the lock, so an update that arrives
            // mid-pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> presenterSortBy = null;
        java.lang.String presenterSortByGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.sortBy
                    presenterSortBy = presenter.getSortBy();
                }
                // With no presenter this registers null, which removes the observer from a
                // previous presenter's `sortBy`.
                updateLiveDataRegistration(0, presenterSortBy);
                if (presenterSortBy != null) {
                    presenterSortByGetValue = presenterSortBy.getValue();
                }
            // Example: when `sortBy` holds null or there is no presenter, null is written to
            // `tvSort`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, presenterSortByGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation; the listener does not depend on the presenter, so
            // later passes leave it alone.
            this.llSort.setOnClickListener(mCallback1);
        }
    }
    /**
     * `sourceId` is not checked because only one callback exists; with no presenter set, the click
     * is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onSortClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.sortBy
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
