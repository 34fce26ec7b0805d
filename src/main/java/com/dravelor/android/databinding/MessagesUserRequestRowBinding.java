/*
 * Abstract base for the user-request message row: it holds the laid-out views as public final
 * fields and keeps four bindable variables. A subclass supplies the setters and the view updates.
 * The static inflate and bind methods are the entry points; each goes through DataBindingUtil with
 * R.layout.messages_user_request_row, which produces the concrete binding. Callers set the
 * variables on the returned object afterwards.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.messages.MessagesListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessagesUserRequestRowBinding extends ViewDataBinding {
  /**
   * The views reach the constructor already cast from the array that mapBindings builds in the
   * subclass, and they cannot be reassigned.
   */
  @NonNull
  public final MaterialCardView cvProfileSwapImage;

  @NonNull
  public final MaterialCardView cvUserSwapImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final CircleImageView ivProfileImageProfile;

  @NonNull
  public final ImageView ivProfileSwapImage;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ImageView ivUserSwapImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass turns null into false before choosing the padding and background.
   */
  @Bindable
  protected Boolean mIsPreviousMessageSameProfile;

  /**
   * Read only when a click arrives; while it is null, clicks on the row do nothing.
   */
  @Bindable
  protected MessagesListener mListener;

  /**
   * Every shown value is derived from it: the error flag, the date, the request state and both
   * swapped items.
   */
  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mPreviousDate;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected MessagesUserRequestRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvProfileSwapImage, MaterialCardView cvUserSwapImage, Guideline guideline,
      ImageView ivError, CircleImageView ivProfileImageProfile, ImageView ivProfileSwapImage,
      CircleImageView ivUserImage, ImageView ivUserSwapImage, TextView tvDate, TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfileSwapImage = cvProfileSwapImage;
    this.cvUserSwapImage = cvUserSwapImage;
    this.guideline = guideline;
    this.ivError = ivError;
    this.ivProfileImageProfile = ivProfileImageProfile;
    this.ivProfileSwapImage = ivProfileSwapImage;
    this.ivUserImage = ivUserImage;
    this.ivUserSwapImage = ivUserSwapImage;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the message, marks it dirty and schedules a rebind; getMessage returns the
   * stored reference.
   */
  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setPreviousDate(@Nullable String PreviousDate);

  @Nullable
  public String getPreviousDate() {
    return mPreviousDate;
  }

  public abstract void setIsPreviousMessageSameProfile(@Nullable Boolean IsPreviousMessageSameProfile);

  @Nullable
  public Boolean getIsPreviousMessageSameProfile() {
    return mIsPreviousMessageSameProfile;
  }

  public abstract void setListener(@Nullable MessagesListener Listener);

  @Nullable
  public MessagesListener getListener() {
    return mListener;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static MessagesUserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesUserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the concrete binding class from the layout id.
    return (MessagesUserRequestRowBinding)DataBindingUtil.<MessagesUserRequestRowBinding>inflate(inflater, R.layout.messages_user_request_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessagesUserRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesUserRequestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row's root layout params are not resolved against a
    // container.
    return (MessagesUserRequestRowBinding)DataBindingUtil.<MessagesUserRequestRowBinding>inflate(inflater, R.layout.messages_user_request_row, null, false, bindingComponent);
  }

  public static MessagesUserRequestRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessagesUserRequestRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from messages_user_request_row, since the layout id selects the binding
    // class.
    return (MessagesUserRequestRowBinding)bind(bindingComponent, view, R.layout.messages_user_request_row);
  }
}
