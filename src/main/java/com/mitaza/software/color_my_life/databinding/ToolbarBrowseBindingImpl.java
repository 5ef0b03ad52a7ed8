/*
 * Binds toolbar_browse to a BrowsePresenter: the presenter's isLaunchedForPick LiveData drives the
 * back icon's visibility, and clicks on the icon call the presenter's onBackPressed. State lives
 * in three dirty bits: 0x1 for a LiveData change, 0x2 for a new presenter and 0x4 for a full
 * invalidation. setPresenter and onFieldChange set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads the LiveData, re-registers the observer and
 * applies visibility, and it adds the click listener only on a full invalidation.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class ToolbarBrowseBindingImpl extends ToolbarBrowseBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBack has no entry here because it takes slot 1 through its binding tag; with the root
        // at 0, the four id-only views fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ibItemsView, 3);
        sViewsWithIds.put(R.id.ibItemSearch, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ToolbarBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root toolbar, the bound back icon and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, index 0, for observing the presenter's
        // isLaunchedForPick LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the back icon and the root; setRootTag then stores this
        // binding on the root.
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        // The callback is built just above, before invalidateAll, so the first executeBindings can
        // attach it; its id 1 is the sourceId later passed to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit; because executeBindings tests 0x7 it also
                // refreshes visibility, and it alone installs the click listener.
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
        // 30 is the variable id for presenter, the same id passed to notifyPropertyChanged in
        // setPresenter; any other id returns false.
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
            // Setting 0x2 makes the next executeBindings re-read isLaunchedForPick from the new
            // presenter and move the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLaunchedForPick LiveData registered in executeBindings,
                // which is what makes this cast hold.
                return onChangePresenterIsLaunchedForPick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsLaunchedForPick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsLaunchedForPick, int fieldId) {
        // fieldId 0 stands for a change to the whole observed value; returning true tells
        // ViewDataBinding to schedule a rebind, and other ids are ignored.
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
        boolean androidxLifecycleMutableLiveDataGetValuePresenterIsLaunchedForPickBoolean = false;
        com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsLaunchedForPick = null;
        java.lang.Boolean presenterIsLaunchedForPickGetValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits leads to the same work, so a presenter change, a LiveData emission
        // or a full invalidation each recompute visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    // With a null presenter the LiveData stays null, and passing null to
                    // updateLiveDataRegistration drops the observer held in slot 0.
                    if (presenter != null) {
                        // read presenter.isLaunchedForPick
                        presenterIsLaunchedForPick = presenter.isLaunchedForPick();
                    }
                    // Registering on every pass keeps slot 0 pointed at the current presenter's
                    // LiveData, so a swapped presenter's old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, presenterIsLaunchedForPick);


                    // A null presenter, a null LiveData or a null value all leave the Boolean
                    // null, and safeUnbox turns that into false; a LiveData holding true passes
                    // true.
                    if (presenterIsLaunchedForPick != null) {
                        // read presenter.isLaunchedForPick.getValue()
                        presenterIsLaunchedForPickGetValue = presenterIsLaunchedForPick.getValue();
                    }


                    // read presenter.isLaunchedForPick.getValue().booleanValue()
                    androidxLifecycleMutableLiveDataGetValuePresenterIsLaunchedForPickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsLaunchedForPickGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // isVisible receives the unboxed flag computed above, so the back icon follows
            // isLaunchedForPick and gets false whenever no value is available.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.ivBack, androidxLifecycleMutableLiveDataGetValuePresenterIsLaunchedForPickBoolean);
        }
        // Only the full invalidation bit installs the listener, because mCallback18 never changes
        // and reads the presenter when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter was copied into a local above so it is read once per click; a click with no
        // presenter set does nothing, and sourceId is not checked because mCallback18 is the only
        // callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isLaunchedForPick
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
