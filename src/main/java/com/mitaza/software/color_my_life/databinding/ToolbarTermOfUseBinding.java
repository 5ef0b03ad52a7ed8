/*
 * Gives typed access to the back icon, Toolbar and title text view of the toolbar_term_of_use
 * layout. Instances are built by inflating that layout or by binding an existing view. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it, and those pass the layout id to the library. There is no bindable variable, so a
 * binding only holds view references.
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

public abstract class ToolbarTermOfUseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The three views arrive already resolved. Their parameter order, back icon first, must match
   * the order the subclass passes them in.
   */
  protected ToolbarTermOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, Toolbar toolbar, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree. With attachToRoot false the tree is not
    // added to root.
    return ViewDataBinding.<ToolbarTermOfUseBinding>inflateInternal(inflater, R.layout.toolbar_term_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTermOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ToolbarTermOfUseBinding>inflateInternal(inflater, R.layout.toolbar_term_of_use, null, false, component);
  }

  @NonNull
  public static ToolbarTermOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTermOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_term_of_use layout for this cast to hold.
    return (ToolbarTermOfUseBinding)bind(component, view, R.layout.toolbar_term_of_use);
  }
}
