/*
 * Typed view handle for the messages_user_row layout. It exposes the four row views as final
 * fields and holds four bindable variables: the message, the previous date, the same-profile flag
 * and the click listener. Their setters are abstract, so a concrete subclass decides how each
 * value reaches the views. Every static inflate and bind overload ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.messages_user_row and casts the result to this type.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.messages.MessagesListener;

public abstract class MessagesUserRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mPreviousDate;

  @Bindable
  protected Boolean mIsPreviousMessageSameProfile;

  @Bindable
  protected MessagesListener mListener;

  /**
   * The view arguments are stored as given, and localFieldCount is passed up to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected MessagesUserRowBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivError, LinearLayout llMessage, TextView tvDate,
      TextView tvMessage) {
    super(bindingComponent, root, localFieldCount);
    this.ivError = ivError;
    this.llMessage = llMessage;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  /**
   * The getters return the protected fields directly, so they only reflect a value if the subclass
   * setter stores it there.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setPreviousDate(@Nullable String previousDate);

  @Nullable
  public String getPreviousDate() {
    return mPreviousDate;
  }

  public abstract void setIsPreviousMessageSameProfile(@Nullable Boolean isPreviousMessageSameProfile);

  @Nullable
  public Boolean getIsPreviousMessageSameProfile() {
    return mIsPreviousMessageSameProfile;
  }

  public abstract void setListener(@Nullable MessagesListener listener);

  @Nullable
  public MessagesListener getListener() {
    return mListener;
  }

  @NonNull
  public static MessagesUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout resolving to a subclass of this type. With attachToRoot false
    // the row is not added to root, but root still supplies its layout params.
    return (MessagesUserRowBinding)DataBindingUtil.inflate(inflater, R.layout.messages_user_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessagesUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the row gets no layout params from a
    // parent until the caller adds it somewhere.
    return (MessagesUserRowBinding)DataBindingUtil.inflate(inflater, R.layout.messages_user_row, null, false, bindingComponent);
  }

  public static MessagesUserRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessagesUserRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated messages_user_row layout for the cast to hold.
    return (MessagesUserRowBinding)bind(bindingComponent, view, R.layout.messages_user_row);
  }
}
