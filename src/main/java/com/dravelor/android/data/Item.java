/*
 * Represents an item offered for swapping: name, images, a condition tag, tag lists, the owner's
 * profile, date, description and liked and swapped flags. It can be written to and rebuilt from a
 * Parcel, nesting Image, Tag and Profile parcelables, and DIFF_CALLBACK lets a list adapter match
 * entries by their numeric id. replaceContent updates an existing object in place from another
 * one, so anything holding the old reference sees the new data.
 */
package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.util.Log;

import java.util.List;

public class Item implements Parcelable {

    /**
     * Both checks compare only the long id, so an item that keeps its id is treated by the adapter
     * as the same item with unchanged contents.
     */
    public static DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {

        @Override
        public boolean areItemsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Item oldItem, @NonNull Item newItem) {
            return oldItem.getId() == newItem.getId();

        }
    };
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
    private long mId;
    private String mName;
    private List<Image> mImages;
    private Tag mCondition;
    private List<Tag> mTags;
    private List<Tag> mSwapFor;
    private Profile mProfile;
    private String mDate;
    private String mDescription;
    private boolean mIsLiked;
    private boolean mIsSwapped;

    public Item(long id, String name, List<Image> image, Tag condition, List<Tag> tags, List<Tag> swapFor, Profile profile, String date, String description, boolean isLiked, boolean isSwapped) {
        mId = id;
        mName = name;
        mImages = image;
        mCondition = condition;
        mTags = tags;
        mSwapFor = swapFor;
        mProfile = profile;
        mDate = date;
        mDescription = description;
        mIsLiked = isLiked;
        mIsSwapped = isSwapped;
    }
    /**
     * Copies every field from item except mIsSwapped, which keeps its current value; the lists and
     * the profile are taken by reference, so later changes to them through item also show here.
     */
    public void replaceContent(Item item) {
        mId = item.getId();
        mName = item.getName();
        mImages = item.getImages();
        mCondition = item.getCondition();
        mTags = item.getTags();
        mSwapFor = item.getSwapFor();
        mProfile = item.getProfile();
        mDate = item.getDate();
        mDescription = item.getDescription();
        mIsLiked = item.isLiked();

    }



    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public Tag getCondition() {
        return mCondition;
    }

    public List<Tag> getTags() {
        return mTags;
    }

    public List<Tag> getSwapFor() {
        return mSwapFor;
    }

    public Profile getProfile() {
        return mProfile;
    }

    public String getDate() {
        return mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.mIsLiked = isLiked;
    }

    public void setProfile(Profile profile) {
        mProfile = profile;
    }

    public boolean isSwapped() {
        Log.e("Swapped", mIsSwapped ? "aaaa" : "1234");
        return mIsSwapped;
    }

    public void setSwapped(boolean swapped) {
        mIsSwapped = swapped;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, images, condition, tags, swap-for
     * tags, profile, date, description, liked, swapped. A list written as null by writeTypedList
     * comes back as null.
     */
    protected Item(Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mImages = in.createTypedArrayList(Image.CREATOR);
        // The Tag class loader lets the Parcel resolve the stored class name when it recreates the
        // condition.
        mCondition = in.readParcelable(Tag.class.getClassLoader());
        mTags = in.createTypedArrayList(Tag.CREATOR);
        mSwapFor = in.createTypedArrayList(Tag.CREATOR);
        mProfile = in.readParcelable(Profile.class.getClassLoader());
        mDate = in.readString();
        mDescription = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        mIsLiked = in.readByte() != 0;
        mIsSwapped = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mName);
        // writeTypedList stores each element's fields without its class name, which is why the
        // reader must pass Image.CREATOR and Tag.CREATOR.
        dest.writeTypedList(mImages);
        dest.writeParcelable(mCondition, flags);
        dest.writeTypedList(mTags);
        dest.writeTypedList(mSwapFor);
        dest.writeParcelable(mProfile, flags);
        dest.writeString(mDate);
        dest.writeString(mDescription);
        dest.writeByte((byte) (mIsLiked ? 1 : 0));
        dest.writeByte((byte) (mIsSwapped ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
