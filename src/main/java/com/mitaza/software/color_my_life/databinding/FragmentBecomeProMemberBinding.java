/*
 * Declares the typed view holder for the fragment_become_pro_member layout: a button, a tab
 * layout, the included toolbar as a nested binding, three text views and a bindable presenter
 * reference. A subclass fills the view fields through the protected constructor and implements
 * setPresenter to store the presenter and refresh dependent views. Callers obtain instances only
 * through the static inflate and bind factories, which all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.mitaza.software.color_my_life.ui.fragment.become_pro_member.BecomeProMemberPresenter;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBecomeProMemberBinding extends ViewDataBinding {
  public final AppCompatButton btnBecomeProMember;

  public final TabLayout tabLayout;

  /**
   * Holds a nested binding for the included toolbar layout rather than a View.
   */
  public final ToolbarBecomeProMemberBinding toolbar;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvRestorePurchses;

  public final AppCompatTextView tvSubscriptionDetail;

  @Bindable
  protected BecomeProMemberPresenter mPresenter;

  /**
   * Views arrive already found in the inflated hierarchy, so the constructor only stores them;
   * _localFieldCount is how many observable sources the subclass tracks.
   */
  protected FragmentBecomeProMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBecomeProMember, TabLayout tabLayout,
      ToolbarBecomeProMemberBinding toolbar, AppCompatTextView tvPrice,
      AppCompatTextView tvRestorePurchses, AppCompatTextView tvSubscriptionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBecomeProMember = btnBecomeProMember;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvRestorePurchses = tvRestorePurchses;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
  }

  public abstract void setPresenter(@Nullable BecomeProMemberPresenter presenter);

  @Nullable
  public BecomeProMemberPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBecomeProMemberBinding>inflateInternal(inflater, R.layout.fragment_become_pro_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated hierarchy unattached.
    return ViewDataBinding.<FragmentBecomeProMemberBinding>inflateInternal(inflater, R.layout.fragment_become_pro_member, null, false, component);
  }

  public static FragmentBecomeProMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBecomeProMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_become_pro_member hierarchy and casts
    // the binding found for it.
    return (FragmentBecomeProMemberBinding)bind(component, view, R.layout.fragment_become_pro_member);
  }
}
