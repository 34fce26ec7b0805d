/*
 * Supplies filter options from two sources held by a lazily created instance. Tag search results
 * and categories come from the remote source. The search-by and condition lists, and their
 * defaults, come from the local source. The list methods answer through callbacks, while the
 * default getters return a Tag directly.
 */
package com.dravelor.android.data.source;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.local.FilterLocalDataSource;
import com.dravelor.android.data.source.remote.filter.FilterRemoteDataSource;

import java.util.List;

public class FilterRepository {

    private static FilterRepository sInstance = null;

    private final FilterLocalDataSource mFilterLocalDataSource;
    private final FilterRemoteDataSource mFilterRemoteDataSource;

    private FilterRepository(FilterLocalDataSource filterLocalDataSource,
                             FilterRemoteDataSource filterRemoteDataSource) {
        this.mFilterLocalDataSource = filterLocalDataSource;
        this.mFilterRemoteDataSource = filterRemoteDataSource;
    }

    /**
     * Only the first call's sources are kept; later arguments are ignored.
     */
    public static FilterRepository getInstance(@NonNull final FilterLocalDataSource filterLocalDataSource,
                                               @NonNull final FilterRemoteDataSource filterRemoteDataSource) {
        if (sInstance == null) {
            sInstance = new FilterRepository(filterLocalDataSource, filterRemoteDataSource);
        }
        return sInstance;
    }

    /**
     * The callback is handed to the remote source unchanged; its onSuccess receives the query
     * along with the tag list.
     */
    public void getSearchTags(String query,
                              @NonNull final GetFilterSearchCallback filterSearchCallback) {
        mFilterRemoteDataSource.getSearchTags(query, filterSearchCallback);
    }

    public void getSearchBy(@NonNull final GetFilterCallback getFilterCallback) {
        mFilterLocalDataSource.getSearchBy(getFilterCallback);
    }

    /**
     * Returns synchronously from local data, with no callback involved.
     */
    public Tag getDefaultSearchBy() {
        return mFilterLocalDataSource.getDefaultSearchBy();
    }

    public void getCondition(@NonNull final GetFilterCallback getFilterCallback) {
        mFilterLocalDataSource.getCondition(getFilterCallback);
    }

    public Tag getDefaultCondition() {
        return mFilterLocalDataSource.getDefaultCondition();
    }

    /**
     * Categories come from the remote source, unlike the local search-by and condition lists, but
     * they share the same callback type.
     */
    public void getCategory(@NonNull final GetFilterCallback getFilterCallback) {
        mFilterRemoteDataSource.getCategories(getFilterCallback);
    }

    // Callbacks
    public interface GetFilterSearchCallback {

        void onSuccess(String query, List<Tag> tagList);

        void onError();

    }

    public interface GetFilterCallback {

        void onSuccess(List<Tag> tagList);

        void onError();

    }

}
