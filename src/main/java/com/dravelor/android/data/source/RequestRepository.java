/*
 * Supplies the notifications paging data factory, built from the application context that is
 * captured when the instance is created.
 */
package com.dravelor.android.data.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravelor.android.data.source.remote.notificaions.NotificationsRemoteDataFactory;

public class RequestRepository {

    private static RequestRepository sInstance = null;

    private final Context mContext;

    /**
     * The application context is kept instead of the caller's context.
     */
    private RequestRepository(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static RequestRepository getInstance(@NonNull final Context context) {
        if (sInstance == null) {
            sInstance = new RequestRepository(context);
        }
        return sInstance;
    }

    /**
     * Calls NotificationsRemoteDataFactory.getInstance on every call instead of caching the result
     * here.
     */
    public NotificationsRemoteDataFactory getDataFactory() {
        return NotificationsRemoteDataFactory.getInstance(mContext);
    }

}
