/*
 * Wraps the part_project_details layout as a typed binding that holds four RecyclerView handles
 * for colors, images, items and sets, plus a presenter that a concrete subclass reads to fill the
 * layout. Each static factory passes R.layout.part_project_details to ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The RecyclerView fields
 * are only handed out here, so a caller must give them adapters and data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter;

public abstract class PartProjectDetailsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvProjectColors;

  @NonNull
  public final RecyclerView rvProjectImages;

  @NonNull
  public final RecyclerView rvProjectItem;

  @NonNull
  public final RecyclerView rvProjectSet;

  /**
   * Written by the subclass's setPresenter and read back by getPresenter. It may be null before a
   * presenter is set or after null is passed.
   */
  @Bindable
  protected ProjectDetailsPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * Impl passes 4, one for each presenter list.
   */
  protected PartProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProjectColors, RecyclerView rvProjectImages, RecyclerView rvProjectItem,
      RecyclerView rvProjectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProjectColors = rvProjectColors;
    this.rvProjectImages = rvProjectImages;
    this.rvProjectItem = rvProjectItem;
    this.rvProjectSet = rvProjectSet;
  }

  /**
   * The concrete subclass stores the presenter, marks it dirty and schedules a rebind, so every
   * section is recomputed.
   */
  public abstract void setPresenter(@Nullable ProjectDetailsPresenter presenter);

  @Nullable
  public ProjectDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PartProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<PartProjectDetailsBinding>inflateInternal(inflater, R.layout.part_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static PartProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<PartProjectDetailsBinding>inflateInternal(inflater, R.layout.part_project_details, null, false, component);
  }

  public static PartProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from part_project_details.
    return (PartProjectDetailsBinding)bind(component, view, R.layout.part_project_details);
  }
}
