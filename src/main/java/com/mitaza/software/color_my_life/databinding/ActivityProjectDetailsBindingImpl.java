/*
 * Drives the project details screen from a ProjectDetailsPresenter. It forwards the presenter to
 * the toolbar and the contents part, sets fixed icons and titles on the four add buttons during
 * full passes, and toggles visibility from two LiveData Booleans the presenter exposes. There are
 * ten observed slots: 0 to 7 are the included child bindings and 8 and 9 are the two LiveData
 * objects, and onFieldChange maps each slot to one dirty bit. setPresenter and those callbacks set
 * bits. executeBindings copies and clears them under a lock, recomputes only the parts whose mask
 * matches, then runs every child's pending bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds activity_project_details. The empty state follows presenter.isProjectEmpty; the plus button
 * state and the four add buttons follow presenter.isAddButtonClicked.
 */
public class ActivityProjectDetailsBindingImpl extends ActivityProjectDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 the plus-button card, 2 to 9 the included
        // bindings, and 10 the container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // These are the includes directly under the root (index 0): the toolbar in slot 2, the
        // contents in 3, the empty state in 4, and the same button layout four times in slots 5 to
        // 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_project_details", "part_project_details", "part_empty_project", "item_float_component_button", "item_float_component_button", "item_float_component_button", "item_float_component_button"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.toolbar_project_details, R.layout.part_project_details, R.layout.part_empty_project, R.layout.item_float_component_button, R.layout.item_float_component_button, R.layout.item_float_component_button, R.layout.item_float_component_button});
        // The plus-button layout is included inside the card at slot 1 and lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"item_float_plus_button"},
            new int[] {9},
            new int[] {R.layout.item_float_plus_button});
        sViewsWithIds = new SparseIntArray();
        // The frame container has only an id and takes the last slot, 10.
        sViewsWithIds.put(R.id.flContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the plus-button layout inside the card. It has no public field, so its state is
     * set only from executeBindings.
     */
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding mboundView1;

    public ActivityProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into an array of 11, which the private constructor then casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 5 is the add-item button, 6
        // add-set, 7 add-colors and 8 add-images. A local field count of 10 matches onFieldChange
        // cases 0 to 9.
        super(bindingComponent, root, 10
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[7]
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[8]
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[5]
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.mitaza.software.color_my_life.databinding.PartEmptyProjectBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.mitaza.software.color_my_life.databinding.PartProjectDetailsBinding) bindings[3]
            , (com.mitaza.software.color_my_life.databinding.ToolbarProjectDetailsBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cvFloatPlusButton.setTag(null);
        // Each included binding is tied to this one as its container before the first invalidate.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.projectDetailsComponent);
        setContainedBinding(this.emptyProjectComponent);
        setContainedBinding(this.btnAddItemComponent);
        setContainedBinding(this.btnAddSetComponent);
        setContainedBinding(this.btnAddColorsComponent);
        setContainedBinding(this.btnAddImagesComponent);
        // Assigned after super() returns because this field belongs to this class, not to the base
        // class, so it cannot be passed up.
        this.mboundView1 = (com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding) bindings[9];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set. Every mask in executeBindings includes it, so a full pass
                // sets the button icons and titles, passes the presenter on, and reads both
                // LiveData values.
                mDirtyFlags = 0x800L;
        }
        // Each child is invalidated too, because its own views are rebound only by
        // executeBindingsOn at the end of executeBindings.
        toolbar.invalidateAll();
        projectDetailsComponent.invalidateAll();
        emptyProjectComponent.invalidateAll();
        btnAddItemComponent.invalidateAll();
        btnAddSetComponent.invalidateAll();
        btnAddColorsComponent.invalidateAll();
        btnAddImagesComponent.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, and the checks stop at
        // the first hit.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (projectDetailsComponent.hasPendingBindings()) {
            return true;
        }
        if (emptyProjectComponent.hasPendingBindings()) {
            return true;
        }
        if (btnAddItemComponent.hasPendingBindings()) {
            return true;
        }
        if (btnAddSetComponent.hasPendingBindings()) {
            return true;
        }
        if (btnAddColorsComponent.hasPendingBindings()) {
            return true;
        }
        if (btnAddImagesComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30, the one setPresenter announces, is accepted; anything else returns false and
        // leaves the presenter as it was.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps earlier bits. With 0x400 set, masks 0xd00, 0xe00 and 0xc00 all match, so
            // a new presenter refreshes both LiveData registrations, both visibility groups and
            // the children's presenter; the 0x800 resource block is not rerun.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they bind follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        projectDetailsComponent.setLifecycleOwner(lifecycleOwner);
        emptyProjectComponent.setLifecycleOwner(lifecycleOwner);
        btnAddItemComponent.setLifecycleOwner(lifecycleOwner);
        btnAddSetComponent.setLifecycleOwner(lifecycleOwner);
        btnAddColorsComponent.setLifecycleOwner(lifecycleOwner);
        btnAddImagesComponent.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration numbers used in executeBindings: 8 for
        // isProjectEmpty and 9 for isAddButtonClicked. Slots 0 to 7 are the children.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarProjectDetailsBinding) object, fieldId);
            case 1 :
                return onChangeProjectDetailsComponent((com.mitaza.software.color_my_life.databinding.PartProjectDetailsBinding) object, fieldId);
            case 2 :
                return onChangeEmptyProjectComponent((com.mitaza.software.color_my_life.databinding.PartEmptyProjectBinding) object, fieldId);
            case 3 :
                return onChangeBtnAddItemComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnAddSetComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnAddColorsComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 6 :
                return onChangeBtnAddImagesComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 7 :
                return onChangeMboundView1((com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding) object, fieldId);
            case 8 :
                return onChangePresenterIsProjectEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePresenterIsAddButtonClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarProjectDetailsBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the slot's bit and reports the change as handled, and the same rule
        // holds in each handler below; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectDetailsComponent(com.mitaza.software.color_my_life.databinding.PartProjectDetailsBinding ProjectDetailsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyProjectComponent(com.mitaza.software.color_my_life.databinding.PartEmptyProjectBinding EmptyProjectComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddItemComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnAddItemComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddSetComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnAddSetComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddColorsComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnAddColorsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnAddImagesComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnAddImagesComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView1(com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding MboundView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsProjectEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsProjectEmpty, int fieldId) {
        // A new isProjectEmpty value sets 0x100, which makes mask 0xd00 match, so the value is
        // read again and both content visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsAddButtonClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsAddButtonClicked, int fieldId) {
        // A new isAddButtonClicked value sets 0x200, which mask 0xe00 matches, so the plus-button
        // state and the four button visibilities are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // Bits set by another thread while the views below update stay in mDirtyFlags for the
            // next pass, since only the snapshot taken here is processed.
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter presenter = mPresenter;
        // These stay null when the presenter or its LiveData is null, and safeUnbox then turns a
        // null Boolean into false.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsProjectEmpty = null;
        java.lang.Boolean presenterIsProjectEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsAddButtonClicked = null;
        java.lang.Boolean presenterIsAddButtonClickedGetValue = null;

        // 0xd00 = invalidate 0x800 + presenter 0x400 + isProjectEmpty 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (presenter != null) {
                    // read presenter.isProjectEmpty
                    presenterIsProjectEmpty = presenter.isProjectEmpty();
                }
                // Registering again on each matching pass keeps slot 8 tied to the current
                // presenter's LiveData, or to none when it is null.
                updateLiveDataRegistration(8, presenterIsProjectEmpty);

                if (presenterIsProjectEmpty != null) {
                    // read presenter.isProjectEmpty.getValue()
                    presenterIsProjectEmptyGetValue = presenterIsProjectEmpty.getValue();
                }
        }

        // 0xe00 = invalidate 0x800 + presenter 0x400 + isAddButtonClicked 0x200.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (presenter != null) {
                    // read presenter.isAddButtonClicked
                    presenterIsAddButtonClicked = presenter.isAddButtonClicked();
                }
                updateLiveDataRegistration(9, presenterIsAddButtonClicked);

                if (presenterIsAddButtonClicked != null) {
                    // read presenter.isAddButtonClicked.getValue()
                    presenterIsAddButtonClickedGetValue = presenterIsAddButtonClicked.getValue();
                }
        }
        // Bit 0x800 is set only by invalidateAll, so these fixed resources are applied on full
        // passes and skipped on presenter or value changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // Icons and titles of the four add buttons; none of them is a pro-only action.
            this.btnAddItemComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_browse));
            this.btnAddItemComponent.setIsFree(false);
            this.btnAddItemComponent.setTitle(getRoot().getResources().getString(R.string.add_item));
            this.btnAddSetComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_set));
            this.btnAddSetComponent.setIsFree(false);
            this.btnAddSetComponent.setTitle(getRoot().getResources().getString(R.string.project_add_set));
            this.btnAddColorsComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_color_circle));
            this.btnAddColorsComponent.setIsFree(false);
            this.btnAddColorsComponent.setTitle(getRoot().getResources().getString(R.string.project_add_colors));
            this.btnAddImagesComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_create_item));
            this.btnAddImagesComponent.setIsFree(false);
            this.btnAddImagesComponent.setTitle(getRoot().getResources().getString(R.string.project_add_images));
        }
        // 0xc00 matches an invalidate or a presenter change. The children receive the presenter
        // object itself, not the LiveData values.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.toolbar.setPresenter(presenter);
            this.projectDetailsComponent.setPresenter(presenter);
        }
        // Uses the same mask as the read above, so visibility changes only in a pass where the
        // value was read. For example, true shows the empty state and hides the contents, while
        // false or a null value hides the empty state and shows the contents.
        if ((dirtyFlags & 0xd00L) != 0) {
            // An empty project shows the empty state instead of its contents.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.emptyProjectComponent.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(presenterIsProjectEmptyGetValue));
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.projectDetailsComponent.getRoot(), !androidx.databinding.ViewDataBinding.safeUnbox(presenterIsProjectEmptyGetValue));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The add buttons show while the plus button is open.
            this.mboundView1.setAddButtonState(presenterIsAddButtonClickedGetValue);
            // With a null value the plus button receives null as is, while safeUnbox gives false,
            // so all four buttons are hidden.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.btnAddItemComponent.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue));
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.btnAddSetComponent.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue));
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.btnAddColorsComponent.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue));
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.btnAddImagesComponent.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue));
        }
        // Children run last, so they bind with the presenter and resources set above in this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(projectDetailsComponent);
        executeBindingsOn(emptyProjectComponent);
        executeBindingsOn(btnAddItemComponent);
        executeBindingsOn(btnAddSetComponent);
        executeBindingsOn(btnAddColorsComponent);
        executeBindingsOn(btnAddImagesComponent);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): projectDetailsComponent
        flag 2 (0x4L): emptyProjectComponent
        flag 3 (0x8L): btnAddItemComponent
        flag 4 (0x10L): btnAddSetComponent
        flag 5 (0x20L): btnAddColorsComponent
        flag 6 (0x40L): btnAddImagesComponent
        flag 7 (0x80L): mboundView1
        flag 8 (0x100L): presenter.isProjectEmpty
        flag 9 (0x200L): presenter.isAddButtonClicked
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
    flag mapping end*/
}
