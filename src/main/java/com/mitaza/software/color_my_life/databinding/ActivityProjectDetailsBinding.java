/*
 * Declares the views and included bindings of the project details layout as final public fields,
 * plus a bindable presenter slot, and offers static inflate and bind entry points. A subclass
 * constructor supplies every field from its mapped views and implements setPresenter. Callers then
 * reach the views through these fields. Each shorter factory forwards to a deprecated overload
 * with the default binding component, and that overload inflates or binds against
 * R.layout.activity_project_details.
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

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.project_details.ProjectDetailsPresenter;

/**
 * Base binding for the project details screen: the toolbar, the project's contents or the empty
 * state, the plus button with its four add buttons, the menu container and the presenter
 * variable.
 */
public abstract class ActivityProjectDetailsBinding extends ViewDataBinding {
  /**
   * The four add-button fields are separate inclusions of one shared button layout. The subclass
   * gives each its own icon, title and visibility.
   */
  @NonNull
  public final ItemFloatComponentButtonBinding btnAddColorsComponent;

  @NonNull
  public final ItemFloatComponentButtonBinding btnAddImagesComponent;

  @NonNull
  public final ItemFloatComponentButtonBinding btnAddItemComponent;

  @NonNull
  public final ItemFloatComponentButtonBinding btnAddSetComponent;

  /**
   * This card contains the included plus-button layout.
   */
  @NonNull
  public final CardView cvFloatPlusButton;

  /**
   * The subclass shows this instead of projectDetailsComponent when the presenter reports an empty
   * project, always setting the two visibilities opposite to each other.
   */
  @NonNull
  public final PartEmptyProjectBinding emptyProjectComponent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PartProjectDetailsBinding projectDetailsComponent;

  @NonNull
  public final ToolbarProjectDetailsBinding toolbar;

  /**
   * Stays null until setPresenter runs, and the subclass reads it on every rebind.
   */
  @Bindable
  protected ProjectDetailsPresenter mPresenter;

  protected ActivityProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemFloatComponentButtonBinding btnAddColorsComponent,
      ItemFloatComponentButtonBinding btnAddImagesComponent,
      ItemFloatComponentButtonBinding btnAddItemComponent,
      ItemFloatComponentButtonBinding btnAddSetComponent, CardView cvFloatPlusButton,
      PartEmptyProjectBinding emptyProjectComponent, FrameLayout flContainer,
      PartProjectDetailsBinding projectDetailsComponent, ToolbarProjectDetailsBinding toolbar) {
    // The field count passed up is how many observable slots the subclass tracks; the subclass
    // shown passes 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddColorsComponent = btnAddColorsComponent;
    this.btnAddImagesComponent = btnAddImagesComponent;
    this.btnAddItemComponent = btnAddItemComponent;
    this.btnAddSetComponent = btnAddSetComponent;
    this.cvFloatPlusButton = cvFloatPlusButton;
    this.emptyProjectComponent = emptyProjectComponent;
    this.flContainer = flContainer;
    this.projectDetailsComponent = projectDetailsComponent;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the presenter in mPresenter, since getPresenter reads that field.
   */
  public abstract void setPresenter(@Nullable ProjectDetailsPresenter presenter);

  @Nullable
  public ProjectDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_project_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_project_details, null, false, component);
  }

  public static ActivityProjectDetailsBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must already be the root of an inflated
    // activity_project_details tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProjectDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_project_details.
    return (ActivityProjectDetailsBinding)bind(component, view, R.layout.activity_project_details);
  }
}
