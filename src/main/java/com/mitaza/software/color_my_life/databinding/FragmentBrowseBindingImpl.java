/*
 * Binds the browse screen layout to a BrowsePresenter. The static tables describe the layout's
 * fifteen binding slots, and the constructor wires in the six included child bindings. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and re-reads only the presenter LiveData whose own bit is set, or the
 * presenter bit 0x1000, or the full-refresh bit 0x2000. It then updates view visibility and child
 * properties and finally runs each child's pending bindings. Each LiveData is registered under a
 * local field id, so its later changes return through onFieldChange to the matching dirty bit.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.browse.BrowsePresenter;
import com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt;

public class FragmentBrowseBindingImpl extends FragmentBrowseBinding  {

    /**
     * Slot 0, the root, includes five layouts that fill slots 5–9, and slot 4, the card, includes
     * one layout in slot 10; mapBindings uses this table to create the child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–14 so mapBindings can place those plain views in the bindings
     * array; 15 slots in all cover indexes 0–14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_browse", "item_browse_sort_and_filter", "item_no_items_found", "item_float_component_button", "item_float_component_button"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.toolbar_browse,
                R.layout.item_browse_sort_and_filter,
                R.layout.item_no_items_found,
                R.layout.item_float_component_button,
                R.layout.item_float_component_button});
        sIncludes.setIncludes(4, 
            new String[] {"item_float_plus_button"},
            new int[] {10},
            new int[] {R.layout.item_float_plus_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBrowseItems, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.flSortContainer, 13);
        sViewsWithIds.put(R.id.flContainer, 14);
    }
    // views
    private final ItemFloatPlusButtonBinding mboundView4;
    // property invalidation flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The public entry point: mapBindings walks root and fills a 15-slot array from the two static
     * tables, and the private constructor then picks the views out of it by index.
     */
    public FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids this binding observes, matching cases 0–11 in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (ItemFloatComponentButtonBinding) bindings[9]
            , (ItemFloatComponentButtonBinding) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[12]
            , (ItemNoItemsFoundBinding) bindings[7]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ItemBrowseSortAndFilterBinding) bindings[6]
            , (ToolbarBrowseBinding) bindings[5]
            );
        // Links each included binding to this one, so a rebind requested by a child is run through
        // this binding.
        setContainedBinding(this.btnCreateItemComponent);
        setContainedBinding(this.btnCreateSetComponent);
        // Clears the tags that mapBindings read to locate these views.
        this.clBrowseMainLayout.setTag(null);
        this.cvFloatPlusButton.setTag(null);
        this.flTooltip.setTag(null);
        // The button included inside the card at slot 4 is kept privately as mboundView4 rather
        // than as a public field.
        this.mboundView4 = (ItemFloatPlusButtonBinding) bindings[10];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.noItemFoundView);
        this.rvColorSearch.setTag(null);
        this.rvTagSearch.setTag(null);
        setContainedBinding(this.sortAndFilterComponent);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Starts with a full refresh: this replaces the all-ones initial flags with 0x2000 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 through 0x800 follow local field ids 0–11 as 1 << id, 0x1000
     * is the presenter and 0x2000 is a full refresh; 0x4000 and 0x8000 exist only inside
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here, because 0x2000 is part of every mask that
                // executeBindings tests against its snapshot, apart from the derived 0x8000.
                mDirtyFlags = 0x2000L;
        }
        // The children are invalidated too, so a full refresh also resets each included layout.
        toolbar.invalidateAll();
        sortAndFilterComponent.invalidateAll();
        noItemFoundView.invalidateAll();
        btnCreateSetComponent.invalidateAll();
        btnCreateItemComponent.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the children are asked afterwards; true from
        // any one of the six children is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (sortAndFilterComponent.hasPendingBindings()) {
            return true;
        }
        if (noItemFoundView.hasPendingBindings()) {
            return true;
        }
        if (btnCreateSetComponent.hasPendingBindings()) {
            return true;
        }
        if (btnCreateItemComponent.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the id this binding answers to for the presenter; any other id leaves state
        // untouched and returns false, and an object of the wrong type fails the cast.
        if (30 == variableId) {
            setPresenter((BrowsePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(BrowsePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear of the presenter change before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        sortAndFilterComponent.setLifecycleOwner(lifecycleOwner);
        noItemFoundView.setLifecycleOwner(lifecycleOwner);
        btnCreateSetComponent.setLifecycleOwner(lifecycleOwner);
        btnCreateItemComponent.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when the object was registered, e.g. 9 for isListEmpty in
        // executeBindings; a true return makes the caller schedule a rebind, and ids outside 0–11
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsTagSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNoItemFoundView((com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) object, fieldId);
            case 2 :
                return onChangePresenterIsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenterIsTooltipEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBtnCreateItemComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
            case 5 :
                return onChangePresenterIsColorSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePresenterIsLaunchedForPick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarBrowseBinding) object, fieldId);
            case 8 :
                return onChangeSortAndFilterComponent((com.mitaza.software.color_my_life.databinding.ItemBrowseSortAndFilterBinding) object, fieldId);
            case 9 :
                return onChangePresenterIsListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePresenterIsAddButtonClicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeBtnCreateSetComponent((com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsTagSearchRvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsTagSearchRvVisible, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; each handler below repeats this with its
        // own bit, 1 << local field id.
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
    private boolean onChangePresenterIsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTooltipEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsTooltipEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is also part of the add-button mask 0x3408, so a tooltip change re-runs
                    // that block as well as the tooltip read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCreateItemComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnCreateItemComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsColorSearchRvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsColorSearchRvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLaunchedForPick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsLaunchedForPick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarBrowseBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortAndFilterComponent(com.mitaza.software.color_my_life.databinding.ItemBrowseSortAndFilterBinding SortAndFilterComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsAddButtonClicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsAddButtonClicked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 drives both the add-button state and, through 0x3408, the tooltip
                    // visibility.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCreateSetComponent(com.mitaza.software.color_my_life.databinding.ItemFloatComponentButtonBinding BtnCreateSetComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy, then clear under the lock, so a change that arrives while views are being updated
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. A null presenter makes every LiveData below null, and safeUnbox turns a null
        // Boolean into false.
        BrowsePresenter presenter = mPresenter;
        boolean tooltipVisible = true;
        boolean presenterIsTagSearchRvVisibleGetValueUnboxed;
        Boolean presenterIsFreeGetValue;
        boolean presenterIsColorSearchRvVisibleGetValueUnboxed;
        boolean presenterIsLaunchedForPickGetValueNot;
        boolean presenterIsListEmptyGetValueUnboxed;
        Boolean presenterIsAddButtonClickedGetValue;
        boolean presenterIsAddButtonClickedGetValueNot;

        // 0x366d is the union of all read masks below (0x1, 0x4, 0x8, 0x20, 0x40, 0x200, 0x400
        // plus 0x1000 and 0x2000); when none of them is set, every value takes its default.
        if ((dirtyFlags & 0x366dL) != 0) {
            // Each mask is the value's own bit plus the presenter bit and the full-refresh bit,
            // e.g. 0x3001 = 0x2000 | 0x1000 | 0x1.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read presenter.isTagSearchRvVisible
                MutableLiveData<Boolean> presenterIsTagSearchRvVisible = presenter != null ? presenter.isTagSearchRvVisible() : null;
                // Re-registers under local id 0, replacing any observer on a previous presenter's
                // LiveData, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, presenterIsTagSearchRvVisible);
                presenterIsTagSearchRvVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(presenterIsTagSearchRvVisible != null ? presenterIsTagSearchRvVisible.getValue() : null);
            } else {
                presenterIsTagSearchRvVisibleGetValueUnboxed = false;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                // read presenter.isFree
                MutableLiveData<Boolean> presenterIsFree = presenter != null ? presenter.isFree() : null;
                updateLiveDataRegistration(2, presenterIsFree);
                // Kept as a boxed Boolean, possibly null, because it is passed on unchanged to
                // setIsFree.
                presenterIsFreeGetValue = presenterIsFree != null ? presenterIsFree.getValue() : null;
            } else {
                presenterIsFreeGetValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read presenter.isColorSearchRvVisible
                MutableLiveData<Boolean> presenterIsColorSearchRvVisible = presenter != null ? presenter.isColorSearchRvVisible() : null;
                updateLiveDataRegistration(5, presenterIsColorSearchRvVisible);
                presenterIsColorSearchRvVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(presenterIsColorSearchRvVisible != null ? presenterIsColorSearchRvVisible.getValue() : null);
            } else {
                presenterIsColorSearchRvVisibleGetValueUnboxed = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                // read presenter.isLaunchedForPick
                MutableLiveData<Boolean> presenterIsLaunchedForPick = presenter != null ? presenter.isLaunchedForPick() : null;
                updateLiveDataRegistration(6, presenterIsLaunchedForPick);
                // Stored negated: the plus-button card is shown when the screen is not launched
                // for a pick.
                presenterIsLaunchedForPickGetValueNot = !ViewDataBinding.safeUnbox(presenterIsLaunchedForPick != null ? presenterIsLaunchedForPick.getValue() : null);
            } else {
                presenterIsLaunchedForPickGetValueNot = false;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                // read presenter.isListEmpty
                MutableLiveData<Boolean> presenterIsListEmpty = presenter != null ? presenter.isListEmpty() : null;
                updateLiveDataRegistration(9, presenterIsListEmpty);
                presenterIsListEmptyGetValueUnboxed = ViewDataBinding.safeUnbox(presenterIsListEmpty != null ? presenterIsListEmpty.getValue() : null);
            } else {
                presenterIsListEmptyGetValueUnboxed = false;
            }
            // The mask includes the tooltip bit 0x8 because the tooltip result also depends on the
            // clicked state read here.
            if ((dirtyFlags & 0x3408L) != 0) {
                // read presenter.isAddButtonClicked
                MutableLiveData<Boolean> presenterIsAddButtonClicked = presenter != null ? presenter.isAddButtonClicked() : null;
                updateLiveDataRegistration(10, presenterIsAddButtonClicked);
                presenterIsAddButtonClickedGetValue = presenterIsAddButtonClicked != null ? presenterIsAddButtonClicked.getValue() : null;
                // Example: getValue() returns null, safeUnbox gives false and the negation gives
                // true, so 0x8000 is set and the tooltip setting is read below.
                presenterIsAddButtonClickedGetValueNot = !ViewDataBinding.safeUnbox(presenterIsAddButtonClickedGetValue);
                if((dirtyFlags & 0x3408L) != 0) {
                    if(presenterIsAddButtonClickedGetValueNot) {
                            // 0x8000 and 0x4000 are branch bits added to the local snapshot only,
                            // never to mDirtyFlags; 0x8000 means the tooltip flag must be
                            // consulted.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                presenterIsAddButtonClickedGetValueNot = false;
                presenterIsAddButtonClickedGetValue = null;
            }
        } else {
            presenterIsTagSearchRvVisibleGetValueUnboxed = false;
            presenterIsAddButtonClickedGetValueNot = false;
            presenterIsLaunchedForPickGetValueNot = false;
            presenterIsListEmptyGetValueUnboxed = false;
            presenterIsColorSearchRvVisibleGetValueUnboxed = false;
            presenterIsFreeGetValue = null;
            presenterIsAddButtonClickedGetValue = null;
        }

        // presenter.isTooltipEnabled is only read while the add button is not clicked
        if ((dirtyFlags & 0x8000L) != 0) {
            // Registered under local id 3 only on this branch; while the add button is clicked,
            // the earlier registration is left as it was.
            MutableLiveData<Boolean> presenterIsTooltipEnabled = presenter != null ? presenter.isTooltipEnabled() : null;
            updateLiveDataRegistration(3, presenterIsTooltipEnabled);
            if (!ViewDataBinding.safeUnbox(presenterIsTooltipEnabled != null ? presenterIsTooltipEnabled.getValue() : null)) {
                tooltipVisible = false;
            }
        } else {
            // Without the branch bit the tooltip is hidden, e.g. when the add button is clicked or
            // when the add-button mask was not dirty.
            tooltipVisible = false;
        }
        long tooltipFlags = dirtyFlags & 0x3408L;
        // A non-zero tooltipFlags means this pass recomputed the clicked state. Example: clicked
        // false and tooltip enabled true leave tooltipVisible true, while clicked true forces
        // false.
        if (tooltipFlags == 0 || !presenterIsAddButtonClickedGetValueNot) {
            tooltipVisible = false;
        }
        // 0x2000 is set only by invalidateAll, so these fixed icons, titles and text are applied
        // on a full refresh and not on later partial passes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnCreateItemComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_create_item));
            this.btnCreateItemComponent.setTitle(getRoot().getResources().getString(R.string.add_item));
            this.btnCreateSetComponent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_set));
            this.btnCreateSetComponent.setIsFree(false);
            this.btnCreateSetComponent.setTitle(getRoot().getResources().getString(R.string.create_set));
            this.noItemFoundView.setDescription(getRoot().getResources().getString(R.string.warning_add_new_item));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Passes the raw Boolean, so a null isFree reaches the child as null rather than
            // false.
            this.btnCreateItemComponent.setIsFree(presenterIsFreeGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The argument is the negated isLaunchedForPick computed above.
            BindingAdapterKt.isVisible(this.cvFloatPlusButton, presenterIsLaunchedForPickGetValueNot);
        }
        // Written only when the add-button or tooltip inputs were part of this pass; otherwise
        // flTooltip keeps its last state.
        if (tooltipFlags != 0) {
            BindingAdapterKt.isVisible(this.flTooltip, tooltipVisible);
        }
        // Mask 0x3400 leaves out the tooltip bit, so a tooltip change alone does not re-push the
        // add-button state; the value passed is the raw Boolean.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView4.setAddButtonState(presenterIsAddButtonClickedGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The empty-list view's root goes through isInVisible, not isVisible.
            BindingAdapterKt.isInVisible(this.noItemFoundView.getRoot(), presenterIsListEmptyGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            BindingAdapterKt.isVisible(this.rvColorSearch, presenterIsColorSearchRvVisibleGetValueUnboxed);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdapterKt.isVisible(this.rvTagSearch, presenterIsTagSearchRvVisibleGetValueUnboxed);
        }
        // The presenter is handed to the toolbar and sort-and-filter children only when it changed
        // or on a full refresh.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.sortAndFilterComponent.setPresenter(presenter);
            this.toolbar.setPresenter(presenter);
        }
        // Children run after their variables were set above, so their own bindings see the new
        // presenter and values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(sortAndFilterComponent);
        executeBindingsOn(noItemFoundView);
        executeBindingsOn(btnCreateSetComponent);
        executeBindingsOn(btnCreateItemComponent);
        executeBindingsOn(mboundView4);
    }
}
