package android.arch.paging;

import android.arch.lifecycle.LiveData;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the paging library's LivePagedListBuilder (android.arch.paging is not served).
 * The built LiveData, once observed, creates a source from the factory on the fetch executor,
 * builds a PagedList on it (which runs loadInitial there) and publishes it. When that source is
 * invalidated, it does the same again with a new source and publishes the new list.
 */
public final class LivePagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;
    private Executor mFetchExecutor;

    public LivePagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory,
                                @NonNull PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public LivePagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory,
                                int pageSize) {
        this(dataSourceFactory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    @NonNull
    public LivePagedListBuilder<Key, Value> setFetchExecutor(@NonNull Executor fetchExecutor) {
        mFetchExecutor = fetchExecutor;
        return this;
    }

    /**
     * Without setFetchExecutor, fetches run on the main thread.
     */
    @NonNull
    public LiveData<PagedList<Value>> build() {
        Executor fetchExecutor = mFetchExecutor;
        if (fetchExecutor == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            fetchExecutor = mainHandler::post;
        }
        return new PagedListLiveData<>(mDataSourceFactory, mConfig, fetchExecutor);
    }

    private static final class PagedListLiveData<Key, Value> extends LiveData<PagedList<Value>> {

        private final DataSource.Factory<Key, Value> mFactory;
        private final PagedList.Config mConfig;
        private final Executor mFetchExecutor;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private final AtomicBoolean mInvalid = new AtomicBoolean(true);
        private final Runnable mRefresh = this::refresh;
        private final DataSource.InvalidatedCallback mCallback = this::onInvalidated;
        private DataSource<Key, Value> mDataSource;

        PagedListLiveData(DataSource.Factory<Key, Value> factory, PagedList.Config config,
                          Executor fetchExecutor) {
            mFactory = factory;
            mConfig = config;
            mFetchExecutor = fetchExecutor;
        }

        @Override
        protected void onActive() {
            mFetchExecutor.execute(mRefresh);
        }

        private void onInvalidated() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mMainHandler.post(this::onInvalidated);
                return;
            }
            // Without active observers the new list is built on the next onActive.
            if (mInvalid.compareAndSet(false, true) && hasActiveObservers()) {
                mFetchExecutor.execute(mRefresh);
            }
        }

        private synchronized void refresh() {
            if (!mInvalid.compareAndSet(true, false)) {
                return;
            }
            if (mDataSource != null) {
                mDataSource.removeInvalidatedCallback(mCallback);
            }
            mDataSource = mFactory.create();
            mDataSource.addInvalidatedCallback(mCallback);
            postValue(new PagedList<>((ItemKeyedDataSource<Key, Value>) mDataSource, mConfig,
                    mFetchExecutor));
        }
    }
}
