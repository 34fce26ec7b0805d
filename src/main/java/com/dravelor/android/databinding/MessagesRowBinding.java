/*
 * Base type for the messages_row layout binding: it exposes the three bound views and holds the
 * four bindable variables. Its static inflate and bind helpers create or attach the concrete
 * binding through DataBindingUtil and cast the result. The setters are abstract and are
 * implemented by the concrete binding, while the getters return the stored fields.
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
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.messages.MessagesListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessagesRowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * Bindable fields are written by the concrete setters and returned by the getters; all four may
   * be null.
   */
  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mPreviousDate;

  @Bindable
  protected Boolean mIsPreviousMessageSameProfile;

  @Bindable
  protected MessagesListener mListener;

  /**
   * The views are passed in already found in the inflated layout; the local field count tells the
   * base class how many observable fields it may watch.
   */
  protected MessagesRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProfileImage, TextView tvDate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImage = ivProfileImage;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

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
  public static MessagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the app's default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that inflating R.layout.messages_row produces a MessagesRowBinding.
    return (MessagesRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.messages_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return (MessagesRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.messages_row, null, false, bindingComponent);
  }

  public static MessagesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessagesRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an already inflated view that must come from messages_row.
    return (MessagesRowBinding)bind(bindingComponent, view, R.layout.messages_row);
  }
}
