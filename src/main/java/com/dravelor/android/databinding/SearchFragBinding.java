/*
 * Binds the search_frag layout to a SearchViewModel. The layout's root FrameLayout and its
 * RecyclerView are exposed as fixed fields, and the current view model is kept for a subclass to
 * apply. The static inflate overloads build the view tree and the binding together through
 * DataBindingUtil. The bind overloads attach a binding to a view that is already inflated. Any
 * overload without a DataBindingComponent fills in the default one before delegating.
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
import android.widget.FrameLayout;

import com.dravelor.android.R;
import com.dravelor.android.search.SearchViewModel;

public abstract class SearchFragBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final RecyclerView list;
    /**
     * Holds the view model last passed to setViewModel. It stays null until then, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected SearchViewModel mViewModel;

    protected SearchFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.list = list;
    }

    /**
     * The subclass implements this. Storing the model also sets a dirty bit and requests a rebind,
     * so the views follow the new model.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SearchFragBinding) DataBindingUtil.<SearchFragBinding>inflate(inflater, R.layout.search_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (SearchFragBinding) DataBindingUtil.<SearchFragBinding>inflate(inflater, R.layout.search_frag, null, false, bindingComponent);
    }

    public static SearchFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the search_frag layout id to the inherited static bind so the matching binding is
        // built for the view, then casts the result.
        return (SearchFragBinding)bind(bindingComponent, view, R.layout.search_frag);
    }
}
