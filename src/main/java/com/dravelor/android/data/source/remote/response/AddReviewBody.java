/*
 * Immutable request body for posting a review, serialised by Gson as reviewed_user, stars, review
 * and message_id. Every field is final and set once in the constructor, with no setters. The
 * rating is a plain int and its range is not checked here.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddReviewBody implements Serializable{
    @SerializedName("reviewed_user")
    private final String mProfileId;
    @SerializedName("stars")
    private final int mRating;
    @SerializedName("review")
    private final String mComment;
    @SerializedName("message_id")
    private final String mMessageId;

    public AddReviewBody(String profileId, int rating, String comment, String messageId) {
        mProfileId = profileId;
        mRating = rating;
        mComment = comment;
        mMessageId = messageId;
    }

    public String getProfileId() {
        return mProfileId;
    }

    public int getRating() {
        return mRating;
    }

    public String getComment() {
        return mComment;
    }

    public String getMessageId() {
        return mMessageId;
    }
}
