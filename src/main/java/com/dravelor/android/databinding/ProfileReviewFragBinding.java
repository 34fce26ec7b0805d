/*
 * Declares the typed view holder for the profile reviews layout. It holds the included empty-state
 * binding, the list, the progress bar and the refresh layout, plus the bindable view model that a
 * subclass must apply through setViewModel. Static inflate and bind overloads create instances for
 * the profile_review_frag layout. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.profile.reviews.ProfileReviewViewModel;

public abstract class ProfileReviewFragBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyStateBinding empty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout refresh;
    // variables
    @Bindable
    protected ProfileReviewViewModel mViewModel;

    protected ProfileReviewFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmptyStateBinding Empty
        , RecyclerView List
        , ProgressBar progressBar
        , SwipeRefreshLayout Refresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.empty = Empty;
        // Ties the included empty-state binding to this one as its container; the subclasses later
        // call invalidateAll, hasPendingBindings and setLifecycleOwner on it without a null check.
        setContainedBinding(this.empty);
        this.list = List;
        this.progressBar = progressBar;
        this.refresh = Refresh;
    }
    /**
     * Each subclass decides which dirty flags a new model marks. getViewModel returns whatever was
     * last stored, or null before any call.
     */
    public abstract void setViewModel(@Nullable ProfileReviewViewModel viewModel);
    @Nullable
    public ProfileReviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileReviewFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root, LayoutInflater uses the parent to build layout params; attachToRoot
     * decides whether the new view is also added to it.
     */
    @NonNull
    public static ProfileReviewFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProfileReviewFragBinding>inflate(inflater, com.dravelor.android.R.layout.profile_review_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileReviewFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the returned root view is detached and gets no
     * layout params from a parent.
     */
    @NonNull
    public static ProfileReviewFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProfileReviewFragBinding>inflate(inflater, com.dravelor.android.R.layout.profile_review_frag, null, false, bindingComponent);
    }
    public static ProfileReviewFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProfileReviewFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast holds only for views inflated from
        // profile_review_frag.
        return (ProfileReviewFragBinding)bind(bindingComponent, view, com.dravelor.android.R.layout.profile_review_frag);
    }
}
