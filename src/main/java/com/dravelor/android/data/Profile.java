/*
 * Holds a user's public profile: id, name and surname, image address, email, location, badge,
 * average rating, rating count and a registration string. It is parcelable so it can be nested
 * inside Item and Message, and equals compares every field so that InboxMessage.equals can detect
 * a changed sender. getFullName joins name and surname for display.
 */
package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Profile implements Parcelable {

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
    private String mId;
    private String mName;
    private String mSurname;
    private String mImageUrl;
    private String mEmail;
    private String mLocation;
    private String mBadge;
    /**
     * Boxed Double, so it can be null in memory, but writeToParcel unboxes it, so it must be
     * non-null before parcelling; a profile read from a Parcel never has a null rating.
     */
    private Double mRating;
    private int mRateCount;
    private String mRegistered;

    public Profile(String id, String name, String surname, String imageUrl, String email, String location, String badge, Double rating, int rateCount, String registered) {
        mId = id;
        mName = name;
        mSurname = surname;
        mImageUrl = imageUrl;
        mEmail = email;
        mLocation = location;
        mBadge = badge;
        mRating = rating;
        mRateCount = rateCount;
        mRegistered = registered;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        mSurname = surname;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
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

    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    public Double getRating() {
        return mRating;
    }

    public void setRating(Double rating) {
        mRating = rating;
    }

    public String getRegistered() {
        return mRegistered;
    }

    public void setRegistered(String registered) {
        mRegistered = registered;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public int getRateCount() {
        return mRateCount;
    }

    public void setRateCount(int rateCount) {
        mRateCount = rateCount;
    }

    /**
     * Reads in the exact order writeToParcel writes; the rating is read as a primitive double and
     * then boxed.
     */
    protected Profile(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mSurname = in.readString();
        mImageUrl = in.readString();
        mEmail = in.readString();
        mLocation = in.readString();
        mBadge = in.readString();
        mRating = in.readDouble();
        mRateCount = in.readInt();
        mRegistered = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mSurname);
        dest.writeString(mImageUrl);
        dest.writeString(mEmail);
        dest.writeString(mLocation);
        dest.writeString(mBadge);
        // writeDouble takes a primitive, so mRating is unboxed here and a null rating throws a
        // NullPointerException.
        dest.writeDouble(mRating);
        dest.writeInt(mRateCount);
        dest.writeString(mRegistered);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Profile profile = (Profile) obj;
        // Objects.equals handles null strings on either side. The rating uses Double.equals, which
        // compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; mRateCount is boxed
        // before comparing.
        if (!Objects.equals(this.mId, profile.getId()) ||
                !Objects.equals(this.mName, profile.getName()) ||
                !Objects.equals(this.mSurname, profile.getSurname()) ||
                !Objects.equals(this.mImageUrl, profile.getImageUrl()) ||
                !Objects.equals(this.mEmail, profile.getEmail()) ||
                !Objects.equals(this.mLocation, profile.getLocation()) ||
                !Objects.equals(this.mBadge, profile.getBadge()) ||
                !Objects.equals(this.mRating, profile.getRating()) ||
                !Objects.equals(this.mRateCount, profile.getRateCount()) ||
                !Objects.equals(this.mRegistered, profile.getRegistered()))
            return false;

        return true;
    }

    /**
     * Joins with one space, and a null part becomes the text null; for example, name Ana and a
     * null surname give "Ana null".
     */
    public String getFullName() {

        return mName + " " + mSurname;
    }


    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
