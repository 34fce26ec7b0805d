/*
 * Request body for creating a swap, serialised by Gson as name, description, tags, images and
 * swapping_for. The constructor folds its separate type and category arguments into the single
 * tags list and copies the interested list into swapping_for. Setters can replace any field
 * afterwards.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;
import com.dravelor.android.data.source.remote.profile.UploadResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSwapBody implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("tags")
    private List<String> mTags;

    @SerializedName("images")
    private List<UploadResponse> mImages;

    @SerializedName("swapping_for")
    private List<String> mSwapFor;

    /**
     * Tags are built with the type first, followed by every category: type "book" with categories
     * ["novel","sf"] gives ["book","novel","sf"]. category and interested must not be null, since
     * addAll throws on null, while images is stored as the given list itself.
     */
    public CreateSwapBody(String name, List<UploadResponse> images, List<String> category, String type, List<String> interested, String description) {

        mName = name;
        mImages = images;
        mTags = new ArrayList<String>();
        mTags.add(type);
        mTags.addAll(category);

        mSwapFor = new ArrayList<String>();
        mSwapFor.addAll(interested);

        mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<UploadResponse> getImages() {
        return mImages;
    }

    public void setImages(List<UploadResponse> images) {
        mImages = images;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public List<String> getTags() {
        return mTags;
    }

    public void setTags(List<String> tags) {
        mTags = tags;
    }

    public List<String> getSwapFor() {
        return mSwapFor;
    }

    public void setSwapFor(List<String> swapFor) {
        mSwapFor = swapFor;
    }
}
