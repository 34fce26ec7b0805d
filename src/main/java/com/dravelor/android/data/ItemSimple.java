package com.dravelor.android.data;

/**
 * One of the user's own items, as offered in a swap request: id and title only.
 */
public class ItemSimple {

    private final long mId;
    private final String mName;

    public ItemSimple(long id, String name) {
        mId = id;
        mName = name;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
