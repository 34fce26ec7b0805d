/*
 * Typed handle over the profile_swapped_frag layout. It exposes the list, progress bar,
 * swipe-refresh container and the included empty_state binding as final fields, and it carries a
 * ProfileSwappedViewModel. The static inflate and bind methods give the layout id to the data
 * binding library, which builds the concrete subclass and supplies the located views and the child
 * binding to the protected constructor. There the child binding is registered as contained, so its
 * rebind requests are routed through this binding instead of running separately.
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
import com.dravelor.android.profile.swapped.ProfileSwappedViewModel;

public abstract class ProfileSwappedFragBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Bindable view model; it stays null until the subclass's setViewModel is called.
   */
  @Bindable
  protected ProfileSwappedViewModel mViewModel;

  /**
   * Receives views already located in the tree, plus the nested empty-state binding, which is one
   * of the observed local fields.
   */
  protected ProfileSwappedFragBinding(DataBindingComponent bindingComponent, View root,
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
   * Whether assigning the model triggers any view update is left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProfileSwappedViewModel viewModel);

  @Nullable
  public ProfileSwappedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSwappedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSwappedFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout named by the id; the cast narrows the generic result to
    // this type.
    return (ProfileSwappedFragBinding)DataBindingUtil.<ProfileSwappedFragBinding>inflate(inflater, R.layout.profile_swapped_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileSwappedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileSwappedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated without a parent, so it has no parent layout params and must be
    // attached by the caller.
    return (ProfileSwappedFragBinding)DataBindingUtil.<ProfileSwappedFragBinding>inflate(inflater, R.layout.profile_swapped_frag, null, false, bindingComponent);
  }

  public static ProfileSwappedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileSwappedFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view that came from profile_swapped_frag rather than inflating a new one.
    return (ProfileSwappedFragBinding)bind(bindingComponent, view, R.layout.profile_swapped_frag);
  }
}
