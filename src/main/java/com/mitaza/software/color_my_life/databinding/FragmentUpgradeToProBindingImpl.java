/*
 * Implements the upgrade-to-pro binding. The root includes the toolbar at slot 2, the LinearLayout
 * in slot 1 includes the title row at slot 3 and six plan rows at slots 4 to 9, and two plain
 * views sit at slots 10 and 11. The eight child bindings are local fields 0 to 7, and each has its
 * own dirty bit from 0x1 to 0x80. Bit 0x200, set by invalidateAll, drives a one-time fill of the
 * constant titles, icons and flags. Lifecycle, invalidation, pending checks and execution all fan
 * out to the eight children, and the presenter is only stored.
 */
package com.mitaza.software.color_my_life.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitaza.software.color_my_life.R;

public class FragmentUpgradeToProBindingImpl extends FragmentUpgradeToProBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 12 slots, indices 0 through 11, matching the array length in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The root's only direct include is the toolbar, bound into slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_upgrade_to_pro"},
        new int[] {2},
        new int[] {com.mitaza.software.color_my_life.R.layout.toolbar_upgrade_to_pro});
    // Includes inside the LinearLayout at slot 1, in order: the title in slot 3 and six
    // item_pro_plan rows in slots 4 to 9. Which row each slot becomes is fixed by the casts in the
    // private constructor.
    sIncludes.setIncludes(1, 
        new String[] {"item_pro_plan_title", "item_pro_plan", "item_pro_plan", "item_pro_plan", "item_pro_plan", "item_pro_plan", "item_pro_plan"},
        new int[] {3, 4, 5, 6, 7, 8, 9},
        new int[] {R.layout.item_pro_plan_title, R.layout.item_pro_plan, R.layout.item_pro_plan, R.layout.item_pro_plan, R.layout.item_pro_plan, R.layout.item_pro_plan, R.layout.item_pro_plan});
    // Only the two plain views with ids are listed. The root and the LinearLayout take slots 0 and
    // 1 without ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUnlockDescription, 10);
    sViewsWithIds.put(R.id.btnBecomeProMember, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentUpgradeToProBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array length, for slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentUpgradeToProBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 local fields, one per child binding. The slots map to rows this way: 4 addItems, 5
    // backupSync, 9 createProjects, 8 createSets, 6 edit, 7 manage.
    super(bindingComponent, root, 8
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[4]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[5]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[9]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[8]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[6]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) bindings[7]
      , (com.mitaza.software.color_my_life.databinding.ItemProPlanTitleBinding) bindings[3]
      , (com.mitaza.software.color_my_life.databinding.ToolbarUpgradeToProBinding) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      );
    // Each included binding is registered as a child, so its rebinds run through this parent.
    setContainedBinding(this.addItemsComponent);
    setContainedBinding(this.backupSyncComponent);
    setContainedBinding(this.createProjectsComponent);
    setContainedBinding(this.createSetsComponent);
    setContainedBinding(this.editComponent);
    setContainedBinding(this.manageComponent);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout uses to locate this view while mapping, for the root and then the
    // LinearLayout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleComponent);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Sets bit 0x200, so the first executeBindings fills in every constant row value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing, which drops the per-child bits; the children are invalidated
        // directly below.
        mDirtyFlags = 0x200L;
    }
    toolbar.invalidateAll();
    titleComponent.invalidateAll();
    addItemsComponent.invalidateAll();
    backupSyncComponent.invalidateAll();
    editComponent.invalidateAll();
    manageComponent.invalidateAll();
    createSetsComponent.invalidateAll();
    createProjectsComponent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked in a fixed order, and the first one with pending work returns true.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (titleComponent.hasPendingBindings()) {
      return true;
    }
    if (addItemsComponent.hasPendingBindings()) {
      return true;
    }
    if (backupSyncComponent.hasPendingBindings()) {
      return true;
    }
    if (editComponent.hasPendingBindings()) {
      return true;
    }
    if (manageComponent.hasPendingBindings()) {
      return true;
    }
    if (createSetsComponent.hasPendingBindings()) {
      return true;
    }
    if (createProjectsComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30: presenter variable id
    if (30 == variableId) {
      setPresenter((com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter) variable);
    }
    else {
      // Ids other than 30 are not variables of this layout and return false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter Presenter) {
    // Stores only; no dirty bit is set and no rebind is requested.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // All eight children get the same owner, so they follow the fragment's lifecycle together.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    titleComponent.setLifecycleOwner(lifecycleOwner);
    addItemsComponent.setLifecycleOwner(lifecycleOwner);
    backupSyncComponent.setLifecycleOwner(lifecycleOwner);
    editComponent.setLifecycleOwner(lifecycleOwner);
    manageComponent.setLifecycleOwner(lifecycleOwner);
    createSetsComponent.setLifecycleOwner(lifecycleOwner);
    createProjectsComponent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the flag mapping below, not the constructor order: 0 toolbar, 1
    // manage, 2 createSets, 3 title, 4 backupSync, 5 createProjects, 6 addItems, 7 edit. Any other
    // id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.mitaza.software.color_my_life.databinding.ToolbarUpgradeToProBinding) object, fieldId);
      case 1 :
        return onChangeManageComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
      case 2 :
        return onChangeCreateSetsComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
      case 3 :
        return onChangeTitleComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanTitleBinding) object, fieldId);
      case 4 :
        return onChangeBackupSyncComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
      case 5 :
        return onChangeCreateProjectsComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
      case 6 :
        return onChangeAddItemsComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
      case 7 :
        return onChangeEditComponent((com.mitaza.software.color_my_life.databinding.ItemProPlanBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.mitaza.software.color_my_life.databinding.ToolbarUpgradeToProBinding Toolbar, int fieldId) {
    // In each of these handlers, only field id 0 sets the child's bit and returns true to ask for
    // a rebind; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeManageComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding ManageComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCreateSetsComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding CreateSetsComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanTitleBinding TitleComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBackupSyncComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding BackupSyncComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCreateProjectsComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding CreateProjectsComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddItemsComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding AddItemsComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditComponent(com.mitaza.software.color_my_life.databinding.ItemProPlanBinding EditComponent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so changes that arrive during the rest of
      // the pass collect for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x200 refills the rows. For example, if only manageComponent changed, the flags are
    // 0x2, and 0x2 & 0x200 is 0, so nothing here runs, but that child still executes its own
    // bindings below.
    if ((dirtyFlags & 0x200L) != 0) {
      // Drawables and strings are read from the root view's context each time this block runs.
      this.addItemsComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cross_red));
      this.addItemsComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.addItemsComponent.setIsUnderlined(true);
      // addItems and backupSync are the only rows using ic_cross_red as the free icon with the
      // cross shown; the other rows use ic_check_purple for both icons.
      this.addItemsComponent.setIsCrossVisible(true);
      this.addItemsComponent.setTitle(getRoot().getResources().getString(R.string.add_items));
      this.backupSyncComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cross_red));
      this.backupSyncComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.backupSyncComponent.setIsUnderlined(true);
      this.backupSyncComponent.setIsCrossVisible(true);
      this.backupSyncComponent.setTitle(getRoot().getResources().getString(R.string.backup_sync));
      this.createProjectsComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.createProjectsComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      // createProjects is the only row set not underlined.
      this.createProjectsComponent.setIsUnderlined(false);
      this.createProjectsComponent.setIsCrossVisible(false);
      this.createProjectsComponent.setTitle(getRoot().getResources().getString(R.string.create_projects));
      this.createSetsComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.createSetsComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.createSetsComponent.setIsUnderlined(true);
      this.createSetsComponent.setIsCrossVisible(false);
      this.createSetsComponent.setTitle(getRoot().getResources().getString(R.string.create_sets));
      this.editComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.editComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.editComponent.setIsUnderlined(true);
      this.editComponent.setIsCrossVisible(false);
      this.editComponent.setTitle(getRoot().getResources().getString(R.string.edit_existing_items));
      this.manageComponent.setIconFree(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.manageComponent.setIconPro(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_check_purple));
      this.manageComponent.setIsUnderlined(true);
      this.manageComponent.setIsCrossVisible(false);
      this.manageComponent.setTitle(getRoot().getResources().getString(R.string.manage_wishlist));
      // The title row gets only an underline flag and the feature string; no icons are set.
      this.titleComponent.setIsUnderlined(true);
      this.titleComponent.setTitle(getRoot().getResources().getString(R.string.feature));
    }
    // Runs each child's pending bindings, so the values set above reach the child views in this
    // same pass.
    executeBindingsOn(toolbar);
    executeBindingsOn(titleComponent);
    executeBindingsOn(addItemsComponent);
    executeBindingsOn(backupSyncComponent);
    executeBindingsOn(editComponent);
    executeBindingsOn(manageComponent);
    executeBindingsOn(createSetsComponent);
    executeBindingsOn(createProjectsComponent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): manageComponent
      flag 2 (0x4L): createSetsComponent
      flag 3 (0x8L): titleComponent
      flag 4 (0x10L): backupSyncComponent
      flag 5 (0x20L): createProjectsComponent
      flag 6 (0x40L): addItemsComponent
      flag 7 (0x80L): editComponent
      flag 9 (0x200L): null
  flag mapping end*/
}
