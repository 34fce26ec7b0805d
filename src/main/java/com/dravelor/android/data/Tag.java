package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag (condition, category or search term) with an optional image and its item count.
 * Tags made from typed text have id 0, so two tags are equal when their names are equal.
 */
public class Tag implements Parcelable {

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
    private final long mId;
    private final String mName;
    private final String mImage;
    private final int mCount;

    public Tag(long id, String name, String image, int count) {
        mId = id;
        mName = name;
        mImage = image;
        mCount = count;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        return mImage;
    }

    public int getCount() {
        return mCount;
    }

    public Tag(Parcel in) {
        // Reads must follow writeToParcel order: id, name, image, count.
        mId = in.readLong();
        mName = in.readString();
        mImage = in.readString();
        mCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mImage);
        dest.writeInt(mCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tag)) return false;
        Tag tag = (Tag) o;
        return mName != null ? mName.equals(tag.mName) : tag.mName == null;
    }

    @Override
    public int hashCode() {
        return mName != null ? mName.hashCode() : 0;
    }
}
