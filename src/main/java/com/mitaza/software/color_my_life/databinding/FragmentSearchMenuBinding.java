/*
 * Declares typed access to the twelve views of the fragment_search_menu layout plus a presenter
 * variable. Instances come from inflating that layout or from attaching to a view already inflated
 * from it. Each inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.fragment_search_menu, which builds the concrete subclass. That subclass fills the final
 * view fields through the protected constructor and implements setPresenter, while getPresenter
 * only reads back the stored field.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitaza.software.color_my_life.ui.fragment.search_menu.SearchMenuPresenter;

/**
 * Base binding for the search overlay: the recent-search header with its trash button, the search
 * field with back and colour buttons, the result list and the presenter variable. The order of
 * the constructor's view arguments is the one FragmentSearchMenuBindingImpl passes.
 */
public abstract class FragmentSearchMenuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, like every public view field here, so it holds the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout clMainComponent;

  @NonNull
  public final ConstraintLayout clToolbarComponent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageButton ibColor;

  @NonNull
  public final AppCompatImageButton ibTrashcan;

  @NonNull
  public final TextInputLayout itlSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSearchBackground;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvSearchMenuTitle;

  @Bindable
  protected SearchMenuPresenter mPresenter;

  /**
   * Several arguments share a type: three ConstraintLayouts, two AppCompatImageButtons and two
   * AppCompatImageViews. Swapping two of them would still compile but would wire the wrong views
   * to the fields.
   */
  protected FragmentSearchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainComponent, ConstraintLayout clToolbarComponent,
      ConstraintLayout constraintLayout, TextInputEditText etSearch, AppCompatImageButton ibColor,
      AppCompatImageButton ibTrashcan, TextInputLayout itlSearch, AppCompatImageView ivSearch,
      AppCompatImageView ivBack, LinearLayout llSearchBackground, RecyclerView rvSearch,
      AppCompatTextView tvSearchMenuTitle) {
    // The super constructor runs before any field is assigned, so no view field may be read until
    // this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainComponent = clMainComponent;
    this.clToolbarComponent = clToolbarComponent;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ibColor = ibColor;
    this.ibTrashcan = ibTrashcan;
    this.itlSearch = itlSearch;
    this.ivSearch = ivSearch;
    this.ivBack = ivBack;
    this.llSearchBackground = llSearchBackground;
    this.rvSearch = rvSearch;
    this.tvSearchMenuTitle = tvSearchMenuTitle;
  }

  /**
   * Abstract here; the base class only keeps the field that getPresenter reads.
   */
  public abstract void setPresenter(@Nullable SearchMenuPresenter presenter);

  @Nullable
  public SearchMenuPresenter getPresenter() {
    // Returns null when no presenter has been set yet.
    return mPresenter;
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<FragmentSearchMenuBinding>inflateInternal(inflater, R.layout.fragment_search_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root view has no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<FragmentSearchMenuBinding>inflateInternal(inflater, R.layout.fragment_search_menu, null, false, component);
  }

  public static FragmentSearchMenuBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from fragment_search_menu.
    return (FragmentSearchMenuBinding)bind(component, view, R.layout.fragment_search_menu);
  }
}
