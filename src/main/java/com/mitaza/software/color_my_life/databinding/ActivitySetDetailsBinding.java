/*
 * Holds typed references to the views and nested bindings of the set-details layout, plus two
 * bindable variables: a presenter and a set UI model. The setters for those variables are
 * abstract, so a subclass does the change tracking. The static inflate overloads create an
 * instance from R.layout.activity_set_details through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Every view field is final and assigned once in the
 * constructor, so these references stay fixed for the life of the binding.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.set_details.SetDetailsPresenter;
import com.mitaza.software.color_my_life.ui.model.SetUiModel;

public abstract class ActivitySetDetailsBinding extends ViewDataBinding {
  /**
   * This field and the other nested-binding fields hold bindings of included layouts, not plain
   * views; values such as icon, title and free state are pushed into them by the subclass during a
   * binding pass.
   */
  @NonNull
  public final ItemFloatComponentButtonBinding btnBrowseExistingItemsComponent;

  @NonNull
  public final ItemFloatComponentButtonBinding btnCreateItemComponent;

  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final CardView cvFloatPlusButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTooltip;

  @NonNull
  public final ItemNoItemsFoundBinding noItemFoundView;

  @NonNull
  public final RecyclerView rvSetItems;

  @NonNull
  public final ToolbarSetDetailsBinding toolbar;

  /**
   * Holds the last presenter passed to setPresenter; it stays null until one is set, and
   * getPresenter returns it as is.
   */
  @Bindable
  protected SetDetailsPresenter mPresenter;

  /**
   * Holds the last model passed to setSetUiModel; its name becomes the toolbar title in a binding
   * pass.
   */
  @Bindable
  protected SetUiModel mSetUiModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the set-details
   * subclass passes 8.
   */
  protected ActivitySetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemFloatComponentButtonBinding btnBrowseExistingItemsComponent,
      ItemFloatComponentButtonBinding btnCreateItemComponent,
      ConstraintLayout clBrowseMainLayout, CardView cvFloatPlusButton, FrameLayout flContainer,
      FrameLayout flTooltip, ItemNoItemsFoundBinding noItemFoundView, RecyclerView rvSetItems,
      ToolbarSetDetailsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrowseExistingItemsComponent = btnBrowseExistingItemsComponent;
    this.btnCreateItemComponent = btnCreateItemComponent;
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.cvFloatPlusButton = cvFloatPlusButton;
    this.flContainer = flContainer;
    this.flTooltip = flTooltip;
    this.noItemFoundView = noItemFoundView;
    this.rvSetItems = rvSetItems;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable SetDetailsPresenter presenter);

  @Nullable
  public SetUiModel getSetUiModel() {
    return mSetUiModel;
  }

  public abstract void setSetUiModel(@Nullable SetUiModel setUiModel);

  @Nullable
  public SetDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component; with attachToRoot
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetDetailsBinding>inflateInternal(inflater, R.layout.activity_set_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySetDetailsBinding>inflateInternal(inflater, R.layout.activity_set_details, null, false, component);
  }

  public static ActivitySetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view against this layout and casts the result to this type.
    return (ActivitySetDetailsBinding)bind(component, view, R.layout.activity_set_details);
  }
}
