package android.arch.paging;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the paging library's PagedList (android.arch.paging is not served), for
 * ItemKeyedDataSource without placeholders. It holds the items loaded so far. loadAround(index)
 * (called by PagedListAdapter.getItem) asks the source on the fetch executor for the next page
 * (loadAfter) when index is within prefetchDistance of the end, and for the page before
 * (loadBefore) when it is within prefetchDistance of the start. Pages are added on the main
 * thread, and the registered callbacks (the adapter) are told there. An empty page ends loading
 * in its direction; a callback never called leaves that direction waiting. Once the source is
 * invalidated, its results are dropped.
 */
public class PagedList<T> extends AbstractList<T> {

    private static final int INIT = 0;
    private static final int APPEND = 1;
    private static final int PREPEND = 2;

    private static final int READY = 0;
    private static final int FETCHING = 1;
    private static final int DONE = 2;

    private final ItemKeyedDataSource<Object, T> mDataSource;
    private final Config mConfig;
    private final Executor mFetchExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<T> mStorage = new ArrayList<>();
    private final ArrayList<WeakReference<Callback>> mCallbacks = new ArrayList<>();
    private int mLastLoad = 0;
    private int mAppendState = READY;
    private int mPrependState = READY;

    /**
     * Runs loadInitial at once on the calling thread. A result given during that call is in the
     * list when the constructor returns; a later one is posted to the main thread.
     */
    @SuppressWarnings("unchecked")
    PagedList(@NonNull ItemKeyedDataSource<?, T> dataSource, @NonNull Config config,
              @NonNull Executor fetchExecutor) {
        mDataSource = (ItemKeyedDataSource<Object, T>) dataSource;
        mConfig = config;
        mFetchExecutor = fetchExecutor;
        InitialCallback callback = new InitialCallback();
        mDataSource.loadInitial(new ItemKeyedDataSource.LoadInitialParams<>(null,
                config.initialLoadSizeHint, config.enablePlaceholders), callback);
        callback.mInCall = false;
    }

    @Override
    public T get(int index) {
        return mStorage.get(index);
    }

    @Override
    public int size() {
        return mStorage.size();
    }

    /**
     * Tells the list that the item at index is shown, so pages near it get loaded.
     */
    public void loadAround(int index) {
        mLastLoad = index;
        if (mDataSource.isInvalid() || mStorage.isEmpty()) {
            return;
        }
        if (mPrependState == READY && index < mConfig.prefetchDistance) {
            schedulePrepend();
        }
        if (mAppendState == READY && index >= mStorage.size() - mConfig.prefetchDistance) {
            scheduleAppend();
        }
    }

    /**
     * A copy of the items loaded so far.
     */
    @NonNull
    public List<T> snapshot() {
        return Collections.unmodifiableList(new ArrayList<>(mStorage));
    }

    public void addWeakCallback(@NonNull Callback callback) {
        mCallbacks.add(new WeakReference<>(callback));
    }

    public void removeWeakCallback(@NonNull Callback callback) {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            Callback current = mCallbacks.get(i).get();
            if (current == null || current == callback) {
                mCallbacks.remove(i);
            }
        }
    }

    private void scheduleAppend() {
        mAppendState = FETCHING;
        final T lastItem = mStorage.get(mStorage.size() - 1);
        mFetchExecutor.execute(() -> {
            if (!mDataSource.isInvalid()) {
                mDataSource.loadAfter(new ItemKeyedDataSource.LoadParams<>(
                        mDataSource.getKey(lastItem), mConfig.pageSize), new PageCallback(APPEND));
            }
        });
    }

    private void schedulePrepend() {
        mPrependState = FETCHING;
        final T firstItem = mStorage.get(0);
        mFetchExecutor.execute(() -> {
            if (!mDataSource.isInvalid()) {
                mDataSource.loadBefore(new ItemKeyedDataSource.LoadParams<>(
                        mDataSource.getKey(firstItem), mConfig.pageSize), new PageCallback(PREPEND));
            }
        });
    }

    private void deliver(final int type, @NonNull List<T> data, boolean direct) {
        final List<T> page = new ArrayList<>(data);
        if (direct) {
            onPageResult(type, page);
        } else {
            mMainHandler.post(() -> onPageResult(type, page));
        }
    }

    /**
     * Main thread only.
     */
    private void onPageResult(int type, List<T> page) {
        if (mDataSource.isInvalid()) {
            return;
        }
        if (type == INIT) {
            mStorage.addAll(page);
            notifyInserted(0, page.size());
        } else if (type == APPEND) {
            if (page.isEmpty()) {
                mAppendState = DONE;
                return;
            }
            int start = mStorage.size();
            mStorage.addAll(page);
            mAppendState = READY;
            notifyInserted(start, page.size());
            // Keeps going while the last shown item is still near the end.
            if (mLastLoad >= mStorage.size() - mConfig.prefetchDistance) {
                scheduleAppend();
            }
        } else {
            if (page.isEmpty()) {
                mPrependState = DONE;
                return;
            }
            mStorage.addAll(0, page);
            mLastLoad += page.size();
            mPrependState = READY;
            notifyInserted(0, page.size());
            if (mLastLoad < mConfig.prefetchDistance) {
                schedulePrepend();
            }
        }
    }

    private void notifyInserted(int position, int count) {
        if (count == 0) {
            return;
        }
        for (WeakReference<Callback> reference : new ArrayList<>(mCallbacks)) {
            Callback callback = reference.get();
            if (callback != null) {
                callback.onInserted(position, count);
            }
        }
    }

    private class PageCallback extends ItemKeyedDataSource.LoadCallback<T> {

        private final int mType;

        PageCallback(int type) {
            mType = type;
        }

        @Override
        public void onResult(@NonNull List<T> data) {
            deliver(mType, data, false);
        }
    }

    private class InitialCallback extends ItemKeyedDataSource.LoadInitialCallback<T> {

        private final Thread mCallerThread = Thread.currentThread();
        private volatile boolean mInCall = true;

        @Override
        public void onResult(@NonNull List<T> data, int position, int totalCount) {
            onResult(data);
        }

        @Override
        public void onResult(@NonNull List<T> data) {
            deliver(INIT, data, mInCall && Thread.currentThread() == mCallerThread);
        }
    }

    /**
     * Told on the main thread about items added to the list.
     */
    public abstract static class Callback {

        public abstract void onInserted(int position, int count);
    }

    public static class Config {

        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        private Config(int pageSize, int prefetchDistance, boolean enablePlaceholders,
                       int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        /**
         * The prefetch distance is the page size; the initial load hint defaults to three pages.
         */
        public static final class Builder {

            private int mPageSize = -1;
            private int mInitialLoadSizeHint = -1;
            private boolean mEnablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                mPageSize = pageSize;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                mEnablePlaceholders = enablePlaceholders;
                return this;
            }

            public Builder setInitialLoadSizeHint(int initialLoadSizeHint) {
                mInitialLoadSizeHint = initialLoadSizeHint;
                return this;
            }

            public Config build() {
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                return new Config(mPageSize, mPageSize, mEnablePlaceholders,
                        mInitialLoadSizeHint < 0 ? mPageSize * 3 : mInitialLoadSizeHint);
            }
        }
    }
}
