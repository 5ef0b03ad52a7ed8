/*
 * Gives typed access to the item_add_to_project layout: a create button, a checkbox, two image
 * cards with their images, a frame and a name text view. It also holds a
 * CheckedModel<ProjectUiModel> as its one bindable variable. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, with or without a parent, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. setModel is abstract, so
 * storing the model and refreshing the views is left to a subclass.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.model.CheckedModel;
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel;

public abstract class ItemAddToProjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCreateSet;

  @NonNull
  public final AppCompatCheckBox cbAddToProject;

  @NonNull
  public final CardView cvItem1;

  @NonNull
  public final CardView cvItem2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivItem1Image;

  @NonNull
  public final AppCompatImageView ivItem2Image;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Set only through a subclass's setModel; null until then.
   */
  @Bindable
  protected CheckedModel<ProjectUiModel> mModel;

  /**
   * Each view is passed in already found and cast, in this order, and assigned once to a final
   * field.
   */
  protected ItemAddToProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCreateSet, AppCompatCheckBox cbAddToProject, CardView cvItem1,
      CardView cvItem2, FrameLayout frameLayout, AppCompatImageView ivItem1Image,
      AppCompatImageView ivItem2Image, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreateSet = btCreateSet;
    this.cbAddToProject = cbAddToProject;
    this.cvItem1 = cvItem1;
    this.cvItem2 = cvItem2;
    this.frameLayout = frameLayout;
    this.ivItem1Image = ivItem1Image;
    this.ivItem2Image = ivItem2Image;
    this.tvName = tvName;
  }

  /**
   * The model is typed on ProjectUiModel, so only project models can be bound to this row.
   */
  public abstract void setModel(@Nullable CheckedModel<ProjectUiModel> model);

  @Nullable
  public CheckedModel<ProjectUiModel> getModel() {
    // Returns whatever model was last stored, or null.
    return mModel;
  }

  @NonNull
  public static ItemAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds item_add_to_project.
    return ViewDataBinding.<ItemAddToProjectBinding>inflateInternal(inflater, R.layout.item_add_to_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddToProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAddToProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemAddToProjectBinding>inflateInternal(inflater, R.layout.item_add_to_project, null, false, component);
  }

  public static ItemAddToProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAddToProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on item_add_to_project, so view must be the root of that layout for the
    // cast to hold.
    return (ItemAddToProjectBinding)bind(component, view, R.layout.item_add_to_project);
  }
}
