/*
 * Abstract binding for the auth_act layout that exposes its single FrameLayout container and
 * static factories. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and all of them reach DataBindingUtil.inflate with
 * R.layout.auth_act; bind wraps a view already inflated from that layout. No bindable variables
 * are declared, so the binding only gives typed access to the container.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;

public abstract class AuthActBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected AuthActBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
  @NonNull
  public static AuthActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AuthActBinding)android.databinding.DataBindingUtil
        .<AuthActBinding>inflate(inflater, R.layout.auth_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AuthActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false: the caller is responsible for attaching the returned
    // root.
    return (AuthActBinding)android.databinding.DataBindingUtil.<AuthActBinding>inflate(inflater, R.layout.auth_act, null, false, bindingComponent);
  }
  public static AuthActBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AuthActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an auth_act layout, since the lookup is keyed by
    // R.layout.auth_act.
    return (AuthActBinding)bind(bindingComponent, view, R.layout.auth_act);
  }
}
