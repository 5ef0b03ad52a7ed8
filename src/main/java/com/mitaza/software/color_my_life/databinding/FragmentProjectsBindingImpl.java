/*
 * Concrete projects binding: it maps the root, three lists, a tooltip frame, the plus-button card
 * and three included-layout bindings (toolbar, empty state, plus button) into a nine-slot array. A
 * ten-bit dirty word tracks those child bindings, five Boolean LiveData from the presenter, the
 * presenter itself and a full refresh. Each LiveData that changes sets its own bit, and
 * executeBindings rereads only the LiveData whose mask matches before pushing the value to its
 * view or child binding. Invalidation, lifecycle owner and pending checks are passed on to all
 * three children, which are bound last in each pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds fragment_projects. Each presenter LiveData drives one view: the colour and tag search rows,
 * the tooltip, the empty state and the plus button.
 */
public class FragmentProjectsBindingImpl extends FragmentProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine-slot array; index 0 says the root hosts toolbar_projects in slot 5 and
        // item_no_items_found in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_projects", "item_no_items_found"},
            new int[] {5, 6},
            new int[] {R.layout.toolbar_projects, R.layout.item_no_items_found});
        // Index 4 says the view in slot 4, the plus-button CardView, hosts item_float_plus_button,
        // whose binding goes into slot 7.
        sIncludes.setIncludes(4, 
            new String[] {"item_float_plus_button"},
            new int[] {7},
            new int[] {R.layout.item_float_plus_button});
        // rvProjects is the only view found by id; the other views are filled in by slot and have
        // their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProjects, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding mboundView4;

    public FragmentProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, rvColorSearch 1, rvTagSearch 2, flTooltip 3, card 4, toolbar 5, empty
        // state 6, plus button 7, rvProjects 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields: 0 to 2 watch the three child bindings and 3 to 7 the five presenter
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.mitaza.software.color_my_life.databinding.ToolbarProjectsBinding) bindings[5]
            , (com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used while mapping on every view that a binding writes to.
        this.rvColorSearch.setTag(null);
        this.rvTagSearch.setTag(null);
        this.flTooltip.setTag(null);
        this.cvFloatPlusButton.setTag(null);
        setContainedBinding(this.incToolbar);
        setContainedBinding(this.noItemFoundView);
        // The plus-button binding is kept here instead of being passed to the base constructor,
        // and it is registered as a child like the other two.
        this.mboundView4 = (com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit (flag 9); each guard mask below contains it, for
                // example 0x308 = 0x200 | 0x100 | 0x8, so the first pass writes every view.
                mDirtyFlags = 0x200L;
        }
        // All three children are invalidated too, so their bindings rerun with this one.
        incToolbar.invalidateAll();
        noItemFoundView.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending work.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemFoundView.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the presenter's variable id; any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x100 is the presenter bit and appears in all five LiveData masks, so replacing the
            // presenter rereads all five values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData in their layouts follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incToolbar.setLifecycleOwner(lifecycleOwner);
        noItemFoundView.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 to 2 are the child bindings, and 3 to 7 are the LiveData slots passed
        // to updateLiveDataRegistration in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbar((com.mitaza.software.color_my_life.databinding.ToolbarProjectsBinding) object, fieldId);
            case 1 :
                return onChangeNoItemFoundView((com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) object, fieldId);
            case 2 :
                return onChangeMboundView4((com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding) object, fieldId);
            case 3 :
                return onChangePresenterIsColorSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePresenterIsTagSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePresenterIsTooltipEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePresenterIsProjectListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePresenterIsAddButtonClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.mitaza.software.color_my_life.databinding.ToolbarProjectsBinding IncToolbar, int fieldId) {
        // Child bits 0x1, 0x2 and 0x4 appear in no guard mask; the children are rebound through
        // executeBindingsOn, not by these bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoItemFoundView(com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding NoItemFoundView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding MboundView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsColorSearchRvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsColorSearchRvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is only in 0x308, so a new value rewrites only the colour-search list's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTagSearchRvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsTagSearchRvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is only in 0x310, so only the tag-search list is updated.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTooltipEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsTooltipEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 is only in 0x320, so only the tooltip frame is updated.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsProjectListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsProjectListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 is only in 0x340, so only the empty-state child is updated.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsAddButtonClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsAddButtonClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 is only in 0x380, so only the plus-button child is updated.
                    mDirtyFlags |= 0x80L;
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
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so all five reads in this pass use the same
        // instance.
        com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsColorSearchRvVisible = null;
        java.lang.Boolean presenterIsColorSearchRvVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsTagSearchRvVisible = null;
        java.lang.Boolean presenterIsTagSearchRvVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsTooltipEnabled = null;
        java.lang.Boolean presenterIsTooltipEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsProjectListEmpty = null;
        java.lang.Boolean presenterIsProjectListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsAddButtonClicked = null;
        java.lang.Boolean presenterIsAddButtonClickedGetValue = null;

        // Example: a new colour-search value sets 0x8, and 0x8 & 0x308 != 0, so this block runs; a
        // tag-search change sets 0x10, and 0x10 & 0x308 = 0, so it is skipped.
        if ((dirtyFlags & 0x308L) != 0) {

                if (presenter != null) {
                    // read presenter.isColorSearchRvVisible
                    presenterIsColorSearchRvVisible = presenter.isColorSearchRvVisible();
                }
                // Runs even when the LiveData is null, in which case slot 3 stops observing
                // whatever it watched before.
                updateLiveDataRegistration(3, presenterIsColorSearchRvVisible);

                if (presenterIsColorSearchRvVisible != null) {
                    // read presenter.isColorSearchRvVisible.getValue()
                    presenterIsColorSearchRvVisibleGetValue = presenterIsColorSearchRvVisible.getValue();
                }
        }

        // Same pattern with bit 0x10 and slot 4.
        if ((dirtyFlags & 0x310L) != 0) {

                if (presenter != null) {
                    // read presenter.isTagSearchRvVisible
                    presenterIsTagSearchRvVisible = presenter.isTagSearchRvVisible();
                }
                updateLiveDataRegistration(4, presenterIsTagSearchRvVisible);

                if (presenterIsTagSearchRvVisible != null) {
                    // read presenter.isTagSearchRvVisible.getValue()
                    presenterIsTagSearchRvVisibleGetValue = presenterIsTagSearchRvVisible.getValue();
                }
        }

        // Same pattern with bit 0x20 and slot 5.
        if ((dirtyFlags & 0x320L) != 0) {

                if (presenter != null) {
                    // read presenter.isTooltipEnabled
                    presenterIsTooltipEnabled = presenter.isTooltipEnabled();
                }
                updateLiveDataRegistration(5, presenterIsTooltipEnabled);

                if (presenterIsTooltipEnabled != null) {
                    // read presenter.isTooltipEnabled.getValue()
                    presenterIsTooltipEnabledGetValue = presenterIsTooltipEnabled.getValue();
                }
        }

        // Same pattern with bit 0x40 and slot 6.
        if ((dirtyFlags & 0x340L) != 0) {

                if (presenter != null) {
                    // read presenter.isProjectListEmpty
                    presenterIsProjectListEmpty = presenter.isProjectListEmpty();
                }
                updateLiveDataRegistration(6, presenterIsProjectListEmpty);

                if (presenterIsProjectListEmpty != null) {
                    // read presenter.isProjectListEmpty.getValue()
                    presenterIsProjectListEmptyGetValue = presenterIsProjectListEmpty.getValue();
                }
        }

        // Same pattern with bit 0x80 and slot 7.
        if ((dirtyFlags & 0x380L) != 0) {

                if (presenter != null) {
                    // read presenter.isAddButtonClicked
                    presenterIsAddButtonClicked = presenter.isAddButtonClicked();
                }
                updateLiveDataRegistration(7, presenterIsAddButtonClicked);

                if (presenterIsAddButtonClicked != null) {
                    // read presenter.isAddButtonClicked.getValue()
                    presenterIsAddButtonClickedGetValue = presenterIsAddButtonClicked.getValue();
                }
        }
        // Only a full refresh sets 0x200, so the empty-state text is loaded from resources after
        // invalidateAll and not on presenter or LiveData changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.noItemFoundView.setDescription(getRoot().getResources().getString(R.string.warning_add_new_project));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // safeUnbox turns a null Boolean (no presenter, no LiveData or no value yet) into
            // false before it reaches isVisible.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.rvColorSearch, androidx.databinding.ViewDataBinding.safeUnbox(presenterIsColorSearchRvVisibleGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.rvTagSearch, androidx.databinding.ViewDataBinding.safeUnbox(presenterIsTagSearchRvVisibleGetValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.flTooltip, androidx.databinding.ViewDataBinding.safeUnbox(presenterIsTooltipEnabledGetValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The empty-state child receives the flag as a variable; null is unboxed to false here
            // as well.
            this.noItemFoundView.setIsVisible(androidx.databinding.ViewDataBinding.safeUnbox(presenterIsProjectListEmptyGetValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Unlike the visibility values, the Boolean is passed on without unboxing, so the
            // child receives null when no value is set.
            this.mboundView4.setAddButtonState(presenterIsAddButtonClickedGetValue);
        }
        // The children are bound after this binding's own views on every pass, whether or not
        // their flags were set.
        executeBindingsOn(incToolbar);
        executeBindingsOn(noItemFoundView);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbar
        flag 1 (0x2L): noItemFoundView
        flag 2 (0x4L): mboundView4
        flag 3 (0x8L): presenter.isColorSearchRvVisible
        flag 4 (0x10L): presenter.isTagSearchRvVisible
        flag 5 (0x20L): presenter.isTooltipEnabled
        flag 6 (0x40L): presenter.isProjectListEmpty
        flag 7 (0x80L): presenter.isAddButtonClicked
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
    flag mapping end*/
}
