/*
 * Declares the settings screen's binding: public final references to its views, nine nested
 * bindings for the included toolbar and item rows, and a bindable presenter. The concrete subclass
 * fills every field through the protected constructor and implements setPresenter, while
 * getPresenter reads the same protected field. The static inflate and bind factories create a
 * binding for R.layout.fragment_settings or attach one to an existing view. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.settings.SettingsPresenter;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingsBinding aboutAndSupportComponent;

  @NonNull
  public final ItemSettingsBinding categorySettingsComponent;

  @NonNull
  public final ItemSettingsBinding changePasswordComponent;

  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final ConstraintLayout clMembershipComponent;

  @NonNull
  public final ItemSettingsBinding emailComponent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ItemSettingsBinding logoutComponent;

  @NonNull
  public final ItemSettingsBinding privacyPolicyComponent;

  @NonNull
  public final ItemSettingsBinding termsOfUseComponent;

  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvMembershipTypePlan;

  @NonNull
  public final AppCompatTextView tvTrialHint;

  @NonNull
  public final ItemSettingsBinding userComponent;

  /**
   * Protected so that the subclass setter can write it. The subclass reports changes to it with
   * notifyPropertyChanged.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * Parameters after _localFieldCount run in alphabetical order of the field names, so a subclass
   * must pass its mapped views in exactly this order. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingsBinding aboutAndSupportComponent, ItemSettingsBinding categorySettingsComponent,
      ItemSettingsBinding changePasswordComponent, ConstraintLayout clBrowseMainLayout,
      ConstraintLayout clMembershipComponent, ItemSettingsBinding emailComponent,
      FrameLayout flContainer, AppCompatImageView ivArrow, ItemSettingsBinding logoutComponent,
      ItemSettingsBinding privacyPolicyComponent, ItemSettingsBinding termsOfUseComponent,
      ToolbarSettingsBinding toolbar, AppCompatTextView tvMembership,
      AppCompatTextView tvMembershipTypePlan, AppCompatTextView tvTrialHint,
      ItemSettingsBinding userComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAndSupportComponent = aboutAndSupportComponent;
    this.categorySettingsComponent = categorySettingsComponent;
    this.changePasswordComponent = changePasswordComponent;
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.clMembershipComponent = clMembershipComponent;
    this.emailComponent = emailComponent;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.logoutComponent = logoutComponent;
    this.privacyPolicyComponent = privacyPolicyComponent;
    this.termsOfUseComponent = termsOfUseComponent;
    this.toolbar = toolbar;
    this.tvMembership = tvMembership;
    this.tvMembershipTypePlan = tvMembershipTypePlan;
    this.tvTrialHint = tvTrialHint;
    this.userComponent = userComponent;
  }

  /**
   * Implemented by the subclass, which also marks the presenter dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable SettingsPresenter Presenter);

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding for that layout id, cast to this
    // type.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_settings layout. The library looks the binding up by
    // layout id, and the result is cast to this class.
    return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
  }
}
