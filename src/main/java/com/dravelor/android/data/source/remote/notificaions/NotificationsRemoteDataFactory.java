/*
 * Builds the paging data sources for notifications. Each call to create makes a new
 * NotificationsRemoteDataSource, keeps it as the current one and publishes it through a LiveData,
 * so observers can reach that source's network state. invalidate forwards to the source created
 * last, and the paging library then calls create again to get a new one.
 */
package com.dravelor.android.data.source.remote.notificaions;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Message;

public class NotificationsRemoteDataFactory extends DataSource.Factory<String, Message> {
    private Context mContext;

    private NotificationsRemoteDataSource mNotificationsRemoteDataSource;


    /**
     * Holds the source most recently made by create. Observers switch to each new source through
     * it, because every source carries its own network-state LiveData.
     */
    private final MutableLiveData<NotificationsRemoteDataSource> mSourceLiveData =
            new MutableLiveData<NotificationsRemoteDataSource>();


    private NotificationsRemoteDataFactory(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static NotificationsRemoteDataFactory getInstance(Context context) {
        return new NotificationsRemoteDataFactory(context);
    }

    @Override
    public DataSource<String, Message> create() {

        mNotificationsRemoteDataSource = NotificationsRemoteDataSource.newInstance(mContext);

        mSourceLiveData.setValue(mNotificationsRemoteDataSource);
        return mNotificationsRemoteDataSource;
    }

    public MutableLiveData<NotificationsRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void invalidate() {
        // Does nothing until create has run at least once, since the field starts out null.
        if (mNotificationsRemoteDataSource != null)
            mNotificationsRemoteDataSource.invalidate();
    }
}
