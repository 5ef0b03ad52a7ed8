/*
 * Declares the abstract binding for the terms-of-use layout: the root ConstraintLayout, the
 * included toolbar's own binding, the WebView and a bindable presenter. The generated subclass
 * fills these fields and implements setPresenter. Every static inflate and bind overload leads to
 * the fragment_terms_of_use layout; the shorter ones pass the default binding component to the
 * deprecated forms that take an explicit component.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.R;
import com.mitaza.software.color_my_life.ui.fragment.terms_of_use.TermsOfUsePresenter;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrowseMainLayout;

  @NonNull
  public final ToolbarTermOfUseBinding toolbar;

  @NonNull
  public final WebView wvTerms;

  /**
   * Written only by the subclass's setPresenter, so getPresenter returns null until that call.
   */
  @Bindable
  protected TermsOfUsePresenter mPresenter;

  /**
   * The subclass supplies views in this parameter order, so reordering here means changing its
   * casts too.
   */
  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrowseMainLayout, ToolbarTermOfUseBinding toolbar, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrowseMainLayout = clBrowseMainLayout;
    this.toolbar = toolbar;
    this.wvTerms = wvTerms;
  }

  public abstract void setPresenter(@Nullable TermsOfUsePresenter presenter);

  @Nullable
  public TermsOfUsePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  public static FragmentTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_terms_of_use, using that layout id.
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
