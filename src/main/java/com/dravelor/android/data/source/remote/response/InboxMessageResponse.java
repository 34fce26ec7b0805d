/*
 * Gson model of one inbox conversation, holding its id, a user profile, the last message text, its
 * date and its state, read from the keys id, user, last_message, date and state. Date and state
 * stay raw strings, so any parsing or comparison is left to the caller; the setters only replace
 * fields.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InboxMessageResponse implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("user")
    private ProfileResponse mProfile;
    @SerializedName("last_message")
    private String mMessage;
    @SerializedName("date")
    private String mDate;
    @SerializedName("state")
    private String mState;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public ProfileResponse getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileResponse mProfile) {
        this.mProfile = mProfile;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
    }
}
