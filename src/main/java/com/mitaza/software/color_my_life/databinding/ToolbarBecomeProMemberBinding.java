/*
 * Exposes the back icon, the Toolbar and the title text of toolbar_become_pro_member and creates
 * the binding through static factories. Inflate and bind calls without a component delegate to the
 * deprecated overloads using DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding so it can build the concrete subclass.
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

public abstract class ToolbarBecomeProMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The subclass passes the three views it found by id; they are stored in final fields, so they
   * stay fixed for the binding's life.
   */
  protected ToolbarBecomeProMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, Toolbar toolbar,
      AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ToolbarBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated toolbar, and attachToRoot decides whether
    // it is also added to root.
    return ViewDataBinding.<ToolbarBecomeProMemberBinding>inflateInternal(inflater, R.layout.toolbar_become_pro_member, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBecomeProMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBecomeProMemberBinding>inflateInternal(inflater, R.layout.toolbar_become_pro_member, null, false, component);
  }

  public static ToolbarBecomeProMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBecomeProMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the view tree is inflated elsewhere; view must be the root of
    // toolbar_become_pro_member for the cast to hold.
    return (ToolbarBecomeProMemberBinding)bind(component, view, R.layout.toolbar_become_pro_member);
  }
}
