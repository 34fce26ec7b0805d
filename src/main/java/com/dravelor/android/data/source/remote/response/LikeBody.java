/*
 * Immutable request body carrying one swap id, which Gson serialises under the key id.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeBody implements Serializable{

    @SerializedName("id")
    private final long mSwapId;

    public LikeBody(long swapId) {
        mSwapId = swapId;
    }

    public long getSwapId() {
        return mSwapId;
    }
}
