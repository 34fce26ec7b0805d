package com.dravelor.android.main.swap;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Like and unlike changes collected on one screen and handed back to the screens that list the
 * same swaps. An id is held in at most one of the two lists.
 */
public class SwapLikeRefresh implements Parcelable {

    public static final Creator<SwapLikeRefresh> CREATOR = new Creator<SwapLikeRefresh>() {
        @Override
        public SwapLikeRefresh createFromParcel(Parcel in) {
            return new SwapLikeRefresh(in);
        }

        @Override
        public SwapLikeRefresh[] newArray(int size) {
            return new SwapLikeRefresh[size];
        }
    };

    private final List<Long> mLikedIds = new ArrayList<>();
    private final List<Long> mUnlikedIds = new ArrayList<>();

    /**
     * (null, null) gives an empty set; otherwise the one swap id with its new like state.
     */
    public SwapLikeRefresh(Long id, Boolean liked) {
        if (id != null && liked != null) {
            setLiked(id, liked);
        }
    }

    /**
     * Merges other into this one. other holds the later changes, so for an id in both its state
     * wins.
     */
    public void add(SwapLikeRefresh other) {
        for (Long id : other.mLikedIds) {
            setLiked(id, true);
        }
        for (Long id : other.mUnlikedIds) {
            setLiked(id, false);
        }
    }

    private void setLiked(Long id, boolean liked) {
        mLikedIds.remove(id);
        mUnlikedIds.remove(id);
        if (liked) {
            mLikedIds.add(id);
        } else {
            mUnlikedIds.add(id);
        }
    }

    public List<Long> getLikedIds() {
        return mLikedIds;
    }

    public List<Long> getUnlikedIds() {
        return mUnlikedIds;
    }

    protected SwapLikeRefresh(Parcel in) {
        // Same order as writeToParcel: liked, then unliked.
        in.readList(mLikedIds, Long.class.getClassLoader());
        in.readList(mUnlikedIds, Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mLikedIds);
        dest.writeList(mUnlikedIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
