/*
 * Drives a cursor overlay from a PhotoColorPickerPresenter. The frame's visibility follows the
 * presenter's isImagesIncluded LiveData, and the inner image's background follows its color
 * ObservableField. setPresenter stores the presenter and marks 0x4. executeBindings then reads
 * both sources and registers on them (color in slot 0, isImagesIncluded in slot 1). Later changes
 * to either source set bit 0x1 or 0x2 through onFieldChange and schedule another pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColorCursorBindingImpl extends ItemColorCursorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemColorCursorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemColorCursorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed sources, the color field and the
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so it refreshes both the visibility and
                // the colour.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable id is accepted. Anything else returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter Presenter) {
        // Listeners are not attached here. The presenter's color and isImagesIncluded are
        // registered in the next executeBindings pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenterIsImagesIncluded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterColor(androidx.databinding.ObservableField<java.lang.String> PresenterColor, int fieldId) {
        // Only fieldId 0 marks the colour dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsImagesIncluded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenterIsImagesIncluded, int fieldId) {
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
        // Copying then zeroing under the lock keeps bits that are set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterColor = null;
        com.mitaza.software.color_my_life.ui.fragment.color_picker.photo_picker.PhotoColorPickerPresenter presenter = mPresenter;
        boolean safeUnbox1 = false;
        java.lang.Boolean presenterIsImagesIncludedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenterIsImagesIncluded = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8, 0x4 and 0x1 combined, so a visibility-only change (0x2) does not
                // reread the colour.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (presenter != null) {
                            // read presenter.color
                            presenterColor = presenter.getColor();
                        }
                        updateRegistration(0, presenterColor);


                        if (presenterColor != null) {
                            // read presenter.color.get()
                            presenterColorGet = presenterColor.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (presenter != null) {
                            // read presenter.isImagesIncluded
                            presenterIsImagesIncluded = presenter.isImagesIncluded();
                        }
                        // LiveData takes its own registration path, separate from Observable
                        // fields. Passing null drops any earlier observer.
                        updateLiveDataRegistration(1, presenterIsImagesIncluded);

                    // read presenter.isImagesIncluded.getValue()
                    presenterIsImagesIncludedGetValue = ((presenterIsImagesIncluded != null) ? (presenterIsImagesIncluded.getValue()) : (null));

                        // read safeUnbox(presenter.isImagesIncluded.getValue())
                        safeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsImagesIncludedGetValue);
                }
        }
        // 0xe is 0x8, 0x4 and 0x2 combined. For example, a colour change alone gives 0x1, which
        // fails this test and passes the 0xd test below, so only the image background is
        // rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.isVisible(this.mboundView0, safeUnbox1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mitaza.software.color_my_life.util.adapter.binding.BindingAdapterKt.setBackgroundColor(this.mboundView1, presenterColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.color
        flag 1 (0x2L): presenter.isImagesIncluded
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
