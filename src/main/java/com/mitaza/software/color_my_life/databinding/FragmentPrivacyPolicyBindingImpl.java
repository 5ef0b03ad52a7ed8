/*
 * Binds the privacy policy layout, which has no expressions of its own. Its only job is to keep
 * the included toolbar binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the toolbar. The presenter is stored but never read while
 * binding, so setting it causes no rebind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at slot 0 includes toolbar_privacy_policy, whose binding fills slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_privacy_policy"},
        new int[] {1},
        new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_privacy_policy});
    // The web view has an id but no expressions and takes slot 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.mitaza.software.color_my_life.R.id.wvPrivacyPolicy, 2);
  }

  public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: id 0 is the toolbar binding, as handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.mitaza.software.color_my_life.databinding.ToolbarPrivacyPolicyBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.clBrowseMainLayout.setTag(null);
    // Registers the toolbar as a child so its changes reach this binding. setRootTag lets a later
    // bind on the same root find this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks a full refresh, 0x1 a toolbar change. executeBindings clears them without
      // testing either.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30: presenter variable id
    if (30 == variableId) {
      setPresenter((com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter Presenter) {
    // Only stores the field: it neither sets dirty bits nor calls notifyPropertyChanged or
    // requestRebind, because no expression here reads the presenter.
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
        return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarPrivacyPolicyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarPrivacyPolicyBinding Toolbar, int fieldId) {
    // Only property id 0 sets bit 0x1 and reports the change as handled.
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
    // Clears the bits under the lock, then runs the toolbar's pending bindings, which is the only
    // work this layout has.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
