/*
 * Declares the binding for the tutorial_act layout. It exposes the layout's back and next buttons
 * and its container frame as final fields, assigned once in the constructor. It declares no
 * variables. The static inflate and bind methods create the binding, or look it up for an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravelor.android.R;

public abstract class TutorialActBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes in the views it found in the layout; the fields are never reassigned
   * afterwards.
   */
  protected TutorialActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btBack, MaterialButton btNext, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.container = container;
  }

  @NonNull
  public static TutorialActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates tutorial_act and returns its binding. The root view is added to root only when
    // attachToRoot is true.
    return DataBindingUtil.<TutorialActBinding>inflate(inflater, R.layout.tutorial_act, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static TutorialActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching; the caller adds the returned root view.
    return DataBindingUtil.<TutorialActBinding>inflate(inflater, R.layout.tutorial_act, null,
        false, bindingComponent);
  }

  public static TutorialActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from tutorial_act.
    return (TutorialActBinding) bind(bindingComponent, view, R.layout.tutorial_act);
  }
}
