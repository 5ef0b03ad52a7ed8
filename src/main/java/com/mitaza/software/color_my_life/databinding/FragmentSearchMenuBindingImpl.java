/*
 * Gives typed access to the search menu layout's views. The static id table assigns each view a
 * slot in the array that mapBindings fills, and the private constructor passes those slots to the
 * superclass in its parameter order. Dirty state is a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, so no view values are pushed.
 * setPresenter stores the presenter without marking anything dirty, so setting it triggers no
 * rebind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentSearchMenuBindingImpl extends FragmentSearchMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are fixed here. The 12 passed to mapBindings below is the array length, so
        // it must stay above the highest slot used.
        sViewsWithIds.put(R.id.llSearchBackground, 1);
        sViewsWithIds.put(R.id.clToolbarComponent, 2);
        sViewsWithIds.put(R.id.tvSearchMenuTitle, 3);
        sViewsWithIds.put(R.id.ibTrashcan, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.itlSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.ibColor, 10);
        sViewsWithIds.put(R.id.rvSearch, 11);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchMenuBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSearchMenuBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (TextInputEditText) bindings[9], (AppCompatImageButton) bindings[10], (AppCompatImageButton) bindings[4], (TextInputLayout) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (LinearLayout) bindings[1], (RecyclerView) bindings[11], (AppCompatTextView) bindings[3]);
        this.clMainComponent.setTag(null);
        setRootTag(root);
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
        // Only id 30 is accepted. Any other id returns false, so the caller knows the variable was
        // not applied.
        if (30 == variableId) {
            setPresenter((SearchMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SearchMenuPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
