/*
 * Declares the binding for the main_explore_search_last_row layout. It exposes no child views as
 * fields and carries two bindable values, a BaseRecyclerListener and a Tag. The setters are
 * abstract and left to a concrete subclass, and the getters return whatever was last stored. The
 * static inflate and bind overloads either create the row view with its binding or attach to an
 * existing one, using DataBindingUtil's default component when none is given.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.data.Tag;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

@SuppressWarnings("unchecked")
public abstract class MainExploreSearchLastRowBinding extends ViewDataBinding {
    /**
     * Handler for the row; it is null until setListener is called.
     */
    @Bindable
    protected BaseRecyclerListener mListener;
    /**
     * The data object shown by the row; getTag returns this value, not a view tag.
     */
    @Bindable
    protected Tag mTag;

    /**
     * Only the root is passed in, so views inside the row are reached through getRoot() rather
     * than through fields.
     */
    protected MainExploreSearchLastRowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    public abstract void setListener(@Nullable BaseRecyclerListener listener);
    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }
    public abstract void setTag(@Nullable Tag aTag);
    @Nullable
    public Tag getTag() {
        return mTag;
    }
    @NonNull
    public static MainExploreSearchLastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the row stays detached.
     */
    @NonNull
    public static MainExploreSearchLastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchLastRowBinding)DataBindingUtil.<MainExploreSearchLastRowBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_search_last_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainExploreSearchLastRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreSearchLastRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchLastRowBinding)DataBindingUtil.<MainExploreSearchLastRowBinding>inflate(inflater, com.dravelor.android.R.layout.main_explore_search_last_row, null, false, bindingComponent);
    }
    public static MainExploreSearchLastRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from main_explore_search_last_row.
     */
    public static MainExploreSearchLastRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchLastRowBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.main_explore_search_last_row);
    }
}
