package com.dravelor.android.util;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor that runs tasks one after another on a single background thread.
 */
public class DiskIOThreadExecutor implements Executor {

    /**
     * One thread means tasks never overlap and run in the order they were submitted.
     */
    private final Executor mDiskIO = Executors.newSingleThreadExecutor();

    /**
     * Queues the given command to run on the background thread.
     *
     * @param command the runnable task
     */
    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
