/*
 * Defines the abstract binding for the main_profile_frag layout. It exposes six of the layout's
 * views as public final fields and holds the MainViewModel variable, which a concrete subclass
 * turns into view updates through setViewModel. Each static inflate and bind overload ends in
 * DataBindingUtil with R.layout.main_profile_frag; the overloads that take no DataBindingComponent
 * use the default component.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.R;
import com.dravelor.android.main.MainViewModel;

public abstract class MainProfileFragBinding extends ViewDataBinding {
        @Bindable
    protected MainViewModel mViewModel;
        @NonNull
    public final Chip cBadge;
        @NonNull
    public final Chip cReview;
        @NonNull
    public final CollapsingToolbarLayout ctProfile;
        @NonNull
    public final ViewPager pager;
        @NonNull
    public final TabLayout tabLayout;
        @NonNull
    public final Toolbar toolbarProfile;

/**
 * Stores the views found by the subclass. _localFieldCount tells ViewDataBinding how many
 * observable slots the subclass will register.
 */
protected MainProfileFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Chip cBadge
        , Chip cReview
        , CollapsingToolbarLayout ctProfile
        , ViewPager pager
        , TabLayout tabLayout
        , Toolbar toolbarProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cBadge = cBadge;
        this.cReview = cReview;
        this.ctProfile = ctProfile;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbarProfile = toolbarProfile;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainProfileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainProfileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing an explicit component lets binding adapters come from that component instead of
        // the default one.
        return DataBindingUtil.<MainProfileFragBinding>inflate(inflater, R.layout.main_profile_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainProfileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainProfileFragBinding>inflate(inflater, R.layout.main_profile_frag, null, false, bindingComponent);
    }
    public static MainProfileFragBinding bind(@NonNull View view) {
        // The view must be the root of an inflated main_profile_frag layout for the layout id
        // given to DataBindingUtil to match it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainProfileFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base binding returned by ViewDataBinding.bind to this layout's
        // type.
        return (MainProfileFragBinding)bind(bindingComponent, view, R.layout.main_profile_frag);
    }
}
