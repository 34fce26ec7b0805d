/*
 * Holds an image's address and its pixel height and width, and lets Android pack it into a Parcel
 * and rebuild it, so it can travel inside other parcelable objects such as an Item's image list.
 */
package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    /**
     * Android finds this static field by name to rebuild Image objects from a Parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    private String mUrl;
    /**
     * Height and width are fixed at construction; only the URL can change later.
     */
    private final int mImageHeight;
    private final int mImageWidth;

    public void setUrl(String url) {
        mUrl = url;
    }

    public Image(String url, int imageHeight, int imageWidth) {
        mUrl = url;
        mImageHeight = imageHeight;
        mImageWidth = imageWidth;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    public int getImageWidth() {
        return mImageWidth;
    }

    /**
     * Reads in the same order writeToParcel writes: URL, height, width; changing one order without
     * the other scrambles the values.
     */
    public Image(Parcel in) {
        mUrl = in.readString();
        mImageHeight = in.readInt();
        mImageWidth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeInt(mImageHeight);
        dest.writeInt(mImageWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
