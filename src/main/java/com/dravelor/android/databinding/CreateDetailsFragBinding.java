/*
 * Binds the create_details_frag layout's eighteen views to three variables: a CreateViewModel, a
 * CreateChipListener and a raw List of condition tags. The static inflate and bind factories all
 * resolve through DataBindingUtil with that one layout resource and cast the result to this type.
 * Each variable has a @Bindable protected field with a public getter here, and an abstract setter
 * that a subclass implements to store the value and schedule a rebind. The view references are
 * final and set only in the constructor.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.chip.ChipGroup;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.create.details.CreateChipListener;

import java.util.List;

public abstract class CreateDetailsFragBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgCondition;

  @NonNull
  public final ChipGroup cgTags;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextInputEditText etAddTag;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescriptionError;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsError;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final View vSectionCondition;

  @Bindable
  protected CreateViewModel mViewModel;

  /**
   * Handed by the subclass to CreateBindings.createTags together with the model's tag list.
   */
  @Bindable
  protected CreateChipListener mChipListener;

  /**
   * A raw List, so element types are not checked at compile time. The subclass passes it with the
   * model's condition to CreateBindings.createCondition.
   */
  @Bindable
  protected List mConditionTags;

  /**
   * Every view must be supplied non-null in this order; the subclass maps each one from its slot
   * in the bindings array.
   */
  protected CreateDetailsFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgCondition, ChipGroup cgTags, ConstraintLayout clRoot,
      View divider1, View divider2, View divider3, TextInputEditText etAddTag,
      TextInputEditText etDescription, TextInputEditText etTitle, ImageView ivAddTag,
      ImageView ivImage, NestedScrollView nsv, TextView tvCondition, TextView tvDescriptionError,
      TextView tvTags, TextView tvTagsError, TextView tvTitleError, View vSectionCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgCondition = cgCondition;
    this.cgTags = cgTags;
    this.clRoot = clRoot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etAddTag = etAddTag;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ivAddTag = ivAddTag;
    this.ivImage = ivImage;
    this.nsv = nsv;
    this.tvCondition = tvCondition;
    this.tvDescriptionError = tvDescriptionError;
    this.tvTags = tvTags;
    this.tvTagsError = tvTagsError;
    this.tvTitleError = tvTitleError;
    this.vSectionCondition = vSectionCondition;
  }

  /**
   * Implementations mark every model-driven part of the layout for refresh, because each value
   * shown is read from the model.
   */
  public abstract void setViewModel(@Nullable CreateViewModel viewModel);

  @Nullable
  public CreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener and request a rebind of the tag chips only; null is
   * accepted.
   */
  public abstract void setChipListener(@Nullable CreateChipListener chipListener);

  @Nullable
  public CreateChipListener getChipListener() {
    return mChipListener;
  }

  /**
   * Implementations store the list and request a rebind of the condition chips only; null is
   * accepted.
   */
  public abstract void setConditionTags(@Nullable List conditionTags);

  @Nullable
  public List getConditionTags() {
    // Returns the value last passed to setConditionTags, or null before the first call.
    return mConditionTags;
  }

  @NonNull
  public static CreateDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that DataBindingUtil's binding for create_details_frag extends this class.
    return (CreateDetailsFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_details_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CreateDetailsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateDetailsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the returned root is detached and takes no layout params from a
    // container.
    return (CreateDetailsFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.create_details_frag, null, false, bindingComponent);
  }

  public static CreateDetailsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateDetailsFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from create_details_frag through ViewDataBinding's static
    // bind.
    return (CreateDetailsFragBinding)bind(bindingComponent, view, R.layout.create_details_frag);
  }
}
