/*
 * Concrete binding for fragment_wishlist that shows or hides views from the presenter's three
 * Boolean LiveData values and passes the presenter on to the included toolbar. Dirty state is one
 * long whose bits are named in the flag mapping at the end. setPresenter, LiveData observers
 * (through onFieldChange) and invalidateAll each OR in bits and request a rebind. executeBindings
 * then takes and clears the flags and reruns only the blocks whose masks intersect them. The two
 * included bindings are invalidated, queried for pending work, given the lifecycle owner and
 * executed together with this one, so they stay in step with the parent.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class FragmentWishlistBindingImpl extends FragmentWishlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the mapBindings array; the setIncludes calls record that the root
        // (index 0) contains toolbar_wishlist at slot 4 and that the view at index 3 contains
        // item_no_items_found at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_wishlist"},
            new int[] {4},
            new int[] {R.layout.toolbar_wishlist});
        sIncludes.setIncludes(3, 
            new String[] {"item_no_items_found"},
            new int[] {5},
            new int[] {R.layout.item_no_items_found});
        sViewsWithIds = new SparseIntArray();
        // Only rvItems is found by id, at slot 6; the other views are reached through their
        // binding tags.
        sViewsWithIds.put(R.id.rvItems, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed 0 to 6: root 0, rvColorSearch 1, rvTagSearch 2, flMenuContainer 3,
        // toolbar 4, empty view 5, rvItems 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the ids used in onFieldChange: 0, 1 and 3 for the presenter's
        // LiveData, and 2 and 4 for the included bindings.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (com.mitaza.software.color_my_life.databinding.ToolbarWishlistBinding) bindings[4]
            , (com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags on bound views are cleared once mapping is done; rvItems has no such tag, since it
        // was found by id.
        this.flMenuContainer.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.incToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noItemFoundView);
        this.rvColorSearch.setTag(null);
        this.rvTagSearch.setTag(null);
        setRootTag(root);
        // Starts with flag 0x40, which every mask in executeBindings contains, so the first rebind
        // sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so a full refresh reaches their views as well.
        incToolbar.invalidateAll();
        noItemFoundView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (incToolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemFoundView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the "presenter" binding variable id
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 appears in masks 0x61, 0x62, 0x68 and 0x60, so a new presenter re-reads and
            // re-registers all three LiveData values and is passed to the toolbar; the description
            // block (0x40 only) is skipped.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that id 30 has changed, before the rebind is
        // queued.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe through this owner, so the included bindings get the same
        // owner to keep their own LiveData live.
        super.setLifecycleOwner(lifecycleOwner);
        this.incToolbar.setLifecycleOwner(lifecycleOwner);
        this.noItemFoundView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one flag bit: a change in a slot ORs in that bit and returns true,
        // which makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsWishListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenterIsTagSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Changes in the included bindings set 0x4 or 0x10; no mask in executeBindings
                // tests those bits, so they only keep hasPendingBindings true until the next
                // rebind clears them.
                return onChangeNoItemFoundView((com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding) object, fieldId);
            case 3 :
                return onChangePresenterIsColorSearchRvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncToolbar((com.mitaza.software.color_my_life.databinding.ToolbarWishlistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsWishListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsWishListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsTagSearchRvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsTagSearchRvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoItemFoundView(com.mitaza.software.color_my_life.databinding.ItemNoItemsFoundBinding NoItemFoundView, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncToolbar(com.mitaza.software.color_my_life.databinding.ToolbarWishlistBinding IncToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the work
        // below sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsWishListEmpty = null;
        com.mitaza.software.color_my_life.ui.fragment.wishlist.WishlistPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsTagSearchRvVisible = null;
        boolean presenterIsTagSearchRvVisibleGetValue = false;
        java.lang.Boolean presenterIsWishListEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsColorSearchRvVisible = null;
        boolean presenterIsColorSearchRvVisibleGetValue = false;

        // 0x6b joins every bit the three LiveData blocks test (0x40, 0x20, 0x8, 0x2 and 0x1).
        if ((dirtyFlags & 0x6bL) != 0) {



            // Runs when isWishListEmpty changed (0x1), the presenter changed (0x20) or everything
            // was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (presenter != null) {
                        // read presenter.isWishListEmpty
                        presenterIsWishListEmpty = presenter.isWishListEmpty();
                    }
                    // Registers in slot 0 even when the value is null; a null registration drops
                    // the observer kept for an earlier presenter.
                    updateLiveDataRegistration(0, presenterIsWishListEmpty);


                    // Left as a boxed Boolean, so it stays null when the presenter or its LiveData
                    // is null.
                    if (presenterIsWishListEmpty != null) {
                        // read presenter.isWishListEmpty.getValue()
                        presenterIsWishListEmptyGetValue = presenterIsWishListEmpty.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (presenter != null) {
                        // read presenter.isTagSearchRvVisible
                        presenterIsTagSearchRvVisible = presenter.isTagSearchRvVisible();
                    }
                    updateLiveDataRegistration(1, presenterIsTagSearchRvVisible);


                    if (presenterIsTagSearchRvVisible != null) {
                        // read presenter.isTagSearchRvVisible.getValue()
                        presenterIsTagSearchRvVisibleGetValue = ViewDataBinding.safeUnbox(presenterIsTagSearchRvVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (presenter != null) {
                        // read presenter.isColorSearchRvVisible
                        presenterIsColorSearchRvVisible = presenter.isColorSearchRvVisible();
                    }
                    updateLiveDataRegistration(3, presenterIsColorSearchRvVisible);


                    if (presenterIsColorSearchRvVisible != null) {
                        // read presenter.isColorSearchRvVisible.getValue()
                        presenterIsColorSearchRvVisibleGetValue = ViewDataBinding.safeUnbox(presenterIsColorSearchRvVisible.getValue());
                    }
            }
        }
        // 0x60 means the presenter changed or everything was invalidated; only then is the
        // presenter pushed to the toolbar.
        if ((dirtyFlags & 0x60L) != 0) {

            this.incToolbar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The description is a fixed string, set only on a full refresh (0x40).
            this.noItemFoundView.setDescription(getRoot().getResources().getString(R.string.warning_add_new_item));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Gets the boxed value read above, so an unread or missing value comes through as
            // null.
            this.noItemFoundView.setIsVisible(presenterIsWishListEmptyGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: an isColorSearchRvVisible update sets 0x8; mask 0x68 matches and the call
            // runs, while 0x62 and 0x61 don't, so the other views are left alone.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.rvColorSearch, presenterIsColorSearchRvVisibleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.rvTagSearch, presenterIsTagSearchRvVisibleGetValue);
        }
        // Runs the included bindings' own pending work now, after this binding has set their
        // variables.
        executeBindingsOn(incToolbar);
        executeBindingsOn(noItemFoundView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isWishListEmpty
        flag 1 (0x2L): presenter.isTagSearchRvVisible
        flag 2 (0x4L): noItemFoundView
        flag 3 (0x8L): presenter.isColorSearchRvVisible
        flag 4 (0x10L): incToolbar
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
