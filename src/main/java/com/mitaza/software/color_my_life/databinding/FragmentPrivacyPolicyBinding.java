/*
 * Holds typed references to the privacy policy layout: its root layout, the included toolbar
 * binding and the web view, plus a presenter variable. The static inflate and bind overloads
 * without a component use DataBindingUtil's default one and forward to the deprecated overloads,
 * which pass the fragment_privacy_policy layout id to ViewDataBinding. The fields are final and
 * set once by the constructor, while setPresenter is left to a subclass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.privacy_policy.PrivacyPolicyPresenter;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  /**
   * An included layout's binding rather than a view, with its own variables and rebind cycle.
   */
  @NonNull
  public final ToolbarPrivacyPolicyBinding toolbar;

  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Bindable presenter. The getter returns it directly, and a subclass decides whether setting it
   * schedules a rebind.
   */
  @Bindable
  protected PrivacyPolicyPresenter mPresenter;

  /**
   * The views are stored in the order they are passed, so a subclass must supply them in this
   * order.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrowseMainLayout, ToolbarPrivacyPolicyBinding toolbar,
      WebView wvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.toolbar = toolbar;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setPresenter(@Nullable PrivacyPolicyPresenter presenter);

  @Nullable
  public PrivacyPolicyPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated tree to root.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the view to a container.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_privacy_policy. The cast assumes it came from that
   * layout.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
