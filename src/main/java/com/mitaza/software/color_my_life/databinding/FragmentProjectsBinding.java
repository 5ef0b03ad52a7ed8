/*
 * Holds typed references to the projects screen layout: a floating card, a tooltip container,
 * three RecyclerViews, and two included bindings for the toolbar and the empty-list view. It also
 * holds a presenter variable. The static factories either inflate fragment_projects or attach to a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated overloads, which call into ViewDataBinding. The fields are final and
 * set once in the constructor, and a subclass implements setPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.projects.ProjectsPresenter;

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFloatPlusButton;

  @NonNull
  public final FrameLayout flTooltip;

  /**
   * An included layout's binding, not a view; it has its own variables and pending bindings.
   */
  @NonNull
  public final ToolbarProjectsBinding incToolbar;

  /**
   * Also a nested binding, so callers reach its views through its own fields.
   */
  @NonNull
  public final ItemNoItemsFoundBinding noItemFoundView;

  @NonNull
  public final RecyclerView rvColorSearch;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final RecyclerView rvTagSearch;

  /**
   * Bindable presenter. The getter returns this field directly, so changes should go through
   * setPresenter so a subclass can react.
   */
  @Bindable
  protected ProjectsPresenter mPresenter;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The views are stored in
   * parameter order, which a subclass must match.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFloatPlusButton, FrameLayout flTooltip, ToolbarProjectsBinding incToolbar,
      ItemNoItemsFoundBinding noItemFoundView, RecyclerView rvColorSearch, RecyclerView rvProjects,
      RecyclerView rvTagSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFloatPlusButton = cvFloatPlusButton;
    this.flTooltip = flTooltip;
    this.incToolbar = incToolbar;
    this.noItemFoundView = noItemFoundView;
    this.rvColorSearch = rvColorSearch;
    this.rvProjects = rvProjects;
    this.rvTagSearch = rvTagSearch;
  }

  public abstract void setPresenter(@Nullable ProjectsPresenter presenter);

  @Nullable
  public ProjectsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * root supplies layout parameters, and attachToRoot true also adds the inflated tree to root.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_projects. The cast assumes the view came from that
   * layout.
   */
  public static FragmentProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
