/*
 * Declares the binding type for part_empty_project, a layout with no variables and no views
 * exposed by id. The factories all resolve to inflateInternal or bind with
 * R.layout.part_empty_project, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The only use of the result is reaching its root view.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;

/**
 * Binding for part_empty_project, a static hint for a project without content.
 */
public abstract class PartEmptyProjectBinding extends ViewDataBinding {
  /**
   * The local field count from the implementing class is 0, since nothing is observed.
   */
  protected PartEmptyProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PartEmptyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartEmptyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root attaches nothing.
    return ViewDataBinding.<PartEmptyProjectBinding>inflateInternal(inflater, R.layout.part_empty_project, root, attachToRoot, component);
  }

  @NonNull
  public static PartEmptyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartEmptyProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view.
    return ViewDataBinding.<PartEmptyProjectBinding>inflateInternal(inflater, R.layout.part_empty_project, null, false, component);
  }

  public static PartEmptyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartEmptyProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_empty_project layout for this cast to hold.
    return (PartEmptyProjectBinding)bind(component, view, R.layout.part_empty_project);
  }
}
