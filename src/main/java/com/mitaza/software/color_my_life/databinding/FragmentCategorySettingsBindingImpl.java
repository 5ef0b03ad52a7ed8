/*
 * Concrete binding for fragment_category_settings. The constructor lets mapBindings fill a
 * three-slot array (the root, the included toolbar in slot 1 and the RecyclerView in slot 2) and
 * registers the toolbar as a child. invalidateAll sets bit 0x4, the toolbar's change callback sets
 * 0x1, and setPresenter stores the presenter without marking any flag. executeBindings clears the
 * flags and then only runs the toolbar's pending bindings, so no view in this layout is written
 * from the presenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.category_settings.CategorySettingsPresenter;

public class FragmentCategorySettingsBindingImpl extends FragmentCategorySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes toolbar_category_settings in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_category_settings"},
        new int[] {1},
        new int[] {R.layout.toolbar_category_settings});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by id and goes to slot 2; the array size of 3 covers slots 0–2.
    sViewsWithIds.put(R.id.rvCategorySettings, 2);
  }
  // property invalidation flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCategorySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentCategorySettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar, handled as id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (ToolbarCategorySettingsBinding) bindings[1]
        );
    // Clears the tag that mapBindings read to locate the root layout.
    this.clBrowseMainLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 30 is the same presenter variable id the browse binding uses; other ids return false, and a
    // wrong type fails the cast.
    if (30 == variableId) {
      setPresenter((CategorySettingsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable CategorySettingsPresenter Presenter) {
    // Only stores the field; unlike the browse binding's setPresenter, no flag, property
    // notification or rebind follows.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included toolbar observes with the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarCategorySettingsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(
      ToolbarCategorySettingsBinding Toolbar,
      int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; other property ids are ignored.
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
    // Every bit is cleared without being inspected; the only work left is flushing the toolbar's
    // own pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
