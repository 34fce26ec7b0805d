/*
 * Produces ProfileSwappedRemoteDataSource instances for the paging library. Each create builds one
 * from the stored application context and profile id, keeps it for invalidate and sets it on a
 * LiveData that observers use to reach the current source. invalidate forwards to that latest
 * source, after which the paging library calls create again for a new one.
 */
package com.dravelor.android.data.source.remote.profile;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Item;

public class ProfileSwappedRemoteDataFactory extends DataSource.Factory<Long, Item> {

    private Context mContext;
    private final String mProfileId;


    private ProfileSwappedRemoteDataSource mProfileSwappedRemoteDataSource;


    private final MutableLiveData<ProfileSwappedRemoteDataSource> mSourceLiveData =
            new MutableLiveData<ProfileSwappedRemoteDataSource>();


    private ProfileSwappedRemoteDataFactory(Context context, String profileId) {
        // Only the application context is kept, so an activity context passed in is not held by
        // the factory.
        this.mContext = context.getApplicationContext();
        this.mProfileId = profileId;
    }

    public static ProfileSwappedRemoteDataFactory newInstance(Context context, String profileId) {
        return new ProfileSwappedRemoteDataFactory(context, profileId);
    }

    @Override
    public DataSource<Long, Item> create() {

        mProfileSwappedRemoteDataSource = ProfileSwappedRemoteDataSource.newInstance(mContext, mProfileId);

        // Each new source replaces the previous value, so observers always see the one the paging
        // library is currently using.
        mSourceLiveData.setValue(mProfileSwappedRemoteDataSource);
        return mProfileSwappedRemoteDataSource;
    }

    public MutableLiveData<ProfileSwappedRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void invalidate() {
        // No effect before the first create, since the field starts out null.
        if (mProfileSwappedRemoteDataSource != null)
            mProfileSwappedRemoteDataSource.invalidate();
    }
}
