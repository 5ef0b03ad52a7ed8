/*
 * Declares the abstract binding for the upgrade-to-pro screen. It holds the action button, a
 * description text, the toolbar binding, a title-row binding and six plan-row bindings, each row
 * being a child binding of an included layout, plus a bindable presenter. The generated subclass
 * passes the views into the constructor and implements setPresenter. Every static inflate and bind
 * overload targets fragment_upgrade_to_pro; the shorter ones supply the default binding component
 * to the deprecated forms.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.upgrade_to_pro.UpgradeToProPresenter;

public abstract class FragmentUpgradeToProBinding extends ViewDataBinding {
  /**
   * The six ItemProPlanBinding fields are child bindings of included item_pro_plan rows, not
   * Views. The subclass sets their title, icons and flags.
   */
  @NonNull
  public final ItemProPlanBinding addItemsComponent;

  @NonNull
  public final ItemProPlanBinding backupSyncComponent;

  @NonNull
  public final AppCompatButton btnBecomeProMember;

  @NonNull
  public final ItemProPlanBinding createProjectsComponent;

  @NonNull
  public final ItemProPlanBinding createSetsComponent;

  @NonNull
  public final ItemProPlanBinding editComponent;

  @NonNull
  public final ItemProPlanBinding manageComponent;

  /**
   * Title row; it uses the separate item_pro_plan_title layout rather than item_pro_plan.
   */
  @NonNull
  public final ItemProPlanTitleBinding titleComponent;

  /**
   * Child binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarUpgradeToProBinding toolbar;

  @NonNull
  public final AppCompatTextView tvUnlockDescription;

  /**
   * Set only through the subclass's setPresenter; null until then.
   */
  @Bindable
  protected UpgradeToProPresenter mPresenter;

  /**
   * The parameters are in alphabetical order of field name. The subclass casts its slots in
   * exactly this order, so any change here must be mirrored there.
   */
  protected FragmentUpgradeToProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemProPlanBinding addItemsComponent, ItemProPlanBinding backupSyncComponent,
      AppCompatButton btnBecomeProMember, ItemProPlanBinding createProjectsComponent,
      ItemProPlanBinding createSetsComponent, ItemProPlanBinding editComponent,
      ItemProPlanBinding manageComponent, ItemProPlanTitleBinding titleComponent,
      ToolbarUpgradeToProBinding toolbar, AppCompatTextView tvUnlockDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemsComponent = addItemsComponent;
    this.backupSyncComponent = backupSyncComponent;
    this.btnBecomeProMember = btnBecomeProMember;
    this.createProjectsComponent = createProjectsComponent;
    this.createSetsComponent = createSetsComponent;
    this.editComponent = editComponent;
    this.manageComponent = manageComponent;
    this.titleComponent = titleComponent;
    this.toolbar = toolbar;
    this.tvUnlockDescription = tvUnlockDescription;
  }

  public abstract void setPresenter(@Nullable UpgradeToProPresenter presenter);

  @Nullable
  public UpgradeToProPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: uses the default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentUpgradeToProBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<FragmentUpgradeToProBinding>inflateInternal(inflater, R.layout.fragment_upgrade_to_pro, null, false, component);
  }

  public static FragmentUpgradeToProBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeToProBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from fragment_upgrade_to_pro and casts the result to this type.
    return (FragmentUpgradeToProBinding)bind(component, view, R.layout.fragment_upgrade_to_pro);
  }
}
