/*
 * Creates paging sources for a profile's items without a state filter. Each create builds a new
 * ProfileSwapRemoteDataSource from the stored context and profile id, keeps it for invalidate and
 * publishes it on a LiveData. Invalidating that latest source makes the paging library ask create
 * for a new one, so the list reloads from offset 0.
 */
package com.dravelor.android.data.source.remote.profile;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Item;

public class ProfileSwapRemoteDataFactory extends DataSource.Factory<Long, Item> {

    private Context mContext;
    private final String mProfileId;


    private ProfileSwapRemoteDataSource mProfileSwapRemoteDataSource;


    private final MutableLiveData<ProfileSwapRemoteDataSource> mSourceLiveData =
            new MutableLiveData<ProfileSwapRemoteDataSource>();


    private ProfileSwapRemoteDataFactory(Context context, String profileId) {
        this.mContext = context.getApplicationContext();
        this.mProfileId = profileId;
    }

    public static ProfileSwapRemoteDataFactory newInstance(Context context, String profileId) {
        return new ProfileSwapRemoteDataFactory(context, profileId);
    }

    @Override
    public DataSource<Long, Item> create() {

        mProfileSwapRemoteDataSource = ProfileSwapRemoteDataSource.newInstance(mContext, mProfileId);

        mSourceLiveData.setValue(mProfileSwapRemoteDataSource);
        return mProfileSwapRemoteDataSource;
    }

    public MutableLiveData<ProfileSwapRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void invalidate() {
        // Has no effect before the first create, because the field is still null.
        if (mProfileSwapRemoteDataSource != null)
            mProfileSwapRemoteDataSource.invalidate();
    }
}
