/*
 * Connects the barcode search view tree to the fields of its parent binding and nests two included
 * bindings, the toolbar and the sidebar filter. It keeps the loader's visibility in step with the
 * presenter's pagination LiveData. Changes are recorded as bits in the long mDirtyFlags:
 * setPresenter, invalidateAll and the field-change callbacks set bits. executeBindings takes the
 * bits and clears them under the object's lock, then pushes values to the views. Whenever the
 * presenter-related bits are dirty, the LiveData observer is registered again, so swapping
 * presenters moves the observation to the new one. Lifecycle owner, invalidation, pending checks
 * and execution are all passed on to both includes.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;
import com.google.android.material.navigation.NavigationView;

public class ActivityBarcodeSearchBindingImpl extends ActivityBarcodeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The toolbar include sits inside the view in slot 1 and lands in
        // slot 4. The sidebar include sits inside slot 3 and lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_barcode_search"},
            new int[] {4},
            new int[] {R.layout.toolbar_barcode_search});
        sIncludes.setIncludes(3, 
            new String[] {"sidebar_filter"},
            new int[] {5},
            new int[] {R.layout.sidebar_filter});
        // The list is found by id only and lands in slot 6. It carries no binding tag, so its tag
        // is not reset later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBarcodeSearchItemPicker, 6);
    }
    // views
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.SidebarFilterBinding mboundView3;

    public ActivityBarcodeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 7-element array by tag, include and id. That
        // array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBarcodeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 matches the two observed fields: 0 for the toolbar and 1 for the
        // pagination LiveData. The slots go in this order: loader 2, toolbar container 1, drawer
        // root 0, nav view 3, list 6, toolbar binding 4.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[3]
            , (RecyclerView) bindings[6]
            , (ToolbarBarcodeSearchBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views. This frees them for other
        // use.
        this.barcodeLoader.setTag(null);
        this.clToolbarComponent.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView3 = (SidebarFilterBinding) bindings[5];
        // Registers the sidebar include as a child binding, in the same way as the toolbar below.
        setContainedBinding(this.mboundView3);
        this.nvFilter.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on root, which lets bind(view) find it again later.
        setRootTag(root);
        // Must come after mboundView3 and toolbar are set, because invalidateAll calls into both.
        // Called earlier, it would throw a NullPointerException.
        invalidateAll();
    }

    // ===========================================================
    // binding methods
    // ===========================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is mapped to the presenter, and a value of the wrong type fails the cast. Any
        // other id returns false so the caller knows it was ignored.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.barcode_search.BarcodeSearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 lies within the 0xe mask in executeBindings, so a new presenter makes the
            // loader visibility be computed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that any LiveData they observe follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 instead of OR-ing. Since 0x8 lies within 0xe, a full invalidate still
            // recomputes the loader.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any bit set, or when either include reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The ids match the observer slots. Slot 1 is the one given to updateLiveDataRegistration
        // below. Any unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarBarcodeSearchBinding) object, fieldId);
            case 1 :
                return onChangePresenterIsPaginationProgressBarVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarBarcodeSearchBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPaginationProgressBarVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsPaginationProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies within 0xe, so a new LiveData value reaches the loader on the
                    // next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so the loader gets false when there is no presenter or no LiveData.
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsPaginationProgressBarVisible = false;
        BarcodeSearchPresenter Presenter = mPresenter;

        // 0xe is 0x2 | 0x4 | 0x8. If only the toolbar changed, dirtyFlags is 0x1, and 0x1 & 0xe is
        // 0, so the loader is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<Boolean> PresenterIsPaginationProgressBarVisible = null;
            Boolean PresenterIsPaginationProgressBarVisibleGetValue = null;

            if (Presenter != null) {
                // read Presenter.isPaginationProgressBarVisible()
                PresenterIsPaginationProgressBarVisible = Presenter.isPaginationProgressBarVisible();
            }
            // Runs even with a null LiveData, so clearing the presenter also drops the observer on
            // the previous LiveData.
            updateLiveDataRegistration(1, PresenterIsPaginationProgressBarVisible);

            if (PresenterIsPaginationProgressBarVisible != null) {
                // read Presenter.isPaginationProgressBarVisible().getValue()
                PresenterIsPaginationProgressBarVisibleGetValue = PresenterIsPaginationProgressBarVisible.getValue();
            }
            // a missing value counts as hidden
            androidxDatabindingViewDataBindingSafeUnboxPresenterIsPaginationProgressBarVisible = ViewDataBinding.safeUnbox(PresenterIsPaginationProgressBarVisibleGetValue);
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // Passes the unboxed flag to the project's isVisible adapter for the loader.
                BindingAdapterKt.isVisible(this.barcodeLoader, androidxDatabindingViewDataBindingSafeUnboxPresenterIsPaginationProgressBarVisible);
        }
        // Runs the includes' pending bindings in the same pass, after this binding's own views.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): Presenter.isPaginationProgressBarVisible()
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
