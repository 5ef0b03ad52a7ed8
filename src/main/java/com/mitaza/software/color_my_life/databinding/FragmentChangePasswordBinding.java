package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.change_password.ChangePasswordPresenter;

/**
 * Binding for R.layout.fragment_change_password. It holds the save button, the main layout, three
 * password-input sub-bindings and the toolbar sub-binding. The presenter is its only bound
 * variable.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final ItemPasswordTextInputBinding currentPasswordComponent;

  @NonNull
  public final ItemPasswordTextInputBinding newPasswordComponent;

  @NonNull
  public final ItemPasswordTextInputBinding repeatPasswordComponent;

  @NonNull
  public final ToolbarChangePasswordBinding toolbar;

  @Bindable
  protected ChangePasswordPresenter mPresenter;

  /**
   * Every view field is final and assigned once here. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, ConstraintLayout clBrowseMainLayout,
      ItemPasswordTextInputBinding currentPasswordComponent,
      ItemPasswordTextInputBinding newPasswordComponent,
      ItemPasswordTextInputBinding repeatPasswordComponent, ToolbarChangePasswordBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.currentPasswordComponent = currentPasswordComponent;
    this.newPasswordComponent = newPasswordComponent;
    this.repeatPasswordComponent = repeatPasswordComponent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the presenter, mark it dirty and schedule a rebind. Views update on the
   * next binding pass, not inside this call.
   */
  public abstract void setPresenter(@Nullable ChangePasswordPresenter presenter);

  @Nullable
  public ChangePasswordPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent. The root only becomes the parent when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The parent view that the binding layout will be inflated into, if attachToRoot is
   * true.
   * @param attachToRoot Whether to attach the inflated view to the parent view as it is inflated.
   * @param component The DataBindingComponent used by the DataBinding framework.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the layout root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent used by the DataBinding framework.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_change_password layout, or the cast in the
   * overload below cannot succeed.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
