/*
 * Holds typed references to the nine views of the fragment_login layout and a presenter slot, and
 * offers static factories that either inflate that layout or attach to a tree already inflated
 * from it. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads pass the layout id to
 * ViewDataBinding, which returns the binding object. The view fields are set once in the
 * constructor. setPresenter is left to the subclass, while getPresenter reads the shared
 * mPresenter field.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitaza.software.color_my_life.ui.fragment.login.LoginPresenter;

/**
 * Base binding for the log-in screen: e-mail and password fields, the forgotten-password and
 * register links, the log-in button and the presenter variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and assigned only in the constructor, so it refers to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvLoginHere;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setPresenter and read back by getPresenter; the subclass's
   * setVariable routes variable id 30 here.
   */
  @Bindable
  protected LoginPresenter mPresenter;

  /**
   * _localFieldCount is the number of observed slots the subclass watches; the log-in subclass
   * passes 0 because nothing in its layout is observed.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextInputEditText etEmail, TextInputEditText etPassword,
      AppCompatImageView ivLogo, TextInputLayout tilEmail, TextInputLayout tilPassword,
      AppCompatTextView tvForgotPassword, AppCompatTextView tvLoginHere,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginHere = tvLoginHere;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so each concrete binding decides what assigning the presenter does; the log-in
   * subclass only stores it.
   */
  public abstract void setPresenter(@Nullable LoginPresenter presenter);

  @Nullable
  public LoginPresenter getPresenter() {
    // Null until setPresenter has run, then whatever was passed last.
    return mPresenter;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Creates no views: it wraps a tree that already exists, unlike every inflate overload.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
