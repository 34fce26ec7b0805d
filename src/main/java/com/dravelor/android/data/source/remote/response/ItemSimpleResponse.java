package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the user's own items in short form, keyed like ItemResponse.
 */
public class ItemSimpleResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private long mId;
    @SerializedName("title")
    @Expose
    private String mTitle;

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
