/*
 * Declares the typed view handles and the presenter slot for the main activity layout, plus static
 * helpers that inflate that layout or attach to an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.activity_main to ViewDataBinding. ActivityMainBindingImpl supplies the
 * mapped views and implements setPresenter.
 */
package com.mitaza.software.color_my_life.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitaza.software.color_my_life.ui.activity.main.MainPresenter;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Six final view handles, each set once by the constructor. In the subclass drawerLayout is
     * the root in slot 0, and nvFilter is the NavigationView that holds the sidebar_filter
     * include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;
    @NonNull
    public final com.google.android.material.navigation.NavigationView nvFilter;
    // variables
    @Bindable
    protected MainPresenter mPresenter;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout flContainer
        , androidx.fragment.app.FragmentContainerView navHostFragment
        , com.google.android.material.bottomnavigation.BottomNavigationView navView
        , com.google.android.material.navigation.NavigationView nvFilter
    ) {
        // Passes _localFieldCount to ViewDataBinding as the number of observable fields the
        // subclass registers, then stores the mapped views.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.flContainer = flContainer;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.nvFilter = nvFilter;
    }
    //getters
    public MainPresenter getPresenter() {
        // Returns the last value passed to setPresenter, directly or through setVariable, or null
        // if none has been set.
        return mPresenter;
    }
    //setters
    public abstract void setPresenter(@Nullable MainPresenter Presenter);
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are kept as given; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.mitaza.software.color_my_life.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from activity_main, and the result is cast to this type.
        return (ActivityMainBinding)bind(component, view, com.mitaza.software.color_my_life.R.layout.activity_main);
    }
}
