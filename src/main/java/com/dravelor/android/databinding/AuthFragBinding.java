/*
 * Abstract binding for the auth_frag layout: typed fields for its three MaterialButtons, a divider
 * view, an overlay, a progress bar and four text views, plus two bindable variables, an
 * AuthClickListener and an AuthViewModel. The two setters are left abstract for a concrete
 * subclass, while the getters return the protected fields directly. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.auth_frag, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from that
 * layout.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.auth.AuthClickListener;
import com.dravelor.android.auth.AuthViewModel;

public abstract class AuthFragBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btFb;
  @NonNull
  public final MaterialButton btGoogle;
  @NonNull
  public final MaterialButton btSkip;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final FrameLayout flOverlay;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvAppName;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvPolicy;
  @NonNull
  public final TextView tvPolicy2;
  @Bindable
  protected AuthClickListener mListener;
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Views arrive in the order the concrete subclass passes them; each is stored once in a final
   * field and never reassigned.
   */
  protected AuthFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btFb, MaterialButton btGoogle, MaterialButton btSkip,
      View divider, FrameLayout flOverlay, ProgressBar progressBar, TextView tvAppName,
      TextView tvDescription, TextView tvPolicy, TextView tvPolicy2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFb = btFb;
    this.btGoogle = btGoogle;
    this.btSkip = btSkip;
    this.divider = divider;
    this.flOverlay = flOverlay;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvDescription = tvDescription;
    this.tvPolicy = tvPolicy;
    this.tvPolicy2 = tvPolicy2;
  }
  /**
   * Left abstract, so how a new listener reaches the views is decided by the concrete subclass;
   * getListener sees it only if that setter assigns mListener.
   */
  public abstract void setListener(@Nullable AuthClickListener listener);

  @Nullable
  public AuthClickListener getListener() {
    return mListener;
  }

  /**
   * Left abstract like setListener; getViewModel sees the value only if the implementation assigns
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AuthFragBinding)android.databinding.DataBindingUtil
        .<AuthFragBinding>inflate(inflater, R.layout.auth_frag, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AuthFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to its
    // container.
    return (AuthFragBinding)android.databinding.DataBindingUtil.<AuthFragBinding>inflate(inflater, R.layout.auth_frag, null, false, bindingComponent);
  }
  public static AuthFragBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AuthFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an auth_frag layout, since the lookup is keyed by
    // R.layout.auth_frag.
    return (AuthFragBinding)bind(bindingComponent, view, R.layout.auth_frag);
  }
}
