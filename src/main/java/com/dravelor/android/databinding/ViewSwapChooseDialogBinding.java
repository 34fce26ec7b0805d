/*
 * Declares the binding contract for the view_swap_choose_dialog layout: two buttons, a list, and
 * two text views, plus a SwapForListener and a ViewSwapViewModel variable. Every inflate and bind
 * overload passes R.layout.view_swap_choose_dialog to DataBindingUtil or ViewDataBinding.bind and
 * casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Setters are abstract so a subclass can record the change
 * and schedule a rebind, while getters return the stored fields.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.view_swap.ViewSwapViewModel;
import com.dravelor.android.view_swap.swap_for.SwapForListener;

public abstract class ViewSwapChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btTry;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shares the field name mListener with the activity binding but holds a SwapForListener, so the
   * two bindings take different listener types.
   */
  @Bindable
  protected SwapForListener mListener;

  @Bindable
  protected ViewSwapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects a subclass may register for change
   * tracking.
   */
  protected ViewSwapChooseDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btCancel, MaterialButton btTry, RecyclerView rvList,
      TextView tvErrorDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btTry = btTry;
    this.rvList = rvList;
    this.tvErrorDes = tvErrorDes;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass decides how a null listener is handled.
   */
  public abstract void setListener(@Nullable SwapForListener listener);

  @Nullable
  public ViewSwapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ViewSwapViewModel viewModel);

  @Nullable
  public SwapForListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewSwapChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwapChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewSwapChooseDialogBinding)DataBindingUtil.<ViewSwapChooseDialogBinding>inflate(inflater, R.layout.view_swap_choose_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSwapChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwapChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to add binding.getRoot()
    // to a dialog or container.
    return (ViewSwapChooseDialogBinding)DataBindingUtil.<ViewSwapChooseDialogBinding>inflate(inflater, R.layout.view_swap_choose_dialog, null, false, bindingComponent);
  }

  public static ViewSwapChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSwapChooseDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a hierarchy already inflated from view_swap_choose_dialog rather than inflating a new
    // one.
    return (ViewSwapChooseDialogBinding)bind(bindingComponent, view, R.layout.view_swap_choose_dialog);
  }
}
