/*
 * Concrete binding for activity_add_to_project. The constructor maps the tree into three slots
 * (root, included toolbar, list), registers the toolbar as local field 0 and requests a first
 * pass. Dirty bits live in mDirtyFlags under the object lock. invalidateAll or a toolbar change
 * sets them, and executeBindings clears them and only runs the toolbar's own pass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binds activity_add_to_project. No view reads the presenter, so a pass only runs the toolbar.
 */
public class ActivityAddToProjectBindingImpl extends ActivityAddToProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: slot 0, the root, includes toolbar_add_to_project, and
        // that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_add_to_project"},
            new int[] {1},
            new int[] {R.layout.toolbar_add_to_project});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView with id rvProjects goes into slot 2.
        sViewsWithIds.put(R.id.rvProjects, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddToProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddToProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar at local id 0; bindings[2] becomes rvProjects and
        // bindings[1] becomes toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mitaza.software.color_my_life.databinding.ToolbarAddToProjectBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the whole-binding bit; the toolbar keeps its own flags
                // and is invalidated on the next line.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 30 is the only one this binding accepts; any other ID returns false, so the caller
        // knows nothing was applied.
        if (30 == variableId) {
            setPresenter((com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.activity.add_to_project.AddToProjectPresenter Presenter) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarAddToProjectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarAddToProjectBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets flag 0 (0x1) and reports a change; other ids are
        // ignored.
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
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
