/*
 * Implements the terms-of-use binding: the root in slot 0 includes toolbar_term_of_use at slot 1,
 * and the WebView sits at slot 2. The toolbar is both a child binding and local field 0, so
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. A toolbar
 * change sets bit 0x1. setPresenter only stores the value, and executeBindings writes nothing to
 * this layout's own views.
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

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots; setIncludes(0, ...) declares that the root in slot 0 contains one include,
    // toolbar_term_of_use, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_term_of_use"},
        new int[] {1},
        new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_term_of_use});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvTerms, 2);
  }

  public FragmentTermsOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length for slots 0 through 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTermsOfUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 lets the toolbar be observed as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.mitaza.software.color_my_life.databinding.ToolbarTermOfUseBinding) bindings[1]
      , (android.webkit.WebView) bindings[2]
      );
    this.clBrowseMainLayout.setTag(null);
    // Registers the toolbar as a child of this binding, so its rebinds run through this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all flag 2. The toolbar's bit 0x1 is not set; the toolbar is
        // invalidated directly on the next line instead.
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
    // Bindings pending in the child count as pending here too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30: presenter variable id
    if (30 == variableId) {
      setPresenter((com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter) variable);
    }
    else {
      // Ids other than 30 are not variables of this layout and return false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter Presenter) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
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
        // Only local field 0, the toolbar, exists; any other id returns false.
        return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarTermOfUseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarTermOfUseBinding Toolbar, int fieldId) {
    // Only field id 0 marks the toolbar dirty; any other field id returns false and triggers no
    // rebind.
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
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the toolbar runs its own pending bindings.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 2 (0x4L): null
  flag mapping end*/
}
