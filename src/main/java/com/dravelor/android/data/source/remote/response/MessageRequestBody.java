/*
 * Request body linking two swaps and a user, serialised as from_swapp_id, to_user_id and
 * to_swapp_id. The two swap ids are primitive longs, so an unset id goes out as 0 rather than
 * being left out. A null user id, by contrast, is omitted under Gson's default settings.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageRequestBody implements Serializable{

    @SerializedName("from_swapp_id")
    private long mFromSwapId;
    @SerializedName("to_user_id")
    private String mToUserId;
    @SerializedName("to_swapp_id")
    private long mToSwapId;

    public MessageRequestBody(long fromSwapId, String toUserId, long toSwapId) {
        mFromSwapId = fromSwapId;
        mToUserId = toUserId;
        mToSwapId = toSwapId;
    }

    public long getFromSwapId() {
        return mFromSwapId;
    }

    public void setFromSwapId(long fromSwapId) {
        mFromSwapId = fromSwapId;
    }

    public String getToUserId() {
        return mToUserId;
    }

    public void setToUserId(String toUserId) {
        mToUserId = toUserId;
    }

    public long getToSwapId() {
        return mToSwapId;
    }

    public void setToSwapId(long toSwapId) {
        mToSwapId = toSwapId;
    }
}
