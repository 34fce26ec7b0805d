/*
 * Gives the notifications screen two LiveData streams: paged messages and the current data
 * source's network status, both built from the repository's data factory. Each time the factory's
 * source LiveData emits a new source, the status switches to follow that source's own status.
 * refresh asks the factory to invalidate, and the screen sees the result through these same two
 * streams.
 */
package com.dravelor.android.main.notifications;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.RequestRepository;
import com.dravelor.android.data.source.remote.notificaions.NotificationsRemoteDataFactory;
import com.dravelor.android.util.AppExecutors;

public class NotificationsViewModel extends AndroidViewModel {

    private final RequestRepository mRepository;
    private final NotificationsRemoteDataFactory mDataFactory;
    private final LiveData<Integer> mNetworkState;
    private final LiveData<PagedList<Message>> mItems;

    public NotificationsViewModel(@NonNull Application application, RequestRepository repository) {
        super(application);
        mRepository = repository;
        mDataFactory = mRepository.getDataFactory();
        // switchMap stops listening to the old source once a new one is emitted, so only the
        // latest source's status reaches the screen.
        mNetworkState = Transformations.switchMap(mDataFactory.getSourceLiveData(),
                source -> source.getNetworkState());
        // Pages hold 10 messages and placeholders are off, so the list size counts only loaded
        // messages. This keeps the adapter's loading row right after them.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(10).build();
        mItems = (new LivePagedListBuilder<>(mDataFactory, pagedListConfig))
                .setFetchExecutor(new AppExecutors().mainThread())
                .build();
    }

    public void refresh() {
        mDataFactory.invalidate();
    }

    public LiveData<PagedList<Message>> getItems() {
        return mItems;
    }

    public LiveData<Integer> getNetworkState() {
        return mNetworkState;
    }
}
