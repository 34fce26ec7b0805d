/*
 * Describes a swap proposal between two Items, the one offered and the one wanted, with a state
 * string, and can be parcelled inside its Message. A loading flag tracks progress in memory only.
 */
package com.dravelor.android.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageRequest implements Parcelable {

    private Item mSwapThis;
    private Item mSwapFor;

    private String mState;
    /**
     * Never written to or read from the Parcel, so a rebuilt request always starts with loading
     * false.
     */
    private boolean mIsLoading = false;


    /**
     * Field order matches writeToParcel: offered item, wanted item, state; either item may be
     * null, since readParcelable returns null for a null that was written.
     */
    protected MessageRequest(Parcel in) {
        mSwapThis = in.readParcelable(Item.class.getClassLoader());
        mSwapFor = in.readParcelable(Item.class.getClassLoader());
        mState = in.readString();
    }

    public static final Creator<MessageRequest> CREATOR = new Creator<MessageRequest>() {
        @Override
        public MessageRequest createFromParcel(Parcel in) {
            return new MessageRequest(in);
        }

        @Override
        public MessageRequest[] newArray(int size) {
            return new MessageRequest[size];
        }
    };

    public MessageRequest(Item swapThis, Item swapFor, String state){
        mSwapThis = swapThis;
        mSwapFor = swapFor;
        mState = state;
    }

    public Item getSwapThis() {
        return mSwapThis;
    }

    public void setSwapThis(Item swapThis) {
        mSwapThis = swapThis;
    }

    public Item getSwapFor() {
        return mSwapFor;
    }

    public void setSwapFor(Item swapFor) {
        mSwapFor = swapFor;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSwapThis, flags);
        dest.writeParcelable(mSwapFor, flags);
        dest.writeString(mState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setLoading(boolean loading) {
        mIsLoading = loading;
    }
}
