/*
 * Supplies the paging library with sources for a profile's liked items, making one new
 * ProfileLikedRemoteDataSource per create call from the same context and profile id. The newest
 * source is kept for invalidate and published through a LiveData. Invalidating it makes the paging
 * library call create again, which restarts the list from offset 0.
 */
package com.dravelor.android.data.source.remote.profile;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Item;

public class ProfileLikedRemoteDataFactory extends DataSource.Factory<Long, Item> {

    private Context mContext;
    private final String mProfileId;


    private ProfileLikedRemoteDataSource mProfileLikedRemoteDataSource;


    private final MutableLiveData<ProfileLikedRemoteDataSource> mSourceLiveData =
            new MutableLiveData<ProfileLikedRemoteDataSource>();


    private ProfileLikedRemoteDataFactory(Context context, String profileId) {
        this.mContext = context.getApplicationContext();
        // A null id makes every source this factory creates use the myswapps endpoint instead of
        // swapps.
        this.mProfileId = profileId;
    }

    public static ProfileLikedRemoteDataFactory newInstance(Context context, String profileId) {
        return new ProfileLikedRemoteDataFactory(context, profileId);
    }

    @Override
    public DataSource<Long, Item> create() {

        mProfileLikedRemoteDataSource = ProfileLikedRemoteDataSource.newInstance(mContext, mProfileId);

        mSourceLiveData.setValue(mProfileLikedRemoteDataSource);
        return mProfileLikedRemoteDataSource;
    }

    public MutableLiveData<ProfileLikedRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void invalidate() {
        if (mProfileLikedRemoteDataSource != null)
            mProfileLikedRemoteDataSource.invalidate();
    }
}
