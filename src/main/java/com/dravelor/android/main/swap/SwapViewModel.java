package com.dravelor.android.main.swap;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.SwapRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.swap.SwapRemoteDataFactory;
import com.dravelor.android.data.source.remote.swap.SwapRemoteDataSource;
import com.dravelor.android.util.AppExecutors;

/**
 * Pages the feed, reports failed like requests back to the view and keeps the unread-inbox state.
 */
public class SwapViewModel extends AndroidViewModel {
    private final SwapRepository mSwapRepository;
    private final UserRepository mUserRepository;

    /**
     * True while the server reports unread messages; the feed's inbox action shows it.
     */
    public final ObservableBoolean mHasUnreadMessages = new ObservableBoolean(false);

    private final SingleLiveEvent<Item> mLikeErrorEvent = new SingleLiveEvent<>();

    private final LiveData<PagedList<Item>> mItems;
    private final LiveData<Integer> mNetworkState;

    public SwapViewModel(@NonNull Application application, SwapRepository swapRepository,
                         UserRepository userRepository) {
        super(application);
        mSwapRepository = swapRepository;
        mUserRepository = userRepository;

        SwapRemoteDataFactory dataFactory = mSwapRepository.getDataFactory();
        // switchMap follows whichever source the factory currently exposes, so state from a
        // source built after a refresh is still observed.
        mNetworkState = Transformations.switchMap(dataFactory.getSourceLiveData(),
                SwapRemoteDataSource::getNetworkState);

        // Placeholders are off, so the list holds only loaded swaps, ten per page.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .build();

        mItems = new LivePagedListBuilder<>(dataFactory, config)
                .setFetchExecutor(new AppExecutors().mainThread())
                .build();
    }

    public void refresh() {
        mSwapRepository.invalidate();
    }

    public void likeSwap(final Item item) {
        // SwapFragment calls this after toggling the item; an error sends the item back through
        // mLikeErrorEvent for reverting.
        mUserRepository.likeSwap(!item.isLiked(), item.getId(), item.getProfile().getId(), new UserRepository.LikeSwapCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                mLikeErrorEvent.setValue(item);
            }
        });
    }

    public boolean isLoggedIn() {
        return mUserRepository.isLoggedIn();
    }

    /**
     * Asks the server only for a signed-in user; an error leaves the state as it was.
     */
    public void checkUnreadMessages() {
        if (!isLoggedIn()) {
            mHasUnreadMessages.set(false);
            return;
        }
        mUserRepository.hasUnreadMessages(new UserRepository.HasUnreadMessagesCallback() {
            @Override
            public void onSuccess(boolean hasUnreadMessages) {
                mHasUnreadMessages.set(hasUnreadMessages);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public LiveData<PagedList<Item>> getItems() {
        return mItems;
    }

    public LiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    public SingleLiveEvent<Item> getLikeErrorEvent() {
        return mLikeErrorEvent;
    }
}
