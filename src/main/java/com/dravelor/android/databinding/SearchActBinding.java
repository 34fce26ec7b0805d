/*
 * Typed handle over the search_act layout, with final fields for the search button row, the root
 * coordinator, a content container and the text input. It declares no data variables, so it gives
 * only typed access to views. The static inflate and bind methods pass the layout id to the data
 * binding library, which creates the concrete subclass and supplies the located views to the
 * protected constructor.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dravelor.android.R;

public abstract class SearchActBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btSearch;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText etInput;

  /**
   * Views arrive already located; the constructor only stores them.
   */
  protected SearchActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout btSearch, CoordinatorLayout clRoot, FrameLayout container,
      TextInputEditText etInput) {
    super(bindingComponent, root, localFieldCount);
    this.btSearch = btSearch;
    this.clRoot = clRoot;
    this.container = container;
    this.etInput = etInput;
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides what DataBindingUtil inflates; the cast narrows its generic result to
    // this type.
    return (SearchActBinding)DataBindingUtil.<SearchActBinding>inflate(inflater, R.layout.search_act, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the root to a container and
    // it gets no parent layout params until then.
    return (SearchActBinding)DataBindingUtil.<SearchActBinding>inflate(inflater, R.layout.search_act, null, false, bindingComponent);
  }

  public static SearchActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from search_act instead of creating a new one.
    return (SearchActBinding)bind(bindingComponent, view, R.layout.search_act);
  }
}
