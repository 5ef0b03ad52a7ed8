/*
 * Binds toolbar_manage_set so that a click on its image view calls the presenter's onBackPressed.
 * The constructor creates one click listener with source id 1 that calls back into
 * _internalCallbackOnClick, then sets flag 0x2 so the first executeBindings attaches that
 * listener. setPresenter stores the presenter, sets flag 0x1, notifies observers of property 30
 * and schedules a rebind. The click handler reads mPresenter when the click happens, so a
 * presenter set after binding is still used.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarManageSetBindingImpl extends ToolbarManageSetBinding implements com.mitaza.software.color_my_life.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped; the image view still arrives in slot 1 of the bindings array and
        // is kept privately as mboundView1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ToolbarManageSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: slot 0 holds the root toolbar and slot 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarManageSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.mitaza.software.color_my_life.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback15 is assigned, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Uses OR so that a 0x2 bit still pending from construction is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 30 that setVariable accepts, so observers of that property learn it
        // changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter presenter = mPresenter;
        // Only construction or invalidateAll sets 0x2. Example: after construction the flags are
        // 0x2, so the listener is attached; a later setPresenter alone gives 0x1, and this branch
        // is skipped because the listener already reads mPresenter on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        com.mitaza.software.color_my_life.ui.activity.manage_set.ManageSetPresenter presenter = mPresenter;


        // With no presenter set, a click does nothing instead of throwing; sourceId is not checked
        // because this binding has only one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
