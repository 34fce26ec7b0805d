/*
 * Gives typed access to the views of the messages_request_row layout. It holds four bindable
 * values: a Message, a MessagesListener, a previous-date string and a Boolean for whether the
 * previous message came from the same profile. Callers get an instance through the static inflate
 * or bind methods, which pass R.layout.messages_request_row to DataBindingUtil or
 * ViewDataBinding.bind and cast the result. The view fields are set once in the protected
 * constructor. The four setters are abstract and left to a subclass, while the getters return the
 * stored values as they are.
 */
package com.dravelor.android.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.design.button.MaterialButton;
import android.support.design.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.messages.MessagesListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MessagesRequestRowBinding extends android.databinding.ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false; code that unboxes it must
     * handle null.
     */
    @Bindable
    protected Boolean mIsPreviousMessageSameProfile;
    /**
     * Holds the MessagesListener given to setListener, or null until one is set.
     */
    @Bindable
    protected MessagesListener mListener;
    /**
     * Stays null until setMessage is called.
     */
    @Bindable
    protected Message mMessage;
    /**
     * Stored as passed to setPreviousDate, null included.
     */
    @Bindable
    protected String mPreviousDate;
    @NonNull
    public final MaterialButton btAccept;
    @NonNull
    public final MaterialButton btDecline;
    @NonNull
    public final MaterialCardView cvProfileSwapImage;
    @NonNull
    public final MaterialCardView cvUserSwapImage;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group gButtons;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final CircleImageView ivProfileImageProfile;
    @NonNull
    public final ImageView ivProfileSwapImage;
    @NonNull
    public final CircleImageView ivUserImage;
    @NonNull
    public final ImageView ivUserSwapImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the fifteen views in the order the subclass passes them. The parameter order must
     * match that call, because several arguments share a type, such as the three CircleImageViews
     * and the two MaterialButtons.
     */
    protected MessagesRequestRowBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , MaterialButton btAccept
            , MaterialButton btDecline
            , MaterialCardView cvProfileSwapImage
            , MaterialCardView cvUserSwapImage
            , Group gButtons
            , Guideline guideline
            , CircleImageView ivProfileImage
            , CircleImageView ivProfileImageProfile
            , ImageView ivProfileSwapImage
            , CircleImageView ivUserImage
            , ImageView ivUserSwapImage
            , ProgressBar progressBar
            , TextView tvDate
            , TextView tvDes
            , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btAccept = btAccept;
        this.btDecline = btDecline;
        this.cvProfileSwapImage = cvProfileSwapImage;
        this.cvUserSwapImage = cvUserSwapImage;
        this.gButtons = gButtons;
        this.guideline = guideline;
        this.ivProfileImage = ivProfileImage;
        this.ivProfileImageProfile = ivProfileImageProfile;
        this.ivProfileSwapImage = ivProfileSwapImage;
        this.ivUserImage = ivUserImage;
        this.ivUserSwapImage = ivUserSwapImage;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    /**
     * Each of the four setters is implemented by the subclass, and all accept null.
     */
    public abstract void setIsPreviousMessageSameProfile(@Nullable Boolean isPreviousMessageSameProfile);
    public abstract void setListener(@Nullable MessagesListener listener);
    public abstract void setMessage(@Nullable Message message);
    public abstract void setPreviousDate(@Nullable String previousDate);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @Nullable
    public String getPreviousDate() {
        return mPreviousDate;
    }

    @Nullable
    public java.lang.Boolean getIsPreviousMessageSameProfile() {
        return mIsPreviousMessageSameProfile;
    }

    @Nullable
    public MessagesListener getListener() {
        return mListener;
    }

    @NonNull
    public static MessagesRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component; with attachToRoot true the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.messages_request_row maps to this binding type.
        return (MessagesRequestRowBinding) android.databinding.DataBindingUtil.<MessagesRequestRowBinding>inflate(inflater, R.layout.messages_request_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessagesRequestRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessagesRequestRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return (MessagesRequestRowBinding) android.databinding.DataBindingUtil.<MessagesRequestRowBinding>inflate(inflater, R.layout.messages_request_row, null, false, bindingComponent);
    }

    public static MessagesRequestRowBinding bind(@NonNull android.view.View view) {
        // Uses the default component to wrap an existing row view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessagesRequestRowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over an existing messages_request_row view instead of inflating one.
        return (MessagesRequestRowBinding)bind(bindingComponent, view, R.layout.messages_request_row);
    }
}
