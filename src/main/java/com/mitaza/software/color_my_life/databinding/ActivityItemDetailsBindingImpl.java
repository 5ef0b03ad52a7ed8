/*
 * Connects the item-details layout to an ItemDetailsPresenter. The constructor maps the inflated
 * view tree into typed fields. executeBindings then pushes presenter state into three included
 * child bindings and into the visibility of the two bottom-sheet containers and the no-image view.
 * Changes arrive through setPresenter, through the presenter's two MutableLiveData values and
 * through the child bindings, and each of these only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, recomputes only the views whose masks are
 * hit, and finally runs the children's own pending bindings.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitaza.software.color_my_life.R;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding {

    /**
     * Records which layouts are included where. The first argument to setIncludes is the slot of
     * the parent view, and the arrays give the include tag, the slot that receives the child
     * binding, and the child layout. It is sized to the same 11 slots that the constructor passes
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slot in the bindings array where mapBindings stores the matching view;
     * for example R.id.vpImagePager lands in bindings[7], which the private constructor casts to
     * ViewPager2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds the toolbar include, whose binding goes to slot 6. The two
        // LinearLayout containers in slots 1 and 2 hold the read-only and editable bottom sheets,
        // whose bindings go to slots 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_item_details"},
            new int[] {6},
            new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_item_details});
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_item_details"},
            new int[] {4},
            new int[] {com.mitaza.software.color_my_life.R.layout.bottom_sheet_item_details});
        sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_item_details_editable"},
            new int[] {5},
            new int[] {com.mitaza.software.color_my_life.R.layout.bottom_sheet_item_details_editable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noImageFoundComponent, 3);
        sViewsWithIds.put(R.id.vpImagePager, 7);
        sViewsWithIds.put(R.id.flTabBar, 8);
        sViewsWithIds.put(R.id.tlTabLayout, 9);
        sViewsWithIds.put(R.id.flContainer, 10);
    }

    /**
     * mapBindings walks root once and fills an 11-element array by slot using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, ids 0 to 4, which match the cases in
        // onFieldChange. Each cast must follow the slot numbers set in the static block, or a
        // ClassCastException follows.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsBinding) bindings[4]
            , (com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsEditableBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (com.rd.PageIndicatorView) bindings[9]
            , (com.mitaza.software.color_my_life.databinding.ToolbarItemDetailsBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags on the three container views this class writes to; they are not in
        // sViewsWithIds, so mapBindings located them by tag.
        this.clActivityItemDetailsComponent.setTag(null);
        this.clBottomSheet.setTag(null);
        this.clBottomSheetEditable.setTag(null);
        // Registers each included binding as a child, so a rebind that a child requests is routed
        // through this binding; invalidateAll and hasPendingBindings below then call into these
        // same three fields.
        setContainedBinding(this.componentBottomSheetView);
        setContainedBinding(this.componentBottomSheetViewEditable);
        setContainedBinding(this.toolbar);
        // setRootTag links root to this binding. invalidateAll must come last, after every field
        // it touches has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 6 (0x40), which every mask tested in executeBindings contains (0x78, 0x68,
     * 0x70, 0x60), so the next pass recomputes everything; the three children are invalidated too,
     * and one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        componentBottomSheetView.invalidateAll();
        componentBottomSheetViewEditable.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children still has work. The own-flag check
     * is taken under the lock because every write to mDirtyFlags happens under that same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (componentBottomSheetView.hasPendingBindings()) {
            return true;
        }
        if (componentBottomSheetViewEditable.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted and routed to setPresenter; any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 5 (0x20), notifies with the same id 30 and requests a rebind.
     * In the next pass 0x20 makes executeBindings reread both LiveData values and hand the new
     * presenter to all three children. A null presenter is accepted: the LiveData reads are
     * skipped and both booleans unbox to false.
     */
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Gives the children the same lifecycle owner as this binding; LiveData registered through
     * updateLiveDataRegistration is only observed once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        componentBottomSheetView.setLifecycleOwner(lifecycleOwner);
        componentBottomSheetViewEditable.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change, with localFieldId selecting which one.
     * Ids 0 to 2 are cast to the three child binding types, and ids 3 and 4 are the presenter
     * LiveData values registered in executeBindings. Any other id returns false, so no rebind is
     * triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentBottomSheetViewEditable((com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsEditableBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarItemDetailsBinding) object, fieldId);
            case 2 :
                return onChangeComponentBottomSheetView((com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsBinding) object, fieldId);
            case 3 :
                return onChangePresenterIsEditModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePresenterIsImagesIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on fieldId 0: it ORs in bit 0x1 and returns true so a rebind is scheduled. No mask
     * in executeBindings tests 0x1, so the pass that follows only clears the bit and runs the
     * children.
     */
    private boolean onChangeComponentBottomSheetViewEditable(com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsEditableBinding ComponentBottomSheetViewEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2 for the toolbar child, which no mask in executeBindings tests
     * either.
     */
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarItemDetailsBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4 for the read-only bottom-sheet child.
     */
    private boolean onChangeComponentBottomSheetView(com.mitaza.software.color_my_life.databinding.BottomSheetItemDetailsBinding ComponentBottomSheetView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in masks 0x78 and 0x68, so a change of the edit-mode LiveData
     * recomputes the two bottom-sheet visibilities and leaves the no-image view and the children's
     * presenter alone.
     */
    private boolean onChangePresenterIsEditModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsEditModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in masks 0x78 and 0x70, so a change of the images LiveData recomputes
     * only the no-image view's visibility.
     */
    private boolean onChangePresenterIsImagesIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsImagesIncluded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from dirty bits to views. Each LiveData is reread and re-registered when its own bit,
     * the presenter bit or the full-invalidate bit is set, and each view is written only when its
     * mask is hit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means that a change arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only when a branch is skipped; inside a computed branch a null
        // presenter or a null value unboxes to false.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanFalse = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanFalse = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsEditModeEnabled = null;
        java.lang.Boolean PresenterIsEditModeEnabledGetValue = null;
        com.mitaza.software.color_my_life.ui.activity.item_details.ItemDetailsPresenter presenter = mPresenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue1 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsImagesIncluded = null;
        java.lang.Boolean PresenterIsImagesIncludedGetValue = null;

        if ((dirtyFlags & 0x78L) != 0) {


            // 0x68 is the full-invalidate bit (0x40), the presenter bit (0x20) and the edit-mode
            // bit (0x8) together. Example: with only 0x8 set and the LiveData holding true,
            // clBottomSheetEditable receives true and clBottomSheet receives false.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (presenter != null) {
                        // read presenter.isEditModeEnabled
                        PresenterIsEditModeEnabled = presenter.isEditModeEnabled();
                    }
                    // Registers local field 3 on the LiveData the presenter currently returns, or
                    // drops the previous observer when it is null, so later changes come back
                    // through onChangePresenterIsEditModeEnabled.
                    updateLiveDataRegistration(3, PresenterIsEditModeEnabled);


                    if (PresenterIsEditModeEnabled != null) {
                        // read presenter.isEditModeEnabled.getValue()
                        PresenterIsEditModeEnabledGetValue = PresenterIsEditModeEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isEditModeEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsEditModeEnabledGetValue);
                androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue1 = androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue;


                // The read-only sheet receives the negation, so exactly one of the two sheets is
                // passed true; with a null presenter clBottomSheet gets true and the editable
                // sheet gets false.
                androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue1);



            }
            // 0x70 is the full-invalidate bit, the presenter bit and the images bit (0x10)
            // together.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (presenter != null) {
                        // read presenter.isImagesIncluded
                        PresenterIsImagesIncluded = presenter.isImagesIncluded();
                    }
                    // Registers local field 4 on the current images LiveData, or drops the
                    // previous observer when it is null.
                    updateLiveDataRegistration(4, PresenterIsImagesIncluded);


                    if (PresenterIsImagesIncluded != null) {
                        // read presenter.isImagesIncluded.getValue()
                        PresenterIsImagesIncludedGetValue = PresenterIsImagesIncluded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.isImagesIncluded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(PresenterIsImagesIncludedGetValue);


                // The no-image view receives the negation: a null presenter or a null value
                // unboxes to false, so noImageFoundComponent is passed true.
                androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanTrue);

            }
        }
        // Uses the same 0x68 mask as the computation above, so both values written here were
        // computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.clBottomSheet, androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanFalse);
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.clBottomSheetEditable, androidxDatabindingViewDataBindingSafeUnboxPresenterIsEditModeEnabledJavaLangBooleanTrue1);
        }
        // 0x60 hands the presenter to the children only on a presenter change or a full
        // invalidate, never on a LiveData change alone.
        if ((dirtyFlags & 0x60L) != 0) {

            this.componentBottomSheetView.setPresenter(presenter);
            this.componentBottomSheetViewEditable.setPresenter(presenter);
            this.toolbar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.noImageFoundComponent, androidxDatabindingViewDataBindingSafeUnboxPresenterIsImagesIncludedJavaLangBooleanFalse);
        }
        // The children run their pending bindings last, after receiving the presenter, on every
        // pass whatever bits were set.
        executeBindingsOn(componentBottomSheetView);
        executeBindingsOn(componentBottomSheetViewEditable);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentBottomSheetViewEditable
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): componentBottomSheetView
        flag 3 (0x8L): presenter.isEditModeEnabled
        flag 4 (0x10L): presenter.isImagesIncluded
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
