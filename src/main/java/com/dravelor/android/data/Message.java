/*
 * Represents one chat message with a sender profile, text, date string, id, boolean state and an
 * optional MessageRequest for a swap proposal, plus two UI flags for error and expanded date. It
 * is parcelable and has a DIFF_CALLBACK keyed by id for list adapters; override refreshes an
 * existing object in place from a newer copy.
 */
package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;

public class Message implements Parcelable {

    /**
     * getId() is called on the old item before equals, so the old message needs a non-null id;
     * both callbacks compare ids only, so messages with equal ids are treated as unchanged.
     */
    public static DiffUtil.ItemCallback<Message> DIFF_CALLBACK = new DiffUtil.ItemCallback<Message>() {

        @Override
        public boolean areItemsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Message oldItem, @NonNull Message newItem) {
            return oldItem.getId().equals(newItem.getId());

        }
    };

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
    /**
     * mIsError is parcelled but mDateExpanded is not, so a message rebuilt from a Parcel always
     * starts with its date collapsed.
     */
    private boolean mIsError = false;
    private boolean mDateExpanded = false;

    private String mId;
    private Profile mProfile;
    private String mMessage;
    private String mDate;
    private MessageRequest mMessageRequest;

    private boolean mState;

    /**
     * The read order must mirror writeToParcel: id, profile, text, date, state, request, error.
     */
    protected Message(Parcel in) {
        mId = in.readString();
        mProfile = in.readParcelable(Profile.class.getClassLoader());
        mMessage = in.readString();
        mDate = in.readString();
        mState = in.readByte() != 0;
        // readParcelable returns null when null was written, so a message without a swap proposal
        // survives the round trip.
        mMessageRequest = in.readParcelable(MessageRequest.class.getClassLoader());
        mIsError = in.readByte() != 0;
    }

    public Message(String id, Profile profile, String message, String date, boolean state, MessageRequest messageRequest) {
        mId = id;
        mProfile = profile;
        mMessage = message;
        mDate = date;
        mState = state;
        mMessageRequest = messageRequest;
    }

    /**
     * Copies the six data fields from message but keeps this object's error and date-expanded
     * flags, so UI state survives a refresh.
     */
    public void override(Message message) {

        mId = message.getId();
        mProfile = message.getProfile();
        mMessage = message.getMessage();
        mDate = message.getDate();
        mState = message.isState();
        mMessageRequest = message.getMessageRequest();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile profile) {
        this.mProfile = profile;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public boolean isState() {
        return mState;
    }

    public void setState(boolean state) {
        this.mState = state;
    }

    public MessageRequest getMessageRequest() {
        return mMessageRequest;
    }

    public void setMessageRequest(MessageRequest messageRequest) {
        mMessageRequest = messageRequest;
    }

    public boolean isError() {
        return mIsError;
    }

    public void setError(boolean error) {
        mIsError = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mProfile, flags);
        dest.writeString(mMessage);
        dest.writeString(mDate);
        dest.writeByte((byte) (mState ? 1 : 0));
        dest.writeParcelable(mMessageRequest, flags);
        dest.writeByte((byte) (mIsError ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isDateExpanded() {
        return mDateExpanded;
    }

    public void setDateExpanded(boolean dateExpanded) {
        mDateExpanded = dateExpanded;
    }
}
