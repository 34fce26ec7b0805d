/*
 * Gson model of a user profile as the server sends it, covering identity fields (user_id,
 * social_id, name, surname, email), display fields (image, badge, location, type), a registration
 * value, a token and rating data. It is the nested user type in this package's inbox, item,
 * message and review responses. Every accessor except getRating passes its field through
 * unchanged.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileResponse implements Serializable {

    @SerializedName("user_id")
    @Expose
    private String mId;

    @SerializedName("name")
    @Expose
    private String mName;

    /**
     * Boxed Double, so a missing or null rating stays null here instead of becoming zero;
     * getRating then hides that difference from callers.
     */
    @SerializedName("rating")
    @Expose
    private Double mRating;

    @SerializedName("badge")
    @Expose
    private String mBadge;

    @SerializedName("social_id")
    @Expose
    private String mSocialId;

    @SerializedName("surname")
    @Expose
    private String mSurname;

    @SerializedName("email")
    @Expose
    private String mEmail;

    @SerializedName("location")
    @Expose
    private String mLocation;

    @SerializedName("type")
    @Expose
    private String mType;

    @SerializedName("image")
    @Expose
    private String mImage;

    @SerializedName("registered")
    @Expose
    private String mRegistered;

    @SerializedName("token")
    @Expose
    private String mToken;

    /**
     * A primitive int, so a missing ratings_count reads as 0, in line with getRating's 0.0 for an
     * unrated profile.
     */
    @SerializedName("ratings_count")
    @Expose
    private int mRateCount;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Double getRating() {
        // A null rating is reported as 0.0, so callers never unbox null: a profile with no rating
        // key shows 0.0 instead of throwing when assigned to a double.
        if(mRating!=null) {
            return mRating;
        }
        else{
            return 0.0;
        }
    }

    public void setRating(Double rating) {
        mRating = rating;
    }

    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public void setSocialId(String socialId) {
        mSocialId = socialId;
    }

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        mSurname = surname;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getRegistered() {
        return mRegistered;
    }

    public void setRegistered(String registered) {
        mRegistered = registered;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public int getRateCount() {
        return mRateCount;
    }

    public void setRateCount(int rateCount) {
        mRateCount = rateCount;
    }
}
