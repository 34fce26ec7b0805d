/*
 * Binds the create_compleated_frag layout to five views and one CreateViewModel variable. Every
 * inflate and bind factory goes through DataBindingUtil with that layout resource and casts the
 * result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed in the constructor, while
 * mViewModel is written only by a subclass's setViewModel and read back through getViewModel.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;

public abstract class CreateCompleatedFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btDone;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected CreateViewModel mViewModel;

  /**
   * The views must already be resolved from the inflated hierarchy. _localFieldCount tells the
   * base class how many observable slots a subclass may register listeners in.
   */
  protected CreateCompleatedFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btDone, TextView btShare, ImageView ivImage, TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.btShare = btShare;
    this.ivImage = ivImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is allowed and
   * clears what the layout shows from it.
   */
  public abstract void setViewModel(@Nullable CreateViewModel viewModel);

  @Nullable
  public CreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateCompleatedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateCompleatedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the binding DataBindingUtil builds for this layout resource is a
    // subclass of this type.
    return (CreateCompleatedFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_compleated_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CreateCompleatedFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateCompleatedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root view detached,
    // and no parent supplies its layout params.
    return (CreateCompleatedFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_compleated_frag, null, false, bindingComponent);
  }

  public static CreateCompleatedFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateCompleatedFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind on a view already inflated from this layout, rather than
    // inflating a new one.
    return (CreateCompleatedFragBinding)bind(bindingComponent, view, R.layout.create_compleated_frag);
  }
}
