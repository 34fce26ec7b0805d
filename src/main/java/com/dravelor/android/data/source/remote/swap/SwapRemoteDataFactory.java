/*
 * Supplies the paging library with swap data sources and replaces the current one after each
 * filter change. One shared factory keeps the current source and publishes it through LiveData.
 * The invalidate methods raise a flag and then invalidate that source. The next create call builds
 * a replacement, which picks up the static filter values the old source stored.
 */
package com.dravelor.android.data.source.remote.swap;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.content.Context;

import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.FilterRepository;

import java.util.List;

public class SwapRemoteDataFactory extends DataSource.Factory {

    private static SwapRemoteDataFactory sInstance = null;

    private final MutableLiveData<SwapRemoteDataSource> mSourceLiveData = new MutableLiveData<>();
    private final FilterRepository mFilterRepository;
    private Context mContext;
    private SwapRemoteDataSource mSwapRemoteDataSource;

    /**
     * Set by every invalidate method so that the next create builds a new source instead of
     * returning the invalidated one.
     */
    private boolean mIsInvalidate = false;

    private SwapRemoteDataFactory(Context context, FilterRepository filterRepository) {

        mFilterRepository = filterRepository;

        mContext = context.getApplicationContext();
        mSwapRemoteDataSource = SwapRemoteDataSource.newInstance(mContext, mFilterRepository);
        mSourceLiveData.setValue(mSwapRemoteDataSource);

    }

    /**
     * The first caller's context and repository are kept; later calls return the same instance and
     * ignore their arguments.
     */
    public static SwapRemoteDataFactory getInstance(Context context, FilterRepository filterRepository) {
        if (sInstance == null) {
            sInstance = new SwapRemoteDataFactory(context, filterRepository);
        }
        return sInstance;
    }




    @Override
    public DataSource create() {

        if(mIsInvalidate) {
            mSwapRemoteDataSource = SwapRemoteDataSource.newInstance(mContext, mFilterRepository);
            mSourceLiveData.setValue(mSwapRemoteDataSource);
            mIsInvalidate = false;
        }
        // Without a pending invalidation, repeated create calls hand back the same source object.
        return mSwapRemoteDataSource;

    }

    public MutableLiveData<SwapRemoteDataSource> getSourceLiveData() {
        return mSourceLiveData;
    }

    /**
     * The flag is set before invalidating because invalidation leads the paging library to call
     * create, which must already see it. getValue is non-null here since the constructor stores a
     * source.
     */
    public void invalidateFilter(String location, Tag searchBy, Tag condition, List<Tag> categories) {
        mIsInvalidate = true;

        getSourceLiveData().getValue().invalidateFilter(location, searchBy, condition, categories);
    }

    public void invalidateAddSearchFilterTag(Tag tag) {
        mIsInvalidate = true;

        getSourceLiveData().getValue().invalidateAddSearchFilterTag(tag);
    }

    public void invalidateRemoveSearchFilterTag(Tag tag) {
        mIsInvalidate = true;

        getSourceLiveData().getValue().invalidateRemoveSearchFilterTag(tag);
    }

    public void invalidate() {
        mIsInvalidate = true;

        getSourceLiveData().getValue().invalidate();
    }
}
