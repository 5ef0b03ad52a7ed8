/*
 * Gives typed access to the views of the success reset password layout and creates or attaches the
 * binding through static factories. It declares no variables, so there is no setter, and the final
 * fields never change after construction. A concrete subclass supplies every view through the
 * protected constructor. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

public abstract class FragmentSuccessResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  /**
   * Guidelines are invisible ConstraintLayout helpers, so their fields serve only to read or move
   * them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView tvBackToLogin;

  @NonNull
  public final AppCompatTextView tvDescriptionPart1;

  @NonNull
  public final AppCompatTextView tvDescriptionPart2;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name. A subclass must
   * pass its views in that order, since each is assigned to the field in the same position.
   */
  protected FragmentSuccessResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResend, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5,
      AppCompatImageView logoImageView, AppCompatTextView tvBackToLogin,
      AppCompatTextView tvDescriptionPart1, AppCompatTextView tvDescriptionPart2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.logoImageView = logoImageView;
    this.tvBackToLogin = tvBackToLogin;
    this.tvDescriptionPart1 = tvDescriptionPart1;
    this.tvDescriptionPart2 = tvDescriptionPart2;
  }

  @NonNull
  public static FragmentSuccessResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_success_reset_password and returns the binding the library
    // creates for it. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSuccessResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_success_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSuccessResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the root view.
    return ViewDataBinding.<FragmentSuccessResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_success_reset_password, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSuccessResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout. The library finds its binding by layout id, and
    // the result is cast to this class.
    return (FragmentSuccessResetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_success_reset_password);
  }
}
