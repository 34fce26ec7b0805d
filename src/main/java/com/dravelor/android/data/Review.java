/*
 * Plain holder for one review: the reviewer's profile, an int rating, text, a date string and two
 * strings for what was swapped. It is not parcelable and does no checks, so any int rating is
 * accepted.
 */
package com.dravelor.android.data;

public class Review {

    private Profile mProfile;
    private int mRating;
    private String mText;
    private String mDate;
    private String mSwapFor;
    private String mToSwap;

    /**
     * The last two parameters share the field names, so this. is needed to assign the fields
     * rather than the parameters themselves.
     */
    public Review(Profile profile, int rating, String text, String date, String mSwapFor, String mToSwap) {
        mProfile = profile;
        mRating = rating;
        mText = text;
        mDate = date;
        this.mSwapFor = mSwapFor;
        this.mToSwap = mToSwap;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public void setProfile(Profile profile) {
        mProfile = profile;
    }

    public int getRating() {
        return mRating;
    }

    public void setRating(int rating) {
        mRating = rating;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getSwapFor() {
        return mSwapFor;
    }

    public void setSwapFor(String swapFor) {
        mSwapFor = swapFor;
    }

    public String getToSwap() {
        return mToSwap;
    }

    public void setToSwap(String toSwap) {
        mToSwap = toSwap;
    }
}
