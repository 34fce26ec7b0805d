/*
 * Abstract binding for the main_explore_swap_frag layout that holds the views a screen needs, with
 * the included empty state kept as its own binding. Its static inflate and bind overloads all go
 * through DataBindingUtil with this layout's id, which supplies the concrete subclass. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.R;

/**
 * Binding for the explore results screen: the result list, a progress bar, and the empty_state
 * layout included as its own binding.
 */
public abstract class MainExploreSwapFragBinding extends ViewDataBinding {
    @NonNull
    public final EmptyStateBinding empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;

    protected MainExploreSwapFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmptyStateBinding empty
        , RecyclerView list
        , ProgressBar progressBar
    ) {
        // localFieldCount is the number of observable fields the concrete subclass watches, so the
        // base class can size its listener slots.
        super(bindingComponent, root, localFieldCount);
        this.empty = empty;
        // Links the included empty-state binding to this one, so its rebind requests run through
        // this binding rather than on their own.
        setContainedBinding(this.empty);
        this.list = list;
        this.progressBar = progressBar;
    }

    @NonNull
    public static MainExploreSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainExploreSwapFragBinding>inflate(inflater, R.layout.main_explore_swap_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainExploreSwapFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreSwapFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned detached, and the
        // caller must add it to a container.
        return DataBindingUtil.<MainExploreSwapFragBinding>inflate(inflater, R.layout.main_explore_swap_frag, null, false, bindingComponent);
    }
    public static MainExploreSwapFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of main_explore_swap_frag, or the cast to this type fails.
     */
    public static MainExploreSwapFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSwapFragBinding)bind(bindingComponent, view, R.layout.main_explore_swap_frag);
    }
}
