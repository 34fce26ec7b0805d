package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Item image as received: the same keys as an upload result ("path", "height", "width"), here
 * with numeric sizes.
 */
public class ImageResponse implements Serializable {

    @SerializedName("path")
    @Expose
    private String mImageUrl;
    @SerializedName("height")
    @Expose
    private int mHeight;
    @SerializedName("width")
    @Expose
    private int mWidth;

    public String getImageUrl() {
        return mImageUrl;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
