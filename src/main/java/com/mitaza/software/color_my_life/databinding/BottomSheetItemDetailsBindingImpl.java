/*
 * Binds the read-only item sheet: a LinearLayout root holding an included like-level layout and
 * the details RecyclerView, with one presenter variable. The presenter's itemLikeLevel LiveData is
 * observed in local slot 1, and the included binding is handled in slot 0. Each change, and
 * setPresenter or invalidateAll, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads the current level, passes it to the included binding's setLikeLevel and runs that
 * binding's own pending work.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds bottom_sheet_item_details. The included like level follows presenter.itemLikeLevel.
 */
public class BottomSheetItemDetailsBindingImpl extends BottomSheetItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: slot 0 the root, slot 1 the included item_like_leveling binding
        // (declared on the view at index 0), slot 2 the RecyclerView from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_like_leveling"},
            new int[] {1},
            new int[] {R.layout.item_like_leveling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBottomSheetView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.mitaza.software.color_my_life.databinding.ItemLikeLevelingBinding mboundView01;

    public BottomSheetItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 the included binding and slot 1 the itemLikeLevel LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mitaza.software.color_my_life.databinding.ItemLikeLevelingBinding) bindings[1];
        // Links the included binding to this one, so a rebind it asks for is routed up to this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: it is inside the 0xe mask in executeBindings, so the like
                // level is re-read; the included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this binding maps to the presenter; any other id is refused with false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in the 0xe mask, so the next pass reads itemLikeLevel from the new presenter
            // and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.mitaza.software.color_my_life.databinding.ItemLikeLevelingBinding) object, fieldId);
            case 1 :
                return onChangePresenterItemLikeLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.mitaza.software.color_my_life.databinding.ItemLikeLevelingBinding MboundView01, int fieldId) {
        // Only fieldId 0 marks a change; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItemLikeLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> PresenterItemLikeLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> presenterItemLikeLevel = null;
        java.lang.Integer presenterItemLikeLevelGetValue = null;

        // Example: setPresenter leaves 0x4, and 0x4 & 0xe = 0x4, so the level is read. A lone 0x1
        // from the included binding gives 0x1 & 0xe = 0, so the level is not pushed again.
        if ((dirtyFlags & 0xeL) != 0) {

                if (presenter != null) {
                    // read presenter.itemLikeLevel
                    presenterItemLikeLevel = presenter.getItemLikeLevel();
                }
                // Points slot 1 at the current LiveData; with a null presenter it gets null, so
                // nothing stays observed and setLikeLevel below receives null.
                updateLiveDataRegistration(1, presenterItemLikeLevel);

                if (presenterItemLikeLevel != null) {
                    // read presenter.itemLikeLevel.getValue()
                    presenterItemLikeLevelGetValue = presenterItemLikeLevel.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView01.setLikeLevel(presenterItemLikeLevelGetValue);
        }
        // Runs the included layout's pending bindings in the same pass, after its like level was
        // set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): presenter.getItemLikeLevel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
