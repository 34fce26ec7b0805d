/*
 * Gson model of one review, holding its id, the reviewer's profile, a star count, the text, the
 * review date and the for_swap and to_swap values. Although the key is reviewer_user_id, Gson
 * reads it into a full ProfileResponse. The server must therefore send an object there, not a bare
 * id.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewResponse implements Serializable{

    @SerializedName("id")
    @Expose
    private String mId;
    @SerializedName("reviewer_user_id")
    @Expose
    private ProfileResponse mProfile;
    /**
     * stars is a primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("stars")
    @Expose
    private int mStars;
    @SerializedName("review")
    @Expose
    private String mReview;
    @SerializedName("review_date")
    @Expose
    private String mDate;
    /**
     * for_swap and to_swap are kept as strings, even though swap ids in LikeBody and
     * MessageRequestBody are longs.
     */
    @SerializedName("for_swap")
    @Expose
    private String mForSwap;

    @SerializedName("to_swap")
    @Expose
    private String mToSwap;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getReview() {
        return mReview;
    }

    public void setReview(String review) {
        mReview = review;
    }

    public ProfileResponse getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileResponse profile) {
        mProfile = profile;
    }

    public int getStars() {
        return mStars;
    }

    public void setStars(int stars) {
        mStars = stars;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getForSwap() {
        return mForSwap;
    }

    public void setForSwap(String forSwap) {
        mForSwap = forSwap;
    }

    public String getToSwap() {
        return mToSwap;
    }

    public void setToSwap(String toSwap) {
        mToSwap = toSwap;
    }
}
