/*
 * Declares the typed binding for the fragment_category_settings layout. It holds public final
 * references to the root ConstraintLayout, the RecyclerView and the included toolbar binding, plus
 * a @Bindable presenter slot that subclasses fill through the abstract setPresenter. The static
 * inflate and bind overloads produce instances. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking versions, which pass
 * the layout id on to inflateInternal or bind.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.category_settings.CategorySettingsPresenter;

public abstract class FragmentCategorySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final RecyclerView rvCategorySettings;

  @NonNull
  public final ToolbarCategorySettingsBinding toolbar;

  /**
   * Written by the subclass's setPresenter; getPresenter only returns it.
   */
  @Bindable
  protected CategorySettingsPresenter mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected FragmentCategorySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrowseMainLayout, RecyclerView rvCategorySettings,
      ToolbarCategorySettingsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.rvCategorySettings = rvCategorySettings;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable CategorySettingsPresenter presenter);

  @Nullable
  public CategorySettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as in LayoutInflater, whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategorySettingsBinding>inflateInternal(inflater, R.layout.fragment_category_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result stands alone until the caller
    // places it.
    return ViewDataBinding.<FragmentCategorySettingsBinding>inflateInternal(inflater, R.layout.fragment_category_settings, null, false, component);
  }

  @NonNull
  public static FragmentCategorySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategorySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_category_settings; the layout
    // id lets bind choose the matching binding class.
    return (FragmentCategorySettingsBinding)bind(component, view, R.layout.fragment_category_settings);
  }
}
