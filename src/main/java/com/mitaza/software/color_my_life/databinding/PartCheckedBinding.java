/*
 * Declares the binding type for the part_checked layout: it holds the checked boolean and leaves
 * setChecked to the implementing class. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.part_checked. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binding for part_checked, the check overlay of a selectable cell: shown while checked is true.
 */
public abstract class PartCheckedBinding extends ViewDataBinding {
  @Bindable
  protected boolean mChecked;

  protected PartCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers set the value here rather than writing mChecked, so the dirty flag and rebind request
   * are not skipped.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static PartCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<PartCheckedBinding>inflateInternal(inflater, R.layout.part_checked, root, attachToRoot, component);
  }

  @NonNull
  public static PartCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<PartCheckedBinding>inflateInternal(inflater, R.layout.part_checked, null, false, component);
  }

  public static PartCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_checked layout for this cast to hold.
    return (PartCheckedBinding)bind(component, view, R.layout.part_checked);
  }
}
