/*
 * Holds the paged list of swaps for one profile and the load state of its current data source.
 * start builds a remote data factory, a network-state stream that follows whichever data source
 * the factory currently publishes, and a paged list with pages of ten and no placeholders. refresh
 * invalidates the factory so a new source is created and loaded. likeSwap sends a like change and
 * reports failures through a single-shot event that the view uses to undo its own optimistic
 * change.
 */
package com.dravelor.android.profile.swapped;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.ProfileRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.profile.ProfileSwappedRemoteDataFactory;
import com.dravelor.android.util.AppExecutors;

public class ProfileSwappedViewModel extends AndroidViewModel {
    // Repository
    private final ProfileRepository mProfileRepository;
    private final UserRepository mUserRepository;

    /**
     * Starts empty, so the first start call with any non-empty id builds the data pipeline.
     */
    private String mProfileId = "";

    private ProfileSwappedRemoteDataFactory mProfileSwappedRemoteDataFactory;

    private LiveData<PagedList<Item>> mItems;
    private LiveData<Integer> mNetworkState;

    // Fields & private methods
    private final SingleLiveEvent<Item> mOpenItemEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Item> mLikeErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mToFeedEvent = new SingleLiveEvent<>();

    public ProfileSwappedViewModel(@NonNull Application application, ProfileRepository profileRepository,
                                   UserRepository userRepository) {
        super(application);
        mProfileRepository = profileRepository;
        mUserRepository = userRepository;
    }

    public void start(String profileId) {
        // Calling start again with the same id, as happens when the view is recreated, keeps the
        // existing factory and paged list instead of reloading.
        if (!mProfileId.equals(profileId)) {
            mProfileId = profileId;
            mProfileSwappedRemoteDataFactory = mProfileRepository.getProfileSwappedDataFactory(
                    mProfileId.equals(mUserRepository.getId()) ? null : mProfileId
            );
            // switchMap re-subscribes to the new source's state each time the factory publishes
            // one, so states keep arriving after a refresh.
            mNetworkState = Transformations.switchMap(mProfileSwappedRemoteDataFactory.getSourceLiveData(), input -> input.getNetworkState());
            PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(10)
                    .build();
            mItems = new LivePagedListBuilder<>(mProfileSwappedRemoteDataFactory, pagedListConfig)
                    .setFetchExecutor(new AppExecutors().mainThread()).build();
        }
    }

    public void likeSwap(Item item) {
        // The callback captures the item, so a failure hands that same instance back through
        // mLikeErrorEvent.
        mUserRepository.likeSwap(!item.isLiked(), item.getId(), item.getProfile().getId(), new UserRepository.LikeSwapCallback() {
            @Override
            public void onError() {
                mLikeErrorEvent.setValue(item);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    public void refresh() {
        // Before start has run there is no factory, so refresh does nothing.
        if (mProfileSwappedRemoteDataFactory != null)
            mProfileSwappedRemoteDataFactory.invalidate();
    }

    public SingleLiveEvent<Item> getOpenItemEvent() {
        return mOpenItemEvent;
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

    public SingleLiveEvent<Void> getToFeedEvent() {
        return mToFeedEvent;
    }
}
