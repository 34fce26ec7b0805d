/*
 * Defines the abstract binding for the main_request_frag layout. It exposes the collapsing
 * toolbar, toolbar, swipe refresh, list and progress bar as public final fields, along with the
 * binding of the included empty-state layout. Static inflate and bind overloads resolve through
 * DataBindingUtil with R.layout.main_request_frag; the overloads without a component use the
 * default one. It declares no variables and no setters.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.R;

public abstract class MainRequestFragBinding extends ViewDataBinding {
        @NonNull
    public final CollapsingToolbarLayout ctMain;
        @NonNull
    public final EmptyStateBinding empty;
        @NonNull
    public final RecyclerView list;
        @NonNull
    public final ProgressBar progressBar;
        @NonNull
    public final SwipeRefreshLayout refresh;
        @NonNull
    public final Toolbar toolbarMain;

/**
 * Stores the views and the nested binding that the subclass pulled from its bindings array.
 */
protected MainRequestFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarLayout ctMain
        , EmptyStateBinding empty
        , RecyclerView list
        , ProgressBar progressBar
        , SwipeRefreshLayout refresh
        , Toolbar toolbarMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctMain = ctMain;
        this.empty = empty;
        // Registers this binding as the parent of empty, so a rebind that empty requests is
        // scheduled through this binding.
        setContainedBinding(this.empty);
        this.list = list;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.toolbarMain = toolbarMain;
    }

    @NonNull
    public static MainRequestFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainRequestFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding for R.layout.main_request_frag and returns it
        // typed as this class.
        return DataBindingUtil.<MainRequestFragBinding>inflate(inflater, R.layout.main_request_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainRequestFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainRequestFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainRequestFragBinding>inflate(inflater, R.layout.main_request_frag, null, false, bindingComponent);
    }
    public static MainRequestFragBinding bind(@NonNull View view) {
        // The view must be the root of an inflated main_request_frag layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainRequestFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainRequestFragBinding)bind(bindingComponent, view, R.layout.main_request_frag);
    }
}
