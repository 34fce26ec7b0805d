/*
 * Gson fills mData from the response's "data" member through the annotations, and getData returns
 * it as received.
 */
package com.dravelor.android.data.source.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every typed response: {"data": T}.
 */
public class BaseResponse<T> implements Serializable {

    @SerializedName("data")
    @Expose
    private T mData;

    public T getData() {
        return mData;
    }
}
