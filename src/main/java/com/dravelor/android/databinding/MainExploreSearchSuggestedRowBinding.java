/*
 * Gives the suggested-tag card a typed binding. The bindable fields mListener and mTag live here
 * with their getters, and the concrete subclass implements the setters that mark dirty flags and
 * schedule a rebind. Callers get an instance from a static inflate or bind method. Each one hands
 * the layout id to DataBindingUtil, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The generic binding that comes back is cast to this type.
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

import com.dravelor.android.R;
import com.dravelor.android.data.Tag;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

/**
 * Row binding for main_explore_search_suggested_row, one card of the horizontal suggestions list.
 * Its views carry only expressions, so it has no view fields.
 */
@SuppressWarnings("unchecked")
public abstract class MainExploreSearchSuggestedRowBinding extends ViewDataBinding {
    /**
     * Only the subclass setter writes this field. The click callback reads it at click time, so a
     * null listener makes clicks do nothing.
     */
    @Bindable
    protected BaseRecyclerListener mListener;
    /**
     * A null Tag clears the card's name on the next binding pass.
     */
    @Bindable
    protected Tag mTag;

    /**
     * localFieldCount is the number of observable slots. The subclass passes 0 because no variable
     * is observed field by field.
     */
    protected MainExploreSearchSuggestedRowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * The listener gets card clicks together with the current Tag.
     */
    public abstract void setListener(@Nullable BaseRecyclerListener listener);
    @Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }
    /**
     * Sets the Tag whose image and name the card shows.
     */
    public abstract void setTag(@Nullable Tag aTag);
    @Nullable
    public Tag getTag() {
        return mTag;
    }
    @NonNull
    public static MainExploreSearchSuggestedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreSearchSuggestedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the root itself.
        return (MainExploreSearchSuggestedRowBinding)DataBindingUtil.<MainExploreSearchSuggestedRowBinding>inflate(inflater, R.layout.main_explore_search_suggested_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainExploreSearchSuggestedRowBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates without a parent, so the root gets no layout params until the caller adds
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainExploreSearchSuggestedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MainExploreSearchSuggestedRowBinding)DataBindingUtil.<MainExploreSearchSuggestedRowBinding>inflate(inflater, R.layout.main_explore_search_suggested_row, null, false, bindingComponent);
    }
    public static MainExploreSearchSuggestedRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainExploreSearchSuggestedRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a main_explore_search_suggested_row layout.
        return (MainExploreSearchSuggestedRowBinding)bind(bindingComponent, view, R.layout.main_explore_search_suggested_row);
    }
}
