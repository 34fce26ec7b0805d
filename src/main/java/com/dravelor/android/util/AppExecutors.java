package com.dravelor.android.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * The app's executors: one background thread for disk work, and the main thread.
 */
public class AppExecutors {

    private final Executor mDiskIO;
    private final Executor mMainThread;

    public AppExecutors() {
        mDiskIO = new DiskIOThreadExecutor();
        mMainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    /**
     * Posts to the main looper, so work handed over from diskIO (and the paging fetches) may set
     * LiveData values directly.
     */
    public Executor mainThread() {
        return mMainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mMainThreadHandler.post(command);
        }
    }
}
