/*
 * Forwards a request to create a swap to a remote data source, held by a lazily created
 * process-wide instance. Results come back through CreateCallback, which the remote source calls
 * directly.
 */
package com.dravelor.android.data.source;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.remote.create.CreateSwapRemoteDataSource;

import java.util.List;

public class CreateSwapRepository {

    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static CreateSwapRepository sInstance = null;

    private final CreateSwapRemoteDataSource mCreateSwapRemoteDataSource;

    private CreateSwapRepository(@NonNull final CreateSwapRemoteDataSource createSwapRemoteDataSource) {
        this.mCreateSwapRemoteDataSource = createSwapRemoteDataSource;
    }

    /**
     * Only the first call's data source is used; any later argument is ignored and the existing
     * instance is returned.
     */
    public static CreateSwapRepository getInstance(@NonNull final CreateSwapRemoteDataSource createSwapRemoteDataSource) {
        if (sInstance == null) {
            sInstance = new CreateSwapRepository(createSwapRemoteDataSource);
        }
        return sInstance;
    }

    /**
     * Passes every argument through unchanged, so the remote source alone decides when onSuccess
     * or onError fires.
     */
    public void createSwap(long id,
                           String title,
                           List<String> conditions,
                           String about,
                           String category,
                           List<Object> photos,
                           List<String> tags,
                           @NonNull final CreateCallback createCallback) {
        mCreateSwapRemoteDataSource.createSwap(
                id,
                title,
                conditions,
                about,
                category,
                photos,
                tags,
                createCallback);
    }

    public interface CreateCallback {

        void onSuccess(Item item);

        void onError();

    }

}
