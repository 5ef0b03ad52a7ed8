/*
 * Exposes the views of the toolbar_privacy_policy layout: a back image, the toolbar and a title
 * text. It has no bindable variable, so it only carries view references. New trees come from the
 * inflate overloads with R.layout.toolbar_privacy_policy, and existing trees are wrapped by bind.
 * Each overload without a component forwards with DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class ToolbarPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Keeps the three views provided by the subclass once the base class has recorded the root and
   * component.
   */
  protected ToolbarPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; the tree is then inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarPrivacyPolicyBinding>inflateInternal(inflater, R.layout.toolbar_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root where needed.
    return ViewDataBinding.<ToolbarPrivacyPolicyBinding>inflateInternal(inflater, R.layout.toolbar_privacy_policy, null, false, component);
  }

  public static ToolbarPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which holds only for a root view from toolbar_privacy_policy.
    return (ToolbarPrivacyPolicyBinding)bind(component, view, R.layout.toolbar_privacy_policy);
  }
}
