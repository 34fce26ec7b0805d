/*
 * Holds an uploaded image's path, height and width, which Gson maps from the keys path, height and
 * width. The no-argument constructor lets Gson build it, and the three-argument one lets code
 * create it directly. Height and width are kept as strings, not numbers, and CreateSwapBody sends
 * a list of these as its images.
 */
package com.dravelor.android.data.source.remote.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadResponse implements Serializable{

    @SerializedName("path")
    private String mPath;
    @SerializedName("height")
    private String mHeight;
    @SerializedName("width")
    private String mWidth;

    public UploadResponse(){

    }

    public UploadResponse(String path, String height, String width) {
        mPath = path;
        mHeight = height;
        mWidth = width;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        mHeight = height;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String width) {
        mWidth = width;
    }
}
