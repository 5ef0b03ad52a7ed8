/*
 * Binds the main activity layout to a MainPresenter; the only thing it drives is navView's
 * visibility, taken from the presenter's bottomNavigationVisibility LiveData. The constructor maps
 * seven slots, including the sidebar_filter include inside the filter NavigationView, which is
 * kept as a private child binding. setPresenter, the LiveData observer and invalidateAll each set
 * their own bit in mDirtyFlags. executeBindings rereads the LiveData when any of those three bits
 * is set, passes the unboxed value to isVisible for navView, and then runs the sidebar's pending
 * bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 2, the filter NavigationView, includes sidebar_filter into slot 3, and
        // container, navHostFragment and flContainer are found by id in slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"sidebar_filter"},
            new int[] {3},
            new int[] {com.mitaza.software.color_my_life.R.layout.sidebar_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.navHostFragment, 5);
        sViewsWithIds.put(R.id.flContainer, 6);
    }
    // views
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.SidebarFilterBinding mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the bottomNavigationVisibility LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // The base class does not expose the sidebar binding, so it is kept here and registered as
        // a child; rebinds and the lifecycle owner reach it, but this class never hands it the
        // presenter.
        this.mboundView2 = (com.mitaza.software.color_my_life.databinding.SidebarFilterBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.navView.setTag(null);
        this.nvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x7, so a full invalidate rereads the LiveData and
                // rewrites navView.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has uncleared bits or the sidebar child still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id returns false and changes nothing.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.main.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.main.MainPresenter Presenter) {
        // Bit 0x2 makes the next pass read bottomNavigationVisibility from the new presenter and
        // move the observer onto it; id 30 is then notified and a rebind is requested.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The sidebar child gets the same owner, and the LiveData registered in executeBindings is
        // only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData, is known; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBottomNavigationVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterBottomNavigationVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterBottomNavigationVisibility, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so a rebind follows.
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
        // Copying and then clearing under the lock lets a change that lands mid-pass set a new bit
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean presenterBottomNavigationVisibilityGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPresenterBottomNavigationVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterBottomNavigationVisibility = null;
        com.mitaza.software.color_my_life.ui.activity.main.MainPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.bottomNavigationVisibility
                    presenterBottomNavigationVisibility = presenter.getBottomNavigationVisibility();
                }
                // Registers field 0 on whichever LiveData the presenter returns now, replacing the
                // observer on any earlier instance.
                updateLiveDataRegistration(0, presenterBottomNavigationVisibility);


                if (presenterBottomNavigationVisibility != null) {
                    // read presenter.bottomNavigationVisibility.getValue()
                    presenterBottomNavigationVisibilityGetValue = presenterBottomNavigationVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.bottomNavigationVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPresenterBottomNavigationVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavigationVisibilityGetValue);
        }
        // Uses the same 0x7 mask, so navView only receives a value computed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.navView, androidxDatabindingViewDataBindingSafeUnboxPresenterBottomNavigationVisibilityGetValue);
        }
        // The sidebar runs its pending bindings on every pass, whatever bits were set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.bottomNavigationVisibility
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
