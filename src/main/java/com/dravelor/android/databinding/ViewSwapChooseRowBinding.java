/*
 * Declares the binding for the view_swap_choose_row layout. It holds the row's title TextView, the
 * bindable item and click listener, and static factories that inflate or bind the layout.
 * Overloads without a DataBindingComponent pass the default component, and overloads without a
 * parent inflate detached. The setters are abstract, and the subclass stores the value and
 * schedules a rebind.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;

import com.dravelor.android.data.ItemSimple;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public abstract class ViewSwapChooseRowBinding extends android.databinding.ViewDataBinding {

        /**
         * Written only by the subclass setters. The getters return the last value set, which is
         * null until a setter runs.
         */
        @Bindable
        protected BaseRecyclerListener mListener;
        @Bindable
        protected ItemSimple mItem;

    /**
     * localFieldCount tells the base class how many observable slots to keep; the row
     * implementation passes 0.
     */
    protected ViewSwapChooseRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Implementations also mark the binding dirty so the new listener is used.
     */
    public abstract void setListener(@android.support.annotation.Nullable BaseRecyclerListener listener);
    @android.support.annotation.Nullable
    public BaseRecyclerListener getListener() {
        return mListener;
    }
    public abstract void setItem(@android.support.annotation.Nullable ItemSimple item);
    @android.support.annotation.Nullable
    public ItemSimple getItem() {
        return mItem;
    }
    /**
     * Uses the default DataBindingComponent with the given parent and attach choice.
     */
    @android.support.annotation.NonNull
    public static ViewSwapChooseRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewSwapChooseRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSwapChooseRowBinding>inflate(inflater, com.dravelor.android.R.layout.view_swap_choose_row, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewSwapChooseRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
     * view group.
     */
    @android.support.annotation.NonNull
    public static ViewSwapChooseRowBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewSwapChooseRowBinding>inflate(inflater, com.dravelor.android.R.layout.view_swap_choose_row, null, false, bindingComponent);
    }
    public static ViewSwapChooseRowBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of a view_swap_choose_row layout.
     */
    public static ViewSwapChooseRowBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewSwapChooseRowBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.view_swap_choose_row);
    }
}
