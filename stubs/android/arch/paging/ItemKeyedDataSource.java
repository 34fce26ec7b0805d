package android.arch.paging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Stand-in for the paging library's ItemKeyedDataSource (android.arch.paging is not served).
 * Each page after or before the loaded ones is requested with the key of the last or first
 * loaded item.
 */
public abstract class ItemKeyedDataSource<Key, Value> extends DataSource<Key, Value> {

    public static class LoadInitialParams<Key> {

        @Nullable
        public final Key requestedInitialKey;
        public final int requestedLoadSize;
        public final boolean placeholdersEnabled;

        public LoadInitialParams(@Nullable Key requestedInitialKey, int requestedLoadSize,
                                 boolean placeholdersEnabled) {
            this.requestedInitialKey = requestedInitialKey;
            this.requestedLoadSize = requestedLoadSize;
            this.placeholdersEnabled = placeholdersEnabled;
        }
    }

    public static class LoadParams<Key> {

        public final Key key;
        public final int requestedLoadSize;

        public LoadParams(@NonNull Key key, int requestedLoadSize) {
            this.key = key;
            this.requestedLoadSize = requestedLoadSize;
        }
    }

    /**
     * onResult may be called from any thread; an empty page ends loading in that direction.
     */
    public abstract static class LoadCallback<Value> {

        public abstract void onResult(@NonNull List<Value> data);
    }

    public abstract static class LoadInitialCallback<Value> extends LoadCallback<Value> {

        public abstract void onResult(@NonNull List<Value> data, int position, int totalCount);
    }

    public abstract void loadInitial(@NonNull LoadInitialParams<Key> params,
                                     @NonNull LoadInitialCallback<Value> callback);

    public abstract void loadAfter(@NonNull LoadParams<Key> params,
                                   @NonNull LoadCallback<Value> callback);

    public abstract void loadBefore(@NonNull LoadParams<Key> params,
                                    @NonNull LoadCallback<Value> callback);

    @NonNull
    public abstract Key getKey(@NonNull Value item);
}
