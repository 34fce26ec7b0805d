/*
 * Gson model of the single has_messages flag. The flag is kept as a string rather than a boolean,
 * so isHasUnreadMessage returns raw text that callers must interpret, and null when the key is
 * missing.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageStateResponse implements Serializable{

    @SerializedName("has_messages")
    @Expose
    private String mHasUnreadMessage;

    public String isHasUnreadMessage() {
        return mHasUnreadMessage;
    }

    public void setHasUnreadMessage(String hasUnreadMessage) {
        mHasUnreadMessage = hasUnreadMessage;
    }
}
