package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chat message to the conversation partner. The user id is the recipient's.
 */
public class MessageSendBody implements Serializable {
    @SerializedName("to_user_id")
    private final String mUserId;
    @SerializedName("message")
    private final String mMessage;

    public MessageSendBody(String userId, String message) {
        mUserId = userId;
        mMessage = message;
    }
}
