/*
 * Hands the paging library the explore data source and publishes the current one through LiveData,
 * so observers can reach its network state and filters. A tag change sets a flag and then
 * invalidates the current source. The paging library then calls create, which builds a fresh
 * source and posts it. Without a pending change, create returns the same instance.
 */
package com.dravelor.android.data.source.remote.explore;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

public class ExploreRemoteDataFactory extends DataSource.Factory {

    private static ExploreRemoteDataFactory sInstance;

    private final MutableLiveData<ExploreRemoteDataSource> mSourceLiveData =
            new MutableLiveData<>();

    private Context mContext;
    private ExploreRemoteDataSource mExploreRemoteDataSource;
    /**
     * Set by the tag methods and cleared in create, so only a filter change makes create build a
     * new source.
     */
    private boolean mIsInvalidate = false;

    private ExploreRemoteDataFactory(Context context) {
        mContext = context.getApplicationContext();
        mExploreRemoteDataSource = ExploreRemoteDataSource.getInstance(mContext);
        // Set at once (built on the main thread, through ViewModelFactory): a tag can arrive before
        // the looper runs, e.g. in onActivityResult of a main screen restored after process death.
        mSourceLiveData.setValue(mExploreRemoteDataSource);
    }

    public static ExploreRemoteDataFactory getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ExploreRemoteDataFactory(context);
        }
        return sInstance;
    }

    @Override
    public DataSource create() {
        if (mIsInvalidate) {
            mExploreRemoteDataSource = ExploreRemoteDataSource.getInstance(mContext);
            // postValue works from any thread, unlike setValue in the constructor.
            mSourceLiveData.postValue(mExploreRemoteDataSource);
            mIsInvalidate = false;
        }
        return mExploreRemoteDataSource;
    }

    public MutableLiveData<ExploreRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    public void invalidateAddSearchFilterTag(String tag) {
        // The flag must be set before the source invalidates, because invalidation leads to
        // create, which reads it. If the source skips invalidation, the flag stays set until the
        // next create.
        mIsInvalidate = true;
        mExploreRemoteDataSource.invalidateAddSearchFilterTag(tag);
    }

    public void invalidateRemoveSearchFilterTag(String tag) {
        mIsInvalidate = true;
        mExploreRemoteDataSource.invalidateRemoveSearchFilterTag(tag);
    }
}
