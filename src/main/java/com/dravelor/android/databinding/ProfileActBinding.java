/*
 * Typed view handle for the profile_act layout. It exposes the collapsing toolbar, pager, tab
 * layout, toolbar and create-swap text as final fields and holds one bindable ProfileViewModel
 * whose setter is abstract. Every static inflate and bind overload resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.profile_act and casts the result.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.profile.ProfileViewModel;

public abstract class ProfileActBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctProfile;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final TextView tvCreateSwap;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * localFieldCount comes from the subclass and sets how many observable fields ViewDataBinding
   * can track for this layout.
   */
  protected ProfileActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CollapsingToolbarLayout ctProfile, ViewPager pager, TabLayout tabLayout,
      Toolbar toolbarProfile, TextView tvCreateSwap) {
    super(bindingComponent, root, localFieldCount);
    this.ctProfile = ctProfile;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarProfile = toolbarProfile;
    this.tvCreateSwap = tvCreateSwap;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns mViewModel as the subclass setter stored it; it is null until a model is set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return (ProfileActBinding)DataBindingUtil.inflate(inflater, R.layout.profile_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return (ProfileActBinding)DataBindingUtil.inflate(inflater, R.layout.profile_act, null, false, bindingComponent);
  }

  public static ProfileActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view is the root of an inflated profile_act layout.
    return (ProfileActBinding)bind(bindingComponent, view, R.layout.profile_act);
  }
}
