package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a swap request: the id of the message carrying the request, and "ACCEPTED" or
 * "DECLINED".
 */
public class MessageAcceptanceBody implements Serializable {
    @SerializedName("message_id")
    private final String mRequestId;
    @SerializedName("request_state")
    private final String mStatus;

    public MessageAcceptanceBody(String requestId, String status) {
        mRequestId = requestId;
        mStatus = status;
    }
}
