/*
 * Serves the explore screen from three collaborators fixed at first use: suggested and popular
 * tags from a remote source, search history from a local source, and a paging data factory. Adding
 * a search filter tag writes it to the local history and then invalidates the factory with that
 * tag. Removing a tag only invalidates the factory.
 */
package com.dravelor.android.data.source;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.local.SearchLocalDataSource;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataFactory;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataSource;

import java.util.List;

public class ExploreRepository {

    private static ExploreRepository sInstance = null;

    private final ExploreRemoteDataSource mRemoteDataSource;
    private final SearchLocalDataSource mLocalDataSource;
    private final ExploreRemoteDataFactory mRemoteDataFactory;

    private ExploreRepository(@NonNull final ExploreRemoteDataSource remoteDataSource,
                              @NonNull final SearchLocalDataSource localDataSource,
                              @NonNull final ExploreRemoteDataFactory remoteDataFactory) {
        this.mRemoteDataSource = remoteDataSource;
        this.mLocalDataSource = localDataSource;
        this.mRemoteDataFactory = remoteDataFactory;
    }

    /**
     * The three sources passed on the first call are kept; later calls return that instance and
     * ignore their arguments.
     */
    public static ExploreRepository getInstance(@NonNull final ExploreRemoteDataSource remoteDataSource,
                                                @NonNull final SearchLocalDataSource localDataSource,
                                                @NonNull final ExploreRemoteDataFactory remoteDataFactory) {
        if (sInstance == null) {
            sInstance = new ExploreRepository(remoteDataSource, localDataSource, remoteDataFactory);
        }
        return sInstance;
    }

    /**
     * Wraps the remote callback in one of this class's own type, forwarding both tag lists or the
     * error unchanged.
     */
    public void getSuggested(@NonNull final GetSuggestedCallback callback) {
        mRemoteDataSource.getSuggested(new ExploreRemoteDataSource.GetSuggestedCallback() {
            @Override
            public void onSuccess(List<Tag> suggested, List<Tag> popular) {
                callback.onSuccess(suggested, popular);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, and onError is never called from here.
     */
    public void getLastSearched(@NonNull final GetLastSearchedCallback callback) {
        callback.onSuccess(mLocalDataSource.getLastSearched());
    }

    public ExploreRemoteDataFactory getDataFactory() {
        return mRemoteDataFactory;
    }

    /**
     * History is written before the factory is invalidated, so the tag is recorded even if the
     * reload does nothing.
     */
    public void addFilterTag(String tag) {
        mLocalDataSource.setLastSearched(tag);
        getDataFactory().invalidateAddSearchFilterTag(tag);
    }

    /**
     * Unlike addFilterTag, this leaves the local search history untouched.
     */
    public void removeFilterTag(String tag) {
        getDataFactory().invalidateRemoveSearchFilterTag(tag);
    }

    public interface GetSuggestedCallback {

        void onSuccess(List<Tag> suggested, List<Tag> popular);

        void onError();

    }

    public interface GetLastSearchedCallback {

        void onSuccess(List<String> lastSearched);

        void onError();

    }

}
