package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Tag as received, inside items and from tags/suggest. "count" is the number of items carrying
 * the tag; "image" may be null.
 */
public class TagResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private long mId;
    @SerializedName("name")
    @Expose
    private String mName;
    @SerializedName("image")
    @Expose
    private String mImage;
    @SerializedName("count")
    @Expose
    private int mCount;

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public int getCount() {
        return mCount;
    }
}
