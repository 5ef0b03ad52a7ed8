/*
 * Binds the existing-items screen: it finds the root, a footer with a save button, a recycler view
 * and an included toolbar binding, and it tracks dirty state in mDirtyFlags. Unlike the
 * duplicate-found binding, executeBindings pushes nothing from the presenter to any view; it only
 * clears the flags and runs the toolbar's pending bindings. setPresenter just stores the presenter
 * for getPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter;

public class ActivityExistingItemsBindingImpl extends ActivityExistingItemsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the views found by id
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar layout is included under the root and lands in slot 1, matching the cast in the
    // private constructor.
    sIncludes.setIncludes(0, new String[] {"toolbar_duplicate_found_fragment"}, new int[] {1}, new int[] {R.layout.toolbar_duplicate_found_fragment});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.rvExistingItems, 3);
    sViewsWithIds.put(R.id.footerPanel, 4);
    sViewsWithIds.put(R.id.btnSaveAnyway, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityExistingItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the six-slot array from the view tree before the private constructor casts
    // each entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityExistingItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty, so the first pass runs the toolbar bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4; the toolbar is invalidated on its own on the next line.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if any bit is set here or the toolbar still has bindings to run.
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
    // Only id 30 maps to the presenter; any other id returns false.
    if (30 == variableId) {
      setPresenter((com.mitaza.software.color_my_life.ui.activity.duplicate_items.exisiting.ExistingItemsPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ExistingItemsPresenter Presenter) {
    // Stores the presenter without setting a dirty bit or requesting a rebind; no view in this
    // layout reads it in executeBindings.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarDuplicateFoundFragmentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarDuplicateFoundFragmentBinding Toolbar, int fieldId) {
    // Field id 0 from the toolbar sets bit 0x1, which only keeps hasPendingBindings true until the
    // next pass.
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
    synchronized(this) {
        // All bits are cleared whichever ones were set, because the only remaining work is the
        // toolbar pass.
        mDirtyFlags = 0x0L;
    }
    // The included toolbar's bindings run on every pass.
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
