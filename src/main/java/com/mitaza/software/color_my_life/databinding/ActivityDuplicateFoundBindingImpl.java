/*
 * Binds the duplicate-found screen to a DuplicateItemsPresenter: the saving item's first image URL
 * goes to ivSelectedItem and its description to the text view mboundView2, and an included toolbar
 * binding is carried along. Setting the presenter or invalidating raises bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the instance lock and
 * reads the presenter's saving item. It pushes values to the two views only when the presenter bit
 * or the full-invalidate bit is set. It ends every pass by running the toolbar's own bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ActivityDuplicateFoundBindingImpl extends ActivityDuplicateFoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every tracked view: index 0 is the root, 1 and 2 are the bound image and
        // text views, 3 is the included toolbar, and 4 to 9 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include under root index 0 puts the toolbar_duplicate_found_fragment layout into
        // slot 3, which the private constructor casts to ToolbarDuplicateFoundFragmentBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_duplicate_found_fragment"},
            new int[] {3},
            new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_duplicate_found_fragment});
        // Maps view ids to slot indexes so mapBindings can place each id-bearing view; every index
        // here must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.rvDuplicatedItems, 5);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.llBottomComponent, 6);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.appCompatTextView, 7);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.cardView, 8);
        sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.btnSaveAnyway, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityDuplicateFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDuplicateFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observed field count; local field 0 is the toolbar, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBinding) bindings[3]
            );
        // Tags are reset to null on the views whose values this class sets.
        this.ivSelectedItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a full invalidate, so the first pass pushes values to the views; they stay
        // null until a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops the all-ones start value and any earlier bits. 0x4
        // alone still passes the 0x6 test in executeBindings, so both views refresh.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or the toolbar still has unapplied
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed; it is one of the two bits in the 0x6 mask
            // checked by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 30 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. Because 0x1 lies outside the 0x6 mask, it
        // causes no image or text update, only the toolbar pass at the end of executeBindings.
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
        // Flags are copied and cleared together under the lock, so a bit set while the rest of
        // this method runs schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every read below uses the same instance.
        com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter presenter = mPresenter;
        java.lang.String presenterSavingItemImage = null;
        com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel presenterSavingItem = null;
        java.lang.String presenterSavingItemDescription = null;
        java.util.List<java.lang.String> presenterSavingItemImages = null;

        // Example: after setPresenter the flags are 0x2, and 0x2 & 0x6 is nonzero, so values are
        // read. After a toolbar change alone they are 0x1, the test fails, and the views keep
        // their values.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter, saving item or image list stops the chain here, leaving the
                // image URL and description null.
                if (presenter != null) {
                    // read presenter.savingItem
                    presenterSavingItem = presenter.getSavingItem();
                }


                if (presenterSavingItem != null) {
                    // read presenter.savingItem.images
                    presenterSavingItemImages = presenterSavingItem.getImages();
                    // read presenter.savingItem.description
                    presenterSavingItemDescription = presenterSavingItem.getDescription();
                }


                if (presenterSavingItemImages != null) {
                    // read getFromList(presenter.savingItem.images, 0)
                    presenterSavingItemImage = getFromList(presenterSavingItemImages, 0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both setters are called even when the values are null.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setImageFromUrl(this.ivSelectedItem, presenterSavingItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterSavingItemDescription);
        }
        // The toolbar bindings run on every pass, whether or not this binding's own bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
