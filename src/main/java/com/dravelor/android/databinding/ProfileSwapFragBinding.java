/*
 * Typed handle over the profile_swap_frag layout that exposes the list, progress bar,
 * swipe-refresh container and the binding of the included empty_state layout as final fields. It
 * also carries a ProfileSwapViewModel. The static inflate and bind methods pass the layout id to
 * the data binding library, which creates the concrete subclass and feeds the located views and
 * the child binding into the protected constructor. The constructor registers the child binding as
 * contained, so the child's rebind requests go through this binding.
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
import com.dravelor.android.profile.swap.ProfileSwapViewModel;

public abstract class ProfileSwapFragBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Bindable view model, null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected ProfileSwapViewModel mViewModel;

  /**
   * localFieldCount counts the observed fields, which here include the nested empty-state binding
   * passed in alongside the plain views.
   */
  protected ProfileSwapFragBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EmptyStateBinding empty, RecyclerView list, ProgressBar progressBar,
      SwipeRefreshLayout refresh) {
    super(bindingComponent, root, localFieldCount);
    this.empty = empty;
    setContainedBinding(this.empty);
    this.list = list;
    this.progressBar = progressBar;
    this.refresh = refresh;
  }

  /**
   * The subclass decides whether storing the model also marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileSwapViewModel viewModel);

  @Nullable
  public ProfileSwapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSwapFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSwapFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which layout to inflate; the cast narrows its generic
    // result to this type.
    return (ProfileSwapFragBinding)DataBindingUtil.<ProfileSwapFragBinding>inflate(inflater, R.layout.profile_swap_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileSwapFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSwapFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a root with no parent and no parent layout params; the caller must attach it itself.
    return (ProfileSwapFragBinding)DataBindingUtil.<ProfileSwapFragBinding>inflate(inflater, R.layout.profile_swap_frag, null, false, bindingComponent);
  }

  public static ProfileSwapFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileSwapFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from profile_swap_frag instead of inflating a fresh one.
    return (ProfileSwapFragBinding)bind(bindingComponent, view, R.layout.profile_swap_frag);
  }
}
