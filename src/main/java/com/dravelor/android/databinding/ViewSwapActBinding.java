/*
 * Declares the binding contract for the view_swap_act layout: it holds the six views a concrete
 * subclass resolves from the inflated hierarchy, plus the listener and view model variables that
 * drive them. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.view_swap_act, and the result is cast to this type. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). Setters are abstract so
 * the subclass can mark dirty state and schedule a rebind, while getters just return the stored
 * fields.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.view_swap.ViewSwapListener;
import com.dravelor.android.view_swap.ViewSwapViewModel;

public abstract class ViewSwapActBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flCreateSwap;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateSwap;

  /**
   * Read by the subclass only when a click arrives, so swapping the listener takes effect on the
   * next click without any view being rewritten.
   */
  @Bindable
  protected ViewSwapListener mListener;

  @Bindable
  protected ViewSwapViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking; the implementation passes 1, for the view model's mItem.
   */
  protected ViewSwapActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, FrameLayout container,
      FrameLayout flCreateSwap, ImageView ivImage, Toolbar toolbar, TextView tvCreateSwap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.flCreateSwap = flCreateSwap;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvCreateSwap = tvCreateSwap;
  }

  /**
   * Null is accepted; with no listener, clicks on the bound views do nothing.
   */
  public abstract void setListener(@Nullable ViewSwapListener listener);

  @Nullable
  public ViewSwapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; the bound image and text then fall back to a null URL and "0 Images", and
   * the create-swap frame is visible.
   */
  public abstract void setViewModel(@Nullable ViewSwapViewModel viewModel);

  @Nullable
  public ViewSwapListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewSwapActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwapActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated hierarchy is added to root; either way root supplies
    // the layout params.
    return (ViewSwapActBinding)DataBindingUtil.<ViewSwapActBinding>inflate(inflater, R.layout.view_swap_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSwapActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwapActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // itself.
    return (ViewSwapActBinding)DataBindingUtil.<ViewSwapActBinding>inflate(inflater, R.layout.view_swap_act, null, false, bindingComponent);
  }

  public static ViewSwapActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSwapActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a hierarchy already inflated from view_swap_act instead of inflating a new one.
    return (ViewSwapActBinding)bind(bindingComponent, view, R.layout.view_swap_act);
  }
}
