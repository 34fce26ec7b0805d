/*
 * Binds the create_for_frag layout to five views and two variables: a CreateViewModel and a
 * CreateChipListener. Both variables are @Bindable protected fields with public getters here and
 * abstract setters for a subclass to implement. The inflate overloads and bind factories route
 * through DataBindingUtil with that layout resource, using the default component when none is
 * given, and cast the result to this type.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.create.details.CreateChipListener;

public abstract class CreateForFragBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final TextInputEditText etAddTag;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsError;

  /**
   * Written only through a subclass's setViewModel; read back unchanged by getViewModel.
   */
  @Bindable
  protected CreateViewModel mViewModel;

  /**
   * Written only through a subclass's setChipListener; null is a permitted value.
   */
  @Bindable
  protected CreateChipListener mChipListener;

  /**
   * Views must be passed resolved and in this order; _localFieldCount sizes the observable slots a
   * subclass may register.
   */
  protected CreateForFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgTags, TextInputEditText etAddTag, ImageView ivAddTag,
      TextView tvTags, TextView tvTagsError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgTags = cgTags;
    this.etAddTag = etAddTag;
    this.ivAddTag = ivAddTag;
    this.tvTags = tvTags;
    this.tvTagsError = tvTagsError;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CreateViewModel viewModel);

  @Nullable
  public CreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setChipListener(@Nullable CreateChipListener chipListener);

  @Nullable
  public CreateChipListener getChipListener() {
    return mChipListener;
  }

  @NonNull
  public static CreateForFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateForFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that the binding DataBindingUtil builds for create_for_frag extends this
    // class.
    return (CreateForFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_for_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CreateForFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateForFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return (CreateForFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_for_frag, null, false, bindingComponent);
  }

  public static CreateForFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateForFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated create_for_frag view through ViewDataBinding's static bind instead
    // of inflating.
    return (CreateForFragBinding)bind(bindingComponent, view, R.layout.create_for_frag);
  }
}
