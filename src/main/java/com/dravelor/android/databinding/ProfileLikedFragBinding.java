/*
 * Typed view handle for the profile_liked_frag layout. It exposes an included EmptyStateBinding,
 * the RecyclerView list, a progress bar and a SwipeRefreshLayout as final fields, and holds one
 * bindable ProfileLikedViewModel with an abstract setter. The inflate and bind overloads resolve
 * to R.layout.profile_liked_frag through DataBindingUtil.inflate or ViewDataBinding.bind, and fill
 * in the default component when none is given.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dravelor.android.R;
import com.dravelor.android.profile.liked.ProfileLikedViewModel;

public abstract class ProfileLikedFragBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @Bindable
  protected ProfileLikedViewModel mViewModel;

  /**
   * empty is a nested binding rather than a plain view, so it must be linked to this binding as
   * well as stored.
   */
  protected ProfileLikedFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EmptyStateBinding empty, RecyclerView list, ProgressBar progressBar,
      SwipeRefreshLayout refresh) {
    super(bindingComponent, root, localFieldCount);
    this.empty = empty;
    // setContainedBinding makes this binding the container of the included one, so the child's
    // rebinds are driven through this parent. It runs after the field is assigned so that the
    // stored reference is the one registered.
    setContainedBinding(this.empty);
    this.list = list;
    this.progressBar = progressBar;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable ProfileLikedViewModel viewModel);

  /**
   * Returns the model as stored by the subclass setter; it is null until one is set.
   */
  @Nullable
  public ProfileLikedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileLikedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileLikedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return (ProfileLikedFragBinding)DataBindingUtil.inflate(inflater, R.layout.profile_liked_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileLikedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileLikedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root has no layout params until the caller adds it
    // to a container.
    return (ProfileLikedFragBinding)DataBindingUtil.inflate(inflater, R.layout.profile_liked_frag, null, false, bindingComponent);
  }

  public static ProfileLikedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileLikedFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated profile_liked_frag layout for the cast to hold.
    return (ProfileLikedFragBinding)bind(bindingComponent, view, R.layout.profile_liked_frag);
  }
}
