/*
 * Wraps one swap paging data factory that is fixed on first use. Filter tag changes are turned
 * into factory invalidations, and the current filter values are read back from the factory's live
 * source.
 */
package com.dravelor.android.data.source;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.remote.swap.SwapRemoteDataFactory;

import java.util.List;

public class SwapRepository {

    private static SwapRepository sInstance = null;

    private final SwapRemoteDataFactory mRemoteDataFactory;

    private SwapRepository(@NonNull final SwapRemoteDataFactory remoteDataFactory) {
        this.mRemoteDataFactory = remoteDataFactory;
    }

    /**
     * Only the first call's factory is kept; later arguments are ignored.
     */
    public static SwapRepository getInstance(@NonNull final SwapRemoteDataFactory remoteDataFactory) {
        if (sInstance == null) {
            sInstance = new SwapRepository(remoteDataFactory);
        }
        return sInstance;
    }

    public SwapRemoteDataFactory getDataFactory() {
        return mRemoteDataFactory;
    }

    /**
     * Invalidates the factory without changing any filter.
     */
    public void invalidate() {
        getDataFactory().invalidate();
    }

    /**
     * Adding or removing a tag goes through the factory's invalidation calls, so the data is
     * reloaded with the new filter set.
     */
    public void addFilterTag(Tag tag) {
        getDataFactory().invalidateAddSearchFilterTag(tag);
    }

    public void removeFilterTag(Tag tag) {
        getDataFactory().invalidateRemoveSearchFilterTag(tag);
    }

    /**
     * These three getters read the factory's current source; they require that a source exists,
     * and return whatever filter value it holds, possibly null.
     */
    public Tag getSearchByTag() {
        return mRemoteDataFactory.getSourceLiveData().getValue().getFilterSearchBy().getValue();
    }

    public Tag getConditionTag() {
        return mRemoteDataFactory.getSourceLiveData().getValue().getFilterCondition().getValue();
    }

    /**
     * Returns the categories list held by the source's filter data, which may be null.
     */
    public List<Tag> getCategoriesTags() {
        return mRemoteDataFactory.getSourceLiveData().getValue().getFilterCategories().getValue();
    }

}
