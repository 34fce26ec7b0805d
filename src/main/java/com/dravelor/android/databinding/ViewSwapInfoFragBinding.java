/*
 * Declares the binding for the view_swap_info_frag layout. It holds eight view references, a
 * bindable ViewSwapViewModel and static factories for inflating or binding the layout. Factory
 * overloads without a DataBindingComponent use the default component, and those without a parent
 * inflate detached. setViewModel is abstract, so a subclass decides how a new model reaches the
 * views; getViewModel only returns the stored field.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;

public abstract class ViewSwapInfoFragBinding extends android.databinding.ViewDataBinding {

        /**
         * Holds the last model passed to the subclass's setViewModel, or null before any call.
         */
        @Bindable
        protected com.dravelor.android.view_swap.ViewSwapViewModel mViewModel;

    /**
     * Stores the view references handed over by the subclass. localFieldCount is passed straight
     * to the base class as the number of observable slots.
     */
    protected ViewSwapInfoFragBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivCondition, android.widget.ImageView ivCreated, android.widget.ImageView ivLoc, android.widget.LinearLayout llProfile, android.widget.TextView tvCondition, android.widget.TextView tvCreated, android.widget.TextView tvLoc, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCondition = ivCondition;
        this.ivCreated = ivCreated;
        this.ivLoc = ivLoc;
        this.llProfile = llProfile;
        this.tvCondition = tvCondition;
        this.tvCreated = tvCreated;
        this.tvLoc = tvLoc;
        this.tvTitle = tvTitle;
    }
    /**
     * The eight view fields are final and are set once in the constructor.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCondition;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivCreated;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivLoc;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llProfile;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCondition;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCreated;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLoc;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Implementations are expected to store the model in mViewModel so that getViewModel can
     * return it.
     */
    public abstract void setViewModel(@android.support.annotation.Nullable com.dravelor.android.view_swap.ViewSwapViewModel viewModel);
    @android.support.annotation.Nullable
    public com.dravelor.android.view_swap.ViewSwapViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @android.support.annotation.NonNull
    public static ViewSwapInfoFragBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewSwapInfoFragBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_swap_info_frag into the given parent and attaches it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewSwapInfoFragBinding>inflate(inflater, com.dravelor.android.R.layout.view_swap_info_frag, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ViewSwapInfoFragBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ViewSwapInfoFragBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
        return android.databinding.DataBindingUtil.<ViewSwapInfoFragBinding>inflate(inflater, com.dravelor.android.R.layout.view_swap_info_frag, null, false, bindingComponent);
    }
    public static ViewSwapInfoFragBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of a view_swap_info_frag layout.
     */
    public static ViewSwapInfoFragBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewSwapInfoFragBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.view_swap_info_frag);
    }
}
