/*
 * Holds one inbox paging data factory for the process, created from the first argument passed to
 * getInstance.
 */
package com.dravelor.android.data.source;

import androidx.annotation.NonNull;

import com.dravelor.android.data.source.remote.inbox.InboxRemoteDataFactory;

public class InboxRepository {

    private static InboxRepository sInstance = null;

    private final InboxRemoteDataFactory mInboxRemoteDataFactory;

    private InboxRepository(InboxRemoteDataFactory inboxRemoteDataFactory) {
        this.mInboxRemoteDataFactory = inboxRemoteDataFactory;
    }

    /**
     * Later calls return the existing instance and ignore their argument.
     */
    public static InboxRepository getInstance(@NonNull final InboxRemoteDataFactory inboxRemoteDataFactory) {
        if (sInstance == null) {
            sInstance = new InboxRepository(inboxRemoteDataFactory);
        }
        return sInstance;
    }

    public void refresh() {
    }

    public InboxRemoteDataFactory getInboxRemoteDataFactory() {
        return mInboxRemoteDataFactory;
    }

}
