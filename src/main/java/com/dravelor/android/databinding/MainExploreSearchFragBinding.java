/*
 * Declares the typed binding for the main_explore_search_frag layout. It exposes two
 * RecyclerViews, one for last searched entries and one for suggested ones, plus a bindable
 * ExploreViewModel. setViewModel is abstract; MainExploreSearchFragBindingImpl stores the model,
 * marks it dirty and rebinds both lists from its observable collections. The static inflate and
 * bind overloads create or attach the binding, using DataBindingUtil's default component when none
 * is given.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.main.search.ExploreViewModel;

@SuppressWarnings("unchecked")
public abstract class MainExploreSearchFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listLastSearched;
    @NonNull
    public final RecyclerView listSuggested;
    /**
     * Source of both lists; it is null until setViewModel is called, and in that case the subclass
     * binds null to both RecyclerViews.
     */
    @Bindable
    protected ExploreViewModel mViewModel;

    /**
     * The subclass passes a localFieldCount of 2, one observed slot for each list.
     */
    protected MainExploreSearchFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView listLastSearched, RecyclerView listSuggested) {
        super(bindingComponent, root_, localFieldCount);
        this.listLastSearched = listLastSearched;
        this.listSuggested = listSuggested;
    }
    public abstract void setViewModel(@Nullable ExploreViewModel viewModel);
    @Nullable
    public ExploreViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MainExploreSearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates main_explore_search_frag and its binding together; when attachToRoot is true, the
     * new view is added to root.
     */
    @NonNull
    public static MainExploreSearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchFragBinding)DataBindingUtil.<MainExploreSearchFragBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_search_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainExploreSearchFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the returned root is detached and has to be added to a container by the
     * caller.
     */
    @NonNull
    public static MainExploreSearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchFragBinding)DataBindingUtil.<MainExploreSearchFragBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_search_frag, null, false, bindingComponent);
    }
    public static MainExploreSearchFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view tree that was already inflated from main_explore_search_frag.
     */
    public static MainExploreSearchFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchFragBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.main_explore_search_frag);
    }
}
