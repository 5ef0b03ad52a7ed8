/*
 * Binds a presenter's four observable lists (colors, images, sets, items) to the project details
 * layout. For each list it shows or hides a section container and writes a count label into that
 * section. setPresenter and list-change callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes a snapshot of those bits and reruns only the
 * sections whose bits are set. updateRegistration keeps one listener on each current list, so
 * adding or removing items sets that list's bit.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public class PartProjectDetailsBindingImpl extends PartProjectDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four RecyclerViews carry ids. They go to slots 9–12 of the bindings array, and
        // the untagged views fill slots 0–8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProjectImages, 9);
        sViewsWithIds.put(R.id.rvProjectColors, 10);
        sViewsWithIds.put(R.id.rvProjectSet, 11);
        sViewsWithIds.put(R.id.rvProjectItem, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The odd-numbered LinearLayouts 1, 3, 5 and 7 are the section containers whose visibility
     * follows the image, color, set and item lists in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The even-numbered text views 2, 4, 6 and 8 receive the formatted count for the same sections
     * as the containers just before them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    // 0 presenter.colorList
    // 1 presenter.imageList
    // 2 presenter.setsList
    // 3 presenter.itemList
    private long mDirtyFlags = -1L;

    public PartProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots match the nine untagged views plus the four id-mapped RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PartProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed list fields. Slots 10, 9, 12 and 11 are passed in the
        // order the superclass constructor expects (colors, images, item, set), not in slot order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the binding marker from the view. setRootTag then attaches
        // this binding to the root, so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with every section dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are the lists, 0x10 is the presenter and 0x20 is a full
     * invalidate. The assignment replaces any pending bits with 0x20, and each section's mask
     * includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning views are out of date until executeBindings
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the "presenter" variable
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter) variable);
        }
        else {
            // Any id other than the presenter's is not handled here, and false tells the caller
            // the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x10 makes all four sections recompute, because each section mask includes 0x10.
     * For example, after a new presenter the flags are 0x10, and 0x10 & 0x31, 0x32, 0x34 and 0x38
     * are all non-zero.
     */
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property id 30 so observers of this binding learn that the presenter changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterColorList((androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel>>) object, fieldId);
            case 1 :
                return onChangePresenterImageList((androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel>>) object, fieldId);
            case 2 :
                return onChangePresenterSetsList((androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel>>) object, fieldId);
            case 3 :
                return onChangePresenterItemList((androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterColorList(androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel>> PresenterColorList, int fieldId) {
        // Only fieldId 0 marks the list dirty. Any other fieldId returns false so the base class
        // does not schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageList(androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel>> PresenterImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSetsList(androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel>> PresenterSetsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterItemList(androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel>> PresenterItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterColorListIsEmpty = false;
        boolean presenterColorListNotIsEmpty = false;
        boolean presenterImageListIsEmpty = false;
        boolean presenterImageListNotIsEmpty = false;
        androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.SetUiModel>> presenterSetsList = null;
        androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ImageUiModel>> presenterImageList = null;
        int presenterColorListSize = 0;
        int presenterSetsListSize = 0;
        int presenterItemListSize = 0;
        androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ItemUiModel>> presenterItemList = null;
        com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter presenter = mPresenter;
        int presenterImageListSize = 0;
        boolean presenterItemListIsEmpty = false;
        java.lang.String presenterColorListDataOneStringValue = null;
        java.lang.String presenterImageListDataOneStringValue = null;
        java.lang.String presenterSetsListDataOneStringValue = null;
        java.lang.String presenterItemListDataOneStringValue = null;
        androidx.databinding.ObservableArrayList<com.mitaza.software.color_my_life.ui.model.CheckedModel<com.mitaza.software.color_my_life.ui.model.ColorUiModel>> presenterColorList = null;
        boolean presenterItemListNotIsEmpty = false;
        boolean presenterSetsListIsEmpty = false;
        boolean presenterSetsListNotIsEmpty = false;

        // 0x3f covers all six bits, so nothing is computed when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is the color list bit 0x1 plus the presenter bit 0x10 and the invalidate
                // bit 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (presenter != null) {
                            // read presenter.colorList
                            presenterColorList = presenter.getColorList();
                        }
                        // Moves the slot 0 listener to the current list, which may differ after a
                        // presenter change. Passing null leaves the slot without a list.
                        updateRegistration(0, presenterColorList);


                        // With no presenter or no list, the size stays 0 and isEmpty stays false.
                        // The negation then yields true, so the section stays visible and shows a
                        // count of 0.
                        if (presenterColorList != null) {
                            // read presenter.colorList.isEmpty()
                            presenterColorListIsEmpty = presenterColorList.isEmpty();
                            // read presenter.colorList.size()
                            presenterColorListSize = presenterColorList.size();
                        }

                        // read !presenter.colorList.isEmpty()
                        presenterColorListNotIsEmpty = !presenterColorListIsEmpty;

                        // Formats the count into the colors_with_count resource with one integer
                        // argument. For example, a list of 3 entries produces
                        // String.format(format, 3) in the default locale.
                        final java.lang.String presenterColorListDataOneStringValueFormatString = mboundView4.getResources().getString(R.string.colors_with_count);
                        presenterColorListDataOneStringValue = String.format(presenterColorListDataOneStringValueFormatString, presenterColorListSize);
                }
                // 0x32 is the image list bit 0x2 with the presenter and invalidate bits. The steps
                // match the color block but use slot 1 and images_with_count.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (presenter != null) {
                            // read presenter.imageList
                            presenterImageList = presenter.getImageList();
                        }
                        updateRegistration(1, presenterImageList);


                        if (presenterImageList != null) {
                            // read presenter.imageList.size()
                            presenterImageListSize = presenterImageList.size();
                            // read presenter.imageList.isEmpty()
                            presenterImageListIsEmpty = presenterImageList.isEmpty();
                        }

                        final java.lang.String presenterImageListDataOneStringValueFormatString = mboundView2.getResources().getString(R.string.images_with_count);
                        presenterImageListDataOneStringValue = String.format(presenterImageListDataOneStringValueFormatString, presenterImageListSize);
                        // read !presenter.imageList.isEmpty()
                        presenterImageListNotIsEmpty = !presenterImageListIsEmpty;
                }
                // 0x34 is the sets list bit 0x4 with the presenter and invalidate bits. It
                // registers slot 2 and formats sets_with_count.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (presenter != null) {
                            // read presenter.setsList
                            presenterSetsList = presenter.getSetsList();
                        }
                        updateRegistration(2, presenterSetsList);


                        if (presenterSetsList != null) {
                            // read presenter.setsList.isEmpty()
                            presenterSetsListIsEmpty = presenterSetsList.isEmpty();
                            // read presenter.setsList.size()
                            presenterSetsListSize = presenterSetsList.size();
                        }

                        // read !presenter.setsList.isEmpty()
                        presenterSetsListNotIsEmpty = !presenterSetsListIsEmpty;

                        final java.lang.String presenterSetsListDataOneStringValueFormatString = mboundView6.getResources().getString(R.string.sets_with_count);
                        presenterSetsListDataOneStringValue = String.format(presenterSetsListDataOneStringValueFormatString, presenterSetsListSize);
                }
                // 0x38 is the item list bit 0x8 with the presenter and invalidate bits. It
                // registers slot 3 and formats items_with_count.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (presenter != null) {
                            // read presenter.itemList
                            presenterItemList = presenter.getItemList();
                        }
                        updateRegistration(3, presenterItemList);


                        if (presenterItemList != null) {
                            // read presenter.itemList.size()
                            presenterItemListSize = presenterItemList.size();
                            // read presenter.itemList.isEmpty()
                            presenterItemListIsEmpty = presenterItemList.isEmpty();
                        }

                        final java.lang.String presenterItemListDataOneStringValueFormatString = mboundView8.getResources().getString(R.string.items_with_count);
                        presenterItemListDataOneStringValue = String.format(presenterItemListDataOneStringValueFormatString, presenterItemListSize);
                        // read !presenter.itemList.isEmpty()
                        presenterItemListNotIsEmpty = !presenterItemListIsEmpty;
                }
        }
        // These view writes reuse the masks from the compute blocks, so a view is touched only
        // when its values were just computed. The locals of skipped sections keep their defaults
        // and are never written.
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the not-empty flag for images to the isVisible adapter on the images
            // container.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.mboundView1, presenterImageListNotIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterImageListDataOneStringValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Colors go to container 3 and label 4, not 1 and 2, because the layout places the
            // images section first.
            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.mboundView3, presenterColorListNotIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterColorListDataOneStringValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.mboundView5, presenterSetsListNotIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterSetsListDataOneStringValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.mboundView7, presenterItemListNotIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterItemListDataOneStringValue);
        }
    }
}
