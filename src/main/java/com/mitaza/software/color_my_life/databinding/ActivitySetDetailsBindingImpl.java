/*
 * Maps the inflated set-details view tree into binding fields and keeps the views in step with a
 * SetDetailsPresenter and a SetUiModel. Changes are recorded as bits in mDirtyFlags: 0x1 to 0x80
 * stand for the eight observed slots handled in onFieldChange, 0x100 for a new presenter and 0x200
 * for a full refresh, while 0x400 and 0x800 mark the add-button branch chosen inside a pass.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, recomputes only the values whose bits are set, and pushes them
 * into the nested bindings and the tooltip. It then runs the nested bindings' own passes.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitaza.software.color_my_life.R;

public class ActivitySetDetailsBindingImpl extends ActivitySetDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all: the root at index 0 includes four layouts stored at
        // slots 3 to 6, and the view at index 2 includes the plus-button layout at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_set_details", "item_no_items_found", "item_float_component_button", "item_float_component_button"},
            new int[] {3, 4, 5, 6},
            new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_set_details,
                com.mitaza.software.color_my_life.R.layout.item_no_items_found,
                com.mitaza.software.color_my_life.R.layout.item_float_component_button,
                com.mitaza.software.color_my_life.R.layout.item_float_component_button});
        sIncludes.setIncludes(2, 
            new String[] {"item_float_plus_button"},
            new int[] {7},
            new int[] {com.mitaza.software.color_my_life.R.layout.item_float_plus_button});
        // Views located by id rather than by binding tag go to slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.rvSetItems, 8);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.flContainer, 9);
    }
    /**
     * This is the binding of the layout included inside the plus-button card; it has no public
     * field, and only its add-button state is set here.
     */
    @Nullable
    private final com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding mboundView2;

    public ActivitySetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 10-slot array according to the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up matches localFieldId cases 0 to 7 in onFieldChange. Each bindings index
        // is cast to its field's type; for example, slot 2 becomes the CardView and slot 1 the
        // tooltip frame.
        super(bindingComponent, root, 8
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[5]
            , (com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mitaza.software.color_my_life.databinding.ToolbarSetDetailsBinding) bindings[3]
            );
        // Links each nested binding to this one so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.btnBrowseExistingItemsComponent);
        setContainedBinding(this.btnCreateItemComponent);
        // Clears the tags that were used to locate these views while mapping.
        this.clBrowseMainLayout.setTag(null);
        this.cvFloatPlusButton.setTag(null);
        this.flTooltip.setTag(null);
        this.mboundView2 = (com.mitaza.software.color_my_life.databinding.ItemFloatPlusButtonBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        setContainedBinding(this.noItemFoundView);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full pass; this replaces the field's initial all-ones flag value
        // with 0x200.
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with 0x200. That bit is part of every mask tested in
     * executeBindings, so the next pass recomputes all values; the nested bindings are invalidated
     * as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        noItemFoundView.invalidateAll();
        btnBrowseExistingItemsComponent.invalidateAll();
        btnCreateItemComponent.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five nested bindings
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemFoundView.hasPendingBindings()) {
            return true;
        }
        if (btnBrowseExistingItemsComponent.hasPendingBindings()) {
            return true;
        }
        if (btnCreateItemComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 30 goes to setPresenter and 34 to setSetUiModel, the same ids their
     * setters pass to notifyPropertyChanged; any other id returns false. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter) variable);
        }
        else if (34 == variableId) {
            setSetUiModel((com.mitaza.software.color_my_life.ui.model.SetUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter Presenter) {
        // The presenter object itself is not observed; only bit 0x100 is set here, and its
        // LiveData fields are registered during the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSetUiModel(@Nullable com.mitaza.software.color_my_life.ui.model.SetUiModel SetUiModel) {
        // Observes the model in slot 3, so its later property changes reach onFieldChange case 3
        // and set the same 0x8 bit as this setter. Setting a new model replaces the old
        // registration.
        updateRegistration(3, SetUiModel);
        this.mSetUiModel = SetUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every nested binding, so they observe with the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.noItemFoundView.setLifecycleOwner(lifecycleOwner);
        this.btnBrowseExistingItemsComponent.setLifecycleOwner(lifecycleOwner);
        this.btnCreateItemComponent.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change in observed slot n to dirty bit 1 << n. For example, a change in the
     * presenter's isFree LiveData arrives as slot 5 and sets 0x20, which the 0x320 blocks in
     * executeBindings then act on. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsItemsIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarSetDetailsBinding) object, fieldId);
            case 2 :
                return onChangeBtnBrowseExistingItemsComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 3 :
                return onChangeSetUiModel((com.mitaza.software.color_my_life.ui.model.SetUiModel) object, fieldId);
            case 4 :
                return onChangeNoItemFoundView((com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) object, fieldId);
            case 5 :
                return onChangePresenterIsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBtnCreateItemComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 7 :
                return onChangePresenterIsAddButtonClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other field id is ignored. Each handler
     * below follows the same pattern with its own bit.
     */
    private boolean onChangePresenterIsItemsIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsItemsIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarSetDetailsBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnBrowseExistingItemsComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnBrowseExistingItemsComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetUiModel(com.mitaza.software.color_my_life.ui.model.SetUiModel SetUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoItemFoundView(com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding NoItemFoundView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCreateItemComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnCreateItemComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsAddButtonClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsAddButtonClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter presenter = mPresenter;
        com.mitaza.software.color_my_life.ui.model.SetUiModel setUiModel = mSetUiModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsItemsInclude = null;
        java.lang.Boolean presenterIsItemsIncludeGetValue = null;
        boolean presenterIsNotItemsIncluded = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsFree = null;
        java.lang.Boolean presenterIsFreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsAddButtonClicked = null;
        java.lang.Boolean presenterIsAddButtonClickedGetValue = null;
        boolean presenterIsNotAddButtonClicked = false;
        boolean tooltipVisible = false;
        java.lang.String setUiModelName = null;

        // 0x3a1 is the union of the three presenter-LiveData masks below: full refresh 0x200, new
        // presenter 0x100, and the slot bits 0x80, 0x20 and 0x1.
        if ((dirtyFlags & 0x3a1L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (presenter != null) {
                    // read presenter.isItemsIncluded
                    presenterIsItemsInclude = presenter.isItemsIncluded();
                }
                // Called even when the value is null, so a replaced or cleared presenter drops the
                // old observation in slot 0.
                updateLiveDataRegistration(0, presenterIsItemsInclude);

                // safeUnbox turns a missing value into false. So with no presenter, or a null
                // value, the not-included flag becomes true and the no-items view is shown.
                if (presenterIsItemsInclude != null) {
                    // read presenter.isItemsIncluded.getValue()
                    presenterIsItemsIncludeGetValue = presenterIsItemsInclude.getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(presenter.isItemsIncluded.getValue())
                presenterIsNotItemsIncluded = !androidx.databinding.ViewDataBinding.safeUnbox(presenterIsItemsIncludeGetValue);
            }
            // Runs on a full refresh, on a new presenter, or on a change in isFree (0x20).
            if ((dirtyFlags & 0x320L) != 0) {
                if (presenter != null) {
                    // read presenter.isFree
                    presenterIsFree = presenter.isFree();
                }
                updateLiveDataRegistration(5, presenterIsFree);

                if (presenterIsFree != null) {
                    // read presenter.isFree.getValue()
                    presenterIsFreeGetValue = presenterIsFree.getValue();
                }
            }
            // 0x381 also includes the isItemsIncluded bit 0x1, because the tooltip result settled
            // after this block depends on both values.
            if ((dirtyFlags & 0x381L) != 0) {
                if (presenter != null) {
                    // read presenter.isAddButtonClicked
                    presenterIsAddButtonClicked = presenter.isAddButtonClicked();
                }
                updateLiveDataRegistration(7, presenterIsAddButtonClicked);

                if (presenterIsAddButtonClicked != null) {
                    // read presenter.isAddButtonClicked.getValue()
                    presenterIsAddButtonClickedGetValue = presenterIsAddButtonClicked.getValue();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(presenter.isAddButtonClicked.getValue())
                presenterIsNotAddButtonClicked = !androidx.databinding.ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue);
                // Picks a branch bit for the rest of this pass: 0x800 when the button is not
                // clicked, which triggers the isItemsIncluded read below, and 0x400 otherwise.
                // These bits live only in the local copy and never reach mDirtyFlags.
                if(presenterIsNotAddButtonClicked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The name is read on a full refresh or when the model is set or changes (0x8); a null
        // model leaves the title null.
        if ((dirtyFlags & 0x208L) != 0) {
                if (setUiModel != null) {
                    // read setUiModel.name
                    setUiModelName = setUiModel.getName();
                }
        }
        // On the not-clicked branch, the tooltip is visible exactly when isItemsIncluded is not
        // true. Example: if both LiveData values are null, they unbox to false, so not-clicked is
        // true, 0x800 is set and tooltipVisible becomes true.
        if ((dirtyFlags & 0x800L) != 0) {
                if (presenter != null) {
                    // read presenter.isItemsIncluded
                    presenterIsItemsInclude = presenter.isItemsIncluded();
                }
                updateLiveDataRegistration(0, presenterIsItemsInclude);

                if (presenterIsItemsInclude != null) {
                    // read presenter.isItemsIncluded.getValue()
                    presenterIsItemsIncludeGetValue = presenterIsItemsInclude.getValue();
                }
                tooltipVisible = !androidx.databinding.ViewDataBinding.safeUnbox(presenterIsItemsIncludeGetValue);
        }
        // the tooltip is shown only while the add button is not clicked and no items are included
        if ((dirtyFlags & 0x381L) == 0 || !presenterIsNotAddButtonClicked) {
                // Forcing false also covers the clicked branch, where the 0x800 block did not run.
                tooltipVisible = false;
        }
        // Fixed icons, titles and texts are pushed only on a full refresh, since no other bit
        // affects them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnBrowseExistingItemsComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.mitaza.software.color_my_life.R.drawable.ic_browse));
            this.btnBrowseExistingItemsComponent.setTitle(getRoot().getResources().getString(R.string.browse_existing_items));
            this.btnBrowseExistingItemsComponent.setIsFree(false);
            this.btnCreateItemComponent.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.mitaza.software.color_my_life.R.drawable.ic_create_item));
            this.btnCreateItemComponent.setTitle(getRoot().getResources().getString(R.string.create_new_item));
            this.noItemFoundView.setDescription(getRoot().getResources().getString(R.string.warning_add_new_set));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Passes the boxed value as is, so a null isFree value reaches the nested binding as
            // null.
            this.btnCreateItemComponent.setIsFree(presenterIsFreeGetValue);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // Applies the isVisible binding adapter to the tooltip frame, using the value settled
            // above.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.flTooltip, tooltipVisible);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Updated on a full refresh, a new presenter or an add-button change; the value may be
            // null.
            this.mboundView2.setAddButtonState(presenterIsAddButtonClickedGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Shows the no-items view when items are not included, as computed in the 0x301 block.
            this.noItemFoundView.setIsVisible(presenterIsNotItemsIncluded);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The toolbar gets the same presenter object whenever it is replaced, and on a full
            // refresh.
            this.toolbar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.toolbar.setTitle(setUiModelName);
        }
        // Nested passes run last, so they apply the values pushed into them above within this same
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(noItemFoundView);
        executeBindingsOn(btnBrowseExistingItemsComponent);
        executeBindingsOn(btnCreateItemComponent);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
