/*
 * Exposes the views of main_swap_frag: a collapsing toolbar, a swipe-to-refresh list with a
 * progress bar, and the binding of an included empty-state layout. No variables are bound, so the
 * class consists of typed view references plus static factories. The factories inflate
 * main_swap_frag or attach to a view already inflated from it, using the default binding component
 * when none is passed.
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

public abstract class MainSwapFragBinding extends ViewDataBinding {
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
     * The views arrive already found by the subclass. localFieldCount is handed to
     * ViewDataBinding, and the subclass passes 1, a slot for the included binding.
     */
    protected MainSwapFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CollapsingToolbarLayout ctMain
        , EmptyStateBinding empty
        , RecyclerView list
        , ProgressBar progressBar
        , SwipeRefreshLayout refresh
        , Toolbar toolbarMain
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ctMain = ctMain;
        this.empty = empty;
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding's pass and not scheduled on its own.
        setContainedBinding(this.empty);
        this.list = list;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.toolbarMain = toolbarMain;
    }

    @NonNull
    public static MainSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainSwapFragBinding>inflate(inflater, R.layout.main_swap_frag, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the layout_ attributes on the root element are not turned into
     * layout parameters until a container adds the view.
     */
    @NonNull
    public static MainSwapFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainSwapFragBinding>inflate(inflater, R.layout.main_swap_frag, null, false, bindingComponent);
    }
    public static MainSwapFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainSwapFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainSwapFragBinding)bind(bindingComponent, view, R.layout.main_swap_frag);
    }
}
