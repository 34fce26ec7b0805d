/*
 * Builds a paged LiveData list of the items a profile has liked, plus its network state, from a
 * remote data factory supplied by ProfileRepository. start builds both only when the profile id
 * changes. refresh invalidates the factory so the paged list loads again. likeSwap saves a like
 * change through UserRepository and, on failure, sends the item through a one-shot event so the
 * view can undo its change.
 */
package com.dravelor.android.profile.liked;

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
import com.dravelor.android.data.source.remote.profile.ProfileLikedRemoteDataFactory;
import com.dravelor.android.util.AppExecutors;

public class ProfileLikedViewModel extends AndroidViewModel {

    /**
     * Null until start builds it, and getItems returns that null.
     */
    private LiveData<PagedList<Item>> mItems;

    private ProfileLikedRemoteDataFactory mProfileLikedRemoteDataFactory;

    private LiveData<Integer> mNetworkState;

    private final ProfileRepository mProfileRepository;
    private final UserRepository mUserRepository;


    /**
     * Starts as an empty string, so the first start with a non-empty id builds the sources;
     * start("") would build nothing.
     */
    private String mProfileId = "";

    private final SingleLiveEvent<Item> mOpenItemEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Item> mLikeErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mToFeedEvent = new SingleLiveEvent<>();

    public ProfileLikedViewModel(@NonNull Application application,
                            ProfileRepository profileRepository,
                            UserRepository userRepository) {
        super(application);
        this.mProfileRepository = profileRepository;
        this.mUserRepository = userRepository;
    }

    public void start(String profileId) {
        // Calling again with the same id keeps the current factory, list and state, so a recreated
        // view does not reload.
        if (!mProfileId.equals(profileId)) {
            mProfileId = profileId;
            // The own profile is requested without an id
            String id = mProfileId.equals(mUserRepository.getId()) ? null : mProfileId;
            mProfileLikedRemoteDataFactory = mProfileRepository.getProfileLikedDataFactory(id);
            // Whenever getSourceLiveData gives a new source, the state switches to that source's
            // network state.
            mNetworkState = Transformations.switchMap(mProfileLikedRemoteDataFactory.getSourceLiveData(),
                    source -> source.getNetworkState());

            // There are no placeholders, and the first load and each later page each ask for 10
            // items.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(10)
                    .build();

            mItems = new LivePagedListBuilder<>(mProfileLikedRemoteDataFactory, config)
                    .setFetchExecutor(new AppExecutors().mainThread())
                    .build();
        }
    }

    public void likeSwap(Item item) {
        mUserRepository.likeSwap(!item.isLiked(), item.getId(), item.getProfile().getId(), new UserRepository.LikeSwapCallback() {
            @Override
            public void onSuccess() {
                // Already updated
            }

            @Override
            public void onError() {
                // The failed item is sent out so the fragment can flip its like flag back and
                // redraw it.
                mLikeErrorEvent.setValue(item);
            }
        });
    }

    public void refresh() {
        // Does nothing if start has not created a factory yet.
        if (mProfileLikedRemoteDataFactory != null) mProfileLikedRemoteDataFactory.invalidate();
    }

    public SingleLiveEvent<Item> getOpenItemEvent() {
        return mOpenItemEvent;
    }

    public SingleLiveEvent<Void> getToFeedEvent() {
        return mToFeedEvent;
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
