/*
 * Integer codes for list loading states, separating the initial load from later pages, with error,
 * network error, end and none values.
 */
package com.dravelor.android.data.source.remote;

public class NetworkState {

    public static final int NON = -1;

    public static final int INIT_LOADED = 0;

    public static final int INIT_LOADING = 1;

    public static final int LOADED = 2;

    public static final int LOADING = 3;

    public static final int ERROR = 4;

    public static final int ERROR_NETWORK = 5;

    public static final int END = 6;

}
