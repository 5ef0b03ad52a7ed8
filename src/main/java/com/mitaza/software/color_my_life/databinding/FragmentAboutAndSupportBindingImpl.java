/*
 * Connects the about-and-support layout to its presenter: the constructor maps 18 views, including
 * an included toolbar binding, into fields, and executeBindings pushes the presenter's item count
 * and sync version LiveData values into two text views through BindingAdapterKt. State is the
 * bitmask mDirtyFlags, guarded by the instance lock. setPresenter and the LiveData change
 * callbacks set bits, invalidateAll resets the mask to its initial bit, and executeBindings
 * snapshots and clears it before choosing which reads and writes to run. The nested toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class FragmentAboutAndSupportBindingImpl extends FragmentAboutAndSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 and 2 are the two text views that carry expressions, 3
        // is the included toolbar, and 4 to 17 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The toolbar include is a child of the root at entry 0 and is stored in bindings slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_about_and_support"},
            new int[] {3},
            new int[] {R.layout.toolbar_about_and_support});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.versionDelimiter, 5);
        sViewsWithIds.put(R.id.tvCurrentVersion, 6);
        sViewsWithIds.put(R.id.tvGenerateInvReport, 7);
        sViewsWithIds.put(R.id.copyrightDelimiter, 8);
        sViewsWithIds.put(R.id.tvCopyright, 9);
        sViewsWithIds.put(R.id.tvTrademark, 10);
        sViewsWithIds.put(R.id.supportDelimiter, 11);
        sViewsWithIds.put(R.id.tvSupportTitle, 12);
        sViewsWithIds.put(R.id.tvSupportLink, 13);
        sViewsWithIds.put(R.id.tvDeleteAccount, 14);
        sViewsWithIds.put(R.id.delimiterForSupp, 15);
        sViewsWithIds.put(R.id.vProgressBackground, 16);
        sViewsWithIds.put(R.id.loader, 17);
    }

    public FragmentAboutAndSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 18 must cover the highest index used below, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAndSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the toolbar, 1 the presenter's item-count LiveData
        // and 2 its sync-version LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (android.view.View) bindings[11]
            , (com.mitaza.software.color_my_life.databinding.ToolbarAboutAndSupportBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            );
        this.clBrowseMainLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.tvItemsCount.setTag(null);
        this.tvSyncVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 4 (0x10), which lies in both masks 0x1a and 0x1c (0x10 & 0x1a = 0x10),
                // so the first pass reads both LiveData values and writes both text views.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well, so the next pass also rebinds it through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the toolbar has dirty flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the one setPresenter notifies on; any other id leaves everything unchanged and
        // returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x1a and 0x1c, so a new presenter makes the next pass
            // re-read and re-observe both of its LiveData values and rewrite both text views.
            mDirtyFlags |= 0x8L;
        }
        // Listeners of getPresenter are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1, 2) or the toolbar (0);
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarAboutAndSupportBinding) object, fieldId);
            case 1 :
                return onChangePresenterItemCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePresenterSyncVersion((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarAboutAndSupportBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a flag; any other field id returns false and requests no rebind.
            case 0:
                synchronized(this) {
                        // Bit 0x1 is in neither 0x1a nor 0x1c, so a toolbar change writes no text
                        // view here; executeBindingsOn(toolbar) handles it.
                        mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangePresenterItemCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> PresenterItemCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // 0x2 & 0x1a is nonzero but 0x2 & 0x1c is 0, so an item-count change
                        // rewrites only tvItemsCount.
                        mDirtyFlags |= 0x2L;
                    }
                return true;
        }
        return false;
    }
    private boolean onChangePresenterSyncVersion(androidx.lifecycle.MutableLiveData<java.lang.Integer> PresenterSyncVersion, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // 0x4 falls only in 0x1c, so a sync-version change rewrites only
                        // tvSyncVersion.
                        mDirtyFlags |= 0x4L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer presenterItemCountGet = null;
        int presenterItemCount = 0;
        // A local copy gives the whole pass one presenter even if setPresenter runs meanwhile.
        com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter presenter = mPresenter;
        int presenterSyncVersion = 0;
        java.lang.Integer presenterSyncVersionGet = null;

        // 0x1e covers bits 1 to 4; the toolbar bit alone skips every LiveData read.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is item count (0x2), presenter (0x8) and initial (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> presenterItemCount1 = null;

                if (presenter != null) {
                    // read presenter.itemCount
                    presenterItemCount1 = presenter.getItemCount();
                }
                // Observes the current item-count LiveData as local field 1, so its changes come
                // back through onFieldChange case 1.
                updateLiveDataRegistration(1, presenterItemCount1);


                // A null presenter, LiveData or value leaves presenterItemCountGet null, and
                // safeUnbox then yields 0, so the view is given 0.
                if (presenterItemCount1 != null) {
                    // read presenter.itemCount.getValue()
                    presenterItemCountGet = presenterItemCount1.getValue();
                }


                // read safeUnbox(presenter.itemCount.getValue())
                presenterItemCount = androidx.databinding.ViewDataBinding.safeUnbox(presenterItemCountGet);
            }
            // 0x1c is sync version (0x4), presenter (0x8) and initial (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> presenterSyncVersion1 = null;

                    if (presenter != null) {
                        // read presenter.syncVersion
                        presenterSyncVersion1 = presenter.getSyncVersion();
                    }
                    // Observes the sync-version LiveData as local field 2, matching onFieldChange
                    // case 2.
                    updateLiveDataRegistration(2, presenterSyncVersion1);


                    if (presenterSyncVersion1 != null) {
                        // read presenter.syncVersion.getValue()
                        presenterSyncVersionGet = presenterSyncVersion1.getValue();
                    }


                    // read safeUnbox(presenter.syncVersion.getValue())
                    presenterSyncVersion = androidx.databinding.ViewDataBinding.safeUnbox(presenterSyncVersionGet);
            }
        }
        // Same mask as the read above, so the value written is the one just computed, never the
        // default from a skipped read.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setItemCount(this.tvItemsCount, presenterItemCount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setCurrentSyncVersion(this.tvSyncVersion, presenterSyncVersion);
        }
        // Runs the toolbar's pending bindings after this binding's own writes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter.itemCount
        flag 2 (0x4L): presenter.syncVersion
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
