/*
 * Holds typed references to the views of the fragment_manage_subscriptions layout, including the
 * binding of its included toolbar, plus a presenter slot. Static factories inflate that layout or
 * attach to an existing tree from it. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass the layout id to
 * ViewDataBinding, which returns the binding object. The fields are fixed in the constructor,
 * setPresenter is left to the subclass, and getPresenter reads the shared mPresenter field.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.manage_subscription.ManageSubscriptionPresenter;

/**
 * Base binding for the manage-subscription screen: the plan, its hint, the price card, the manage
 * button, the included toolbar and the presenter variable.
 */
public abstract class FragmentManageSubscriptionsBinding extends ViewDataBinding {
  /**
   * Every field here is final and set only in the constructor, so each refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnManageCancelSubscription;

  @NonNull
  public final CardView cvPrice;

  /**
   * A nested binding for the included toolbar layout rather than a view; the subclass invalidates,
   * rebinds and gives it the same lifecycle owner as this binding.
   */
  @NonNull
  public final ToolbarManageSubscriptionsBinding toolbar;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvMembershipTypePlan;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionDetail;

  @NonNull
  public final AppCompatTextView tvSubscriptionHint;

  /**
   * Set by the subclass's setPresenter, which also schedules a rebind; setVariable with id 30
   * routes to it.
   */
  @Bindable
  protected ManageSubscriptionPresenter mPresenter;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 2, one for the toolbar
   * binding and one for the price LiveData.
   */
  protected FragmentManageSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnManageCancelSubscription, CardView cvPrice,
      ToolbarManageSubscriptionsBinding toolbar, AppCompatTextView tvMembership,
      AppCompatTextView tvMembershipTypePlan, AppCompatTextView tvPrice,
      AppCompatTextView tvSubscriptionDetail, AppCompatTextView tvSubscriptionHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageCancelSubscription = btnManageCancelSubscription;
    this.cvPrice = cvPrice;
    this.toolbar = toolbar;
    this.tvMembership = tvMembership;
    this.tvMembershipTypePlan = tvMembershipTypePlan;
    this.tvPrice = tvPrice;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvSubscriptionHint = tvSubscriptionHint;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and rebind whenever the presenter changes.
   */
  public abstract void setPresenter(@Nullable ManageSubscriptionPresenter presenter);

  @Nullable
  public ManageSubscriptionPresenter getPresenter() {
    // Null until setPresenter has run, then the last value passed.
    return mPresenter;
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed on DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentManageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_subscriptions, null, false, component);
  }

  /**
   * Wraps a tree that already exists and creates no views, unlike every inflate overload.
   */
  public static FragmentManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from fragment_manage_subscriptions.
    return (FragmentManageSubscriptionsBinding)bind(component, view, R.layout.fragment_manage_subscriptions);
  }
}
