/*
 * Models one inbox row: the sender's profile, the text, a date string, an id and a boolean state,
 * often built by copying a Message. DIFF_CALLBACK lets a list adapter match rows by id and decide
 * redraws through equals, which in turn relies on Profile.equals for the sender.
 */
package com.dravelor.android.data;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;

import java.util.Objects;

public class InboxMessage {



    /**
     * Objects.equals lets the id check tolerate null, so two null ids count as the same item.
     */
    public static DiffUtil.ItemCallback<InboxMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<InboxMessage>() {

        @Override
        public boolean areItemsTheSame(@NonNull InboxMessage oldItem, @NonNull InboxMessage newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull InboxMessage oldItem, @NonNull InboxMessage newItem) {
            // Id, profile, text, date and state are all compared through equals.
            return oldItem.equals(newItem);

        }
    };
    private Profile mProfile;
    private String mMessage;
    private String mDate;
    private String mId;
    private boolean mState;

    public InboxMessage(String id, Profile profile, String message, String date, boolean state) {
        mId = id;
        mProfile = profile;
        mMessage = message;
        mDate = date;
        mState = state;
    }

    /**
     * Copies five fields from the Message and leaves out its request, error and date-expanded
     * flags; the Profile reference is shared, so edits to that profile show in both objects.
     */
    public InboxMessage(Message message){
        mId = message.getId();
        mProfile = message.getProfile();
        mMessage = message.getMessage();
        mDate = message.getDate();
        mState = message.isState();
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile profile) {
        mProfile = profile;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public boolean getState() {
        return mState;
    }

    public void setState(boolean state) {
        mState = state;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InboxMessage message = (InboxMessage) obj;

        // mProfile is dereferenced directly, so the receiver must have a non-null profile; the
        // other fields go through Objects.equals and may be null. The boolean state is boxed for
        // the comparison.
        if (!Objects.equals(this.mId, message.getId()) ||
                !Objects.equals(this.mDate, message.getDate()) ||
                !(this.mProfile.equals(message.getProfile())) ||
                !Objects.equals(this.mMessage, message.getMessage()) ||
                !Objects.equals(this.mState, message.getState()))
            return false;

        return true;
    }
}
