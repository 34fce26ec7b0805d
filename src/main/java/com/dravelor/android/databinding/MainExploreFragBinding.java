/*
 * Declares the typed binding for the main_explore_frag layout. Six views are exposed as final
 * fields, and three bindable values are held in protected fields: a swap listener, a list of
 * search tags and an ExploreViewModel. MainExploreFragBindingImpl implements the abstract setters
 * by storing the value, marking it dirty and requesting a rebind, while the getters return the
 * stored field. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component when none is given.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelor.android.main.search.ExploreSwapListener;
import com.dravelor.android.main.search.ExploreViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class MainExploreFragBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btSearch;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbarMain;
    @NonNull
    public final TextView tvSearchText;
    /**
     * Passed together with the tags to ExploreBindings.setSearchTags whenever either of them
     * changes.
     */
    @Bindable
    protected ExploreSwapListener mListener;
    /**
     * Raw List: the binding reads only its size and passes it on, so the element type is not
     * checked here, and null is treated as an empty list.
     */
    @Bindable
    protected List mSearchTags;
    /**
     * Its mIsLoading flag controls whether the progress bar is visible.
     */
    @Bindable
    protected ExploreViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields this binding can register;
     * the subclass passes 1.
     */
    protected MainExploreFragBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout btSearch, FrameLayout container, ImageView ivSearchIcon, ProgressBar progressBar, Toolbar toolbarMain, TextView tvSearchText) {
        super(bindingComponent, root_, localFieldCount);
        this.btSearch = btSearch;
        this.container = container;
        this.ivSearchIcon = ivSearchIcon;
        this.progressBar = progressBar;
        this.toolbarMain = toolbarMain;
        this.tvSearchText = tvSearchText;
    }
    public abstract void setListener(@Nullable ExploreSwapListener listener);
    /**
     * Returns the last value given to setListener, or null before any call.
     */
    @Nullable
    public ExploreSwapListener getListener() {
        return mListener;
    }
    public abstract void setSearchTags(@Nullable List searchTags);
    @Nullable
    public List getSearchTags() {
        return mSearchTags;
    }
    public abstract void setViewModel(@Nullable ExploreViewModel viewModel);
    @Nullable
    public ExploreViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the main_explore_frag views and their binding in one step; when attachToRoot is
     * true, the new view is added to root.
     */
    @NonNull
    public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreFragBinding)DataBindingUtil.<MainExploreFragBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreFragBinding)DataBindingUtil.<MainExploreFragBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_frag, null, false, bindingComponent);
    }
    public static MainExploreFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a root view already inflated from main_explore_frag instead of creating new views.
     */
    public static MainExploreFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreFragBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.main_explore_frag);
    }
}
