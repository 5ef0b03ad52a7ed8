/*
 * Writes the presenter's project name into the title and routes taps on the back icon and the
 * context-menu button to the presenter. The name comes from an ObservableField registered as local
 * field 0. A new presenter or a change inside that field sets dirty bits that make executeBindings
 * read and display the name again. The two click listeners are created once in the constructor and
 * attached on the first pass. Each tap calls _internalCallbackOnClick with the listener's source
 * id, and that method looks up the presenter current at that moment.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the presenter's projectName (observed as local field 0) and sends back and menu clicks to
 * presenter.onBackPressed() and presenter.showProjectMenu().
 */
public class ToolbarProjectDetailsBindingImpl extends ToolbarProjectDetailsBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: all four views carry binding tags, and mapBindings places them by
        // tag into slots 0 to 3.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The source id tells _internalCallbackOnClick which view was tapped. Id 1 is attached to
     * ivBack and id 2 to ibItemContextMenu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolbarProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the presenter's projectName ObservableField.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // All four views were found through their binding tags, and each tag is cleared once
        // mapping is done.
        this.ibItemContextMenu.setTag(null);
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the first pass, which is the pass
        // that attaches them.
        mCallback2 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners. It also passes the 0x7
                // mask, so the title is written on the same pass.
                mDirtyFlags = 0x4L;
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
        // Id 30 is the presenter. Any other id returns false.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A new presenter does not re-attach the listeners. They read mPresenter when clicked,
            // so they follow it anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterProjectName(androidx.databinding.ObservableField<java.lang.String> PresenterProjectName, int fieldId) {
        // fieldId 0 is what the ObservableField reports when its value is set. True makes the base
        // class request a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are captured before mPresenter is read. A presenter set after this point
            // raises a new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterProjectName = null;
        java.lang.String presenterProjectNameGet = null;

        // Example: the name is set to a new string, so only 0x1 is on. 0x1 & 0x7 is non-zero, so
        // the field is read again and written to the title, while the 0x4 listener block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenter.projectName
                    presenterProjectName = presenter.getProjectName();
                }
                // Registering again on every pass moves the listener to a newly set presenter's
                // field. It drops the listener when the presenter or its field is null.
                updateRegistration(0, presenterProjectName);

                if (presenterProjectName != null) {
                    // read presenter.projectName.get()
                    presenterProjectNameGet = presenterProjectName.get();
                }
        }
        // Runs only on passes that follow invalidateAll, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibItemContextMenu.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no presenter, no field or an empty field value, the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, presenterProjectNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the call goes to whichever presenter is set when the tap occurs. A
        // tap with no presenter set does nothing.
        com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter presenter = mPresenter;
        if (presenter != null) {
            // Any id other than 1 opens the project menu. Only 2 is ever handed out besides 1.
            if (sourceId == 1) {
                presenter.onBackPressed();
            }
            else {
                presenter.showProjectMenu();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.projectName
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
