/*
 * Abstract binding for the auth_dialog layout: typed fields for its two MaterialButtons, overlay,
 * progress bar and two text views, plus two bindable variables, a click listener and an
 * AuthViewModel. The concrete subclass implements the setters so each assignment stores the field
 * and schedules a rebind, after which it wires button clicks to the listener and reads progress
 * state from the view model. The static inflate and bind overloads default to
 * DataBindingUtil.getDefaultComponent() when no component is given and reach DataBindingUtil with
 * R.layout.auth_dialog.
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
import com.dravelor.android.auth.AuthDialogClickListener;
import com.dravelor.android.auth.AuthViewModel;

public abstract class AuthDialogBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton btFb;
  @NonNull
  public final MaterialButton btGoogle;
  @NonNull
  public final FrameLayout flOverlay;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView tvDes;
  @NonNull
  public final TextView tvLogIn;
  @Bindable
  protected AuthDialogClickListener mListener;
  @Bindable
  protected AuthViewModel mViewModel;

  protected AuthDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btFb, MaterialButton btGoogle, FrameLayout flOverlay,
      ProgressBar progressBar, TextView tvDes, TextView tvLogIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFb = btFb;
    this.btGoogle = btGoogle;
    this.flOverlay = flOverlay;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvLogIn = tvLogIn;
  }
  /**
   * Replacing the listener needs no rewiring, because the click callbacks read mListener each time
   * a button is pressed.
   */
  public abstract void setListener(@Nullable AuthDialogClickListener listener);

  @Nullable
  public AuthDialogClickListener getListener() {
    return mListener;
  }

  /**
   * On the next rebind the subclass re-reads the progress flag from the new view model and moves
   * its change registration there.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AuthDialogBinding)android.databinding.DataBindingUtil
        .<AuthDialogBinding>inflate(inflater, R.layout.auth_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: no parent and attachToRoot false.
    return (AuthDialogBinding)android.databinding.DataBindingUtil.<AuthDialogBinding>inflate(inflater, R.layout.auth_dialog, null, false, bindingComponent);
  }
  public static AuthDialogBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AuthDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an auth_dialog layout, since the lookup is keyed by
    // R.layout.auth_dialog.
    return (AuthDialogBinding)bind(bindingComponent, view, R.layout.auth_dialog);
  }
}
