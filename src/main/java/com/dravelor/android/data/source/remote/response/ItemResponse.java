/*
 * Gson model of one swap item as the server returns it: id, title, images, tags, swapping_for, a
 * user profile, date, description, liked and state. Both tags and swapping_for are lists of
 * TagResponse, and images is a list of ImageResponse. The @Expose marks matter only if the Gson
 * instance is built to require them; a plain Gson reads every field anyway.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemResponse implements Serializable {

    @SerializedName("id")
    @Expose
    private long mId;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("images")
    @Expose
    private List<ImageResponse> mImages;
    @SerializedName("tags")
    @Expose
    private List<TagResponse> mTags;
    @SerializedName("swapping_for")
    @Expose
    private List<TagResponse> mSwappingFor;
    @SerializedName("user")
    @Expose
    private ProfileResponse mProfile;
    @SerializedName("date")
    @Expose
    private String mDate;
    @SerializedName("description")
    @Expose
    private String mDescription;
    /**
     * liked arrives and is kept as a string, not a boolean, so getLiked returns the server's raw
     * text.
     */
    @SerializedName("liked")
    @Expose
    private String liked;
    /**
     * The state key is stored here and read through isSwapped, which returns the raw string rather
     * than a boolean, so callers must compare its text themselves.
     */
    @SerializedName("state")
    @Expose
    private String mIsSwapped;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public List<ImageResponse> getImages() {
        return mImages;
    }

    public void setImages(List<ImageResponse> mImages) {
        this.mImages = mImages;
    }

    public List<TagResponse> getTags() {
        return mTags;
    }

    public void setTags(List<TagResponse> mTag) {
        this.mTags = mTag;
    }

    public List<TagResponse> getSwappingFor() {
        return mSwappingFor;
    }

    public void setSwappingFor(List<TagResponse> mSwappingFor) {
        this.mSwappingFor = mSwappingFor;
    }

    public ProfileResponse getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileResponse profile) {
        mProfile = profile;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String isSwapped() {
        return mIsSwapped;
    }

    public void setSwapped(String swapped) {
        mIsSwapped = swapped;
    }
}
