/*
 * Gives typed access to the duplicate-found layout: a text view, a save-anyway button, a card with
 * the selected item's image, a list of duplicates, two containers and an included toolbar binding.
 * It also holds a bindable presenter and has static inflate and bind entry points. The view fields
 * are final and set once through the constructor, while the presenter is written through the
 * abstract setPresenter and read through getPresenter. The overloads that take no component use
 * DataBindingUtil's default one and end at R.layout.activity_duplicate_found.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.activity.duplicate_items.DuplicateItemsPresenter;

public abstract class ActivityDuplicateFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnSaveAnyway;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivSelectedItem;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llBottomComponent;

  @NonNull
  public final RecyclerView rvDuplicatedItems;

  /**
   * Holds the included toolbar's own binding object, not a plain view.
   */
  @NonNull
  public final ToolbarDuplicateFoundFragmentBinding toolbar;

  @Bindable
  protected DuplicateItemsPresenter mPresenter;

  /**
   * The arguments must follow this order, because each is assigned to the field of the same name.
   * _localFieldCount is passed on to size the base class's observer slots.
   */
  protected ActivityDuplicateFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatButton btnSaveAnyway,
      CardView cardView, AppCompatImageView ivSelectedItem, LinearLayout linearLayout2,
      ConstraintLayout llBottomComponent, RecyclerView rvDuplicatedItems,
      ToolbarDuplicateFoundFragmentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnSaveAnyway = btnSaveAnyway;
    this.cardView = cardView;
    this.ivSelectedItem = ivSelectedItem;
    this.linearLayout2 = linearLayout2;
    this.llBottomComponent = llBottomComponent;
    this.rvDuplicatedItems = rvDuplicatedItems;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete binding decides how storing a presenter marks views for a
   * rebind.
   */
  public abstract void setPresenter(@Nullable DuplicateItemsPresenter presenter);

  @Nullable
  public DuplicateItemsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDuplicateFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that only one overload holds the layout resource for
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDuplicateFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go on unchanged together with the layout resource.
    return ViewDataBinding.<ActivityDuplicateFoundBinding>inflateInternal(inflater, R.layout.activity_duplicate_found, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuplicateFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDuplicateFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityDuplicateFoundBinding>inflateInternal(inflater, R.layout.activity_duplicate_found, null, false, component);
  }

  public static ActivityDuplicateFoundBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDuplicateFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_duplicate_found.
    return (ActivityDuplicateFoundBinding)bind(component, view, R.layout.activity_duplicate_found);
  }
}
