/*
 * Gson model of one message in a conversation: its id, a profile under user, the text under
 * message, a date and a state, plus an optional swap request under request_swapp. The nested
 * MessageRequestResponse holds the two items the request concerns as full ItemResponse objects
 * under swap_this and swap_for. It also keeps the request's own state under request_state,
 * separate from the message's state.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageResponse implements Serializable {

    @SerializedName("id")
    private String mId;
    @SerializedName("user")
    private ProfileResponse mProfile;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("date")
    private String mDate;
    @SerializedName("state")
    private String mState;
    /**
     * When request_swapp is absent from the JSON, Gson leaves this field null, so callers must
     * check it before reading the nested items.
     */
    @SerializedName("request_swapp")
    private MessageRequestResponse mMessagesRequestResponse;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public ProfileResponse getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileResponse profile) {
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

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public MessageRequestResponse getMessagesRequestResponse() {
        return mMessagesRequestResponse;
    }

    public void setMessagesRequestResponse(MessageRequestResponse messagesRequestResponse) {
        mMessagesRequestResponse = messagesRequestResponse;
    }

    /**
     * As a non-static inner class, code that creates one with new needs an enclosing
     * MessageResponse instance.
     */
    public class MessageRequestResponse implements Serializable {

        @SerializedName("swap_this")
        private ItemResponse mSwapThis;
        @SerializedName("swap_for")
        private ItemResponse mSwapFor;
        @SerializedName("request_state")
        private String mState;

        public ItemResponse getSwapThis() {
            return mSwapThis;
        }

        public void setSwapThis(ItemResponse swapThis) {
            mSwapThis = swapThis;
        }

        public ItemResponse getSwapFor() {
            return mSwapFor;
        }

        public void setSwapFor(ItemResponse swapFor) {
            mSwapFor = swapFor;
        }

        public String getState() {
            return mState;
        }

        public void setState(String state) {
            mState = state;
        }
    }
}
