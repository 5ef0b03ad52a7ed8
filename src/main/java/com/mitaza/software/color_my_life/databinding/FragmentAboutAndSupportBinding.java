/*
 * Declares the typed view holder for the fragment_about_and_support layout: one final field per
 * view that has an id, the included toolbar as a nested binding, and a bindable presenter
 * reference. A subclass fills the fields through the protected constructor and implements
 * setPresenter. Callers get instances through the static inflate and bind factories, which all
 * lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * overloads matter only when a specific component must be supplied.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.about_and_support.AboutAndSupportPresenter;

public abstract class FragmentAboutAndSupportBinding extends ViewDataBinding {
  public final ConstraintLayout clBrowseMainLayout;

  public final View copyrightDelimiter;

  public final View delimiterForSupp;

  public final AppCompatImageView ivLogo;

  public final ProgressBar loader;

  public final View supportDelimiter;

  /**
   * Holds a nested binding for the included toolbar layout rather than a View, so its own views
   * and bindings are reached through it.
   */
  public final ToolbarAboutAndSupportBinding toolbar;

  public final AppCompatTextView tvCopyright;

  public final AppCompatTextView tvCurrentVersion;

  public final AppCompatTextView tvDeleteAccount;

  public final AppCompatTextView tvGenerateInvReport;

  public final AppCompatTextView tvItemsCount;

  public final AppCompatTextView tvSupportLink;

  public final AppCompatTextView tvSupportTitle;

  public final AppCompatTextView tvSyncVersion;

  public final AppCompatTextView tvTrademark;

  public final View vProgressBackground;

  public final View versionDelimiter;

  @Bindable
  protected AboutAndSupportPresenter mPresenter;

  /**
   * The views arrive already located in the inflated hierarchy, so the constructor only stores
   * them; _localFieldCount is the number of observable sources the subclass will track.
   */
  protected FragmentAboutAndSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBrowseMainLayout, View copyrightDelimiter,
      View delimiterForSupp, AppCompatImageView ivLogo, ProgressBar loader, View supportDelimiter,
      ToolbarAboutAndSupportBinding toolbar, AppCompatTextView tvCopyright,
      AppCompatTextView tvCurrentVersion, AppCompatTextView tvDeleteAccount,
      AppCompatTextView tvGenerateInvReport, AppCompatTextView tvItemsCount,
      AppCompatTextView tvSupportLink, AppCompatTextView tvSupportTitle,
      AppCompatTextView tvSyncVersion, AppCompatTextView tvTrademark, View vProgressBackground,
      View versionDelimiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.copyrightDelimiter = copyrightDelimiter;
    this.delimiterForSupp = delimiterForSupp;
    this.ivLogo = ivLogo;
    this.loader = loader;
    this.supportDelimiter = supportDelimiter;
    this.toolbar = toolbar;
    this.tvCopyright = tvCopyright;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvGenerateInvReport = tvGenerateInvReport;
    this.tvItemsCount = tvItemsCount;
    this.tvSupportLink = tvSupportLink;
    this.tvSupportTitle = tvSupportTitle;
    this.tvSyncVersion = tvSyncVersion;
    this.tvTrademark = tvTrademark;
    this.vProgressBackground = vProgressBackground;
    this.versionDelimiter = versionDelimiter;
  }

  /**
   * The concrete class stores the value in mPresenter, marks the presenter dirty and schedules a
   * rebind, so the text views refresh on the next pass.
   */
  public abstract void setPresenter(@Nullable AboutAndSupportPresenter presenter);

  @Nullable
  public AboutAndSupportPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAboutAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAndSupportBinding>inflateInternal(inflater, R.layout.fragment_about_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new hierarchy unattached, with no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentAboutAndSupportBinding>inflateInternal(inflater, R.layout.fragment_about_and_support, null, false, component);
  }

  public static FragmentAboutAndSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated fragment_about_and_support hierarchy and
    // casts the binding found for it.
    return (FragmentAboutAndSupportBinding)bind(component, view, R.layout.fragment_about_and_support);
  }
}
