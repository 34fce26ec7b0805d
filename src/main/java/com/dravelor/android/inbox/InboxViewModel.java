/*
 * Supplies the inbox screen with a paged message list, a network-state stream and two single-fire
 * events, one for opening a message and one for a new incoming message. The list and the state
 * both come from the repository's remote data factory, and refreshList and setNewMessage delegate
 * to that factory.
 */
package com.dravelor.android.inbox;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.source.InboxRepository;
import com.dravelor.android.data.source.remote.inbox.InboxRemoteDataSource;
import com.dravelor.android.util.AppExecutors;

import java.util.List;

public class InboxViewModel extends AndroidViewModel {

    private final SingleLiveEvent<InboxMessage> mOpenItemEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<InboxMessage> mNewMessageEvent = new SingleLiveEvent<>();
    private final LiveData<PagedList<InboxMessage>> mItems;
    private final LiveData<Integer> mNetworkState;
    private final InboxRepository mInboxRepository;

    public InboxViewModel(@NonNull Application application, InboxRepository dataSource) {
        super(application);

        this.mInboxRepository = dataSource;
        // switchMap follows whichever data source the factory currently exposes, so after a
        // refresh the state comes from the new source.
        mNetworkState = Transformations.switchMap(mInboxRepository.getInboxRemoteDataFactory().getSourceLiveData(),
                InboxRemoteDataSource::getNetworkState);
        // No placeholders; the first load and every later page each ask for 10 messages.
        PagedList.Config config = (new PagedList.Config.Builder()).setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();
        mItems = new LivePagedListBuilder<>(mInboxRepository.getInboxRemoteDataFactory(), config)
                .setFetchExecutor(new AppExecutors().mainThread())
                .build();
    }

    public void setNewMessage(List<InboxMessage> list, InboxMessage message){
        // Passes the list the adapter shows now along with the message; the factory decides how to
        // apply them.
        mInboxRepository.getInboxRemoteDataFactory().newMessage(list,message);
    }

    public SingleLiveEvent<InboxMessage> getOpenItemEvent() {
        return mOpenItemEvent;
    }

    public LiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    public LiveData<PagedList<InboxMessage>> getItems() {
        return mItems;
    }

    public SingleLiveEvent<InboxMessage> getNewMessageEvent() {
        return mNewMessageEvent;
    }

    public void refreshList() {
        mInboxRepository.getInboxRemoteDataFactory().refresh();
    }
}
