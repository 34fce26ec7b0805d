/*
 * Abstract binding for the action_act layout: it holds typed references to the image, Lottie
 * animation and title views plus a bindable title string, and offers static inflate and bind
 * factories. Every inflate overload ends in DataBindingUtil.inflate with R.layout.action_act, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setTitle so that storing the title also schedules a rebind, while getTitle
 * only reads the stored field.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravelor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActionActBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CircleImageView image;
  @NonNull
  public final LottieAnimationView lottie;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  protected String mTitle;

  protected ActionActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView image, LottieAnimationView lottie,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lottie = lottie;
    this.tvTitle = tvTitle;
  }
  /**
   * The implementation stores the value in mTitle and requests a rebind; null is accepted and
   * passed on to the TextView.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActionActBinding)android.databinding.DataBindingUtil
        .<ActionActBinding>inflate(inflater, R.layout.action_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container and the caller must add it.
    return (ActionActBinding)android.databinding.DataBindingUtil.<ActionActBinding>inflate(inflater, R.layout.action_act, null, false, bindingComponent);
  }
  public static ActionActBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActionActBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating; the view must come from the
    // action_act layout.
    return (ActionActBinding)bind(bindingComponent, view, R.layout.action_act);
  }
}
