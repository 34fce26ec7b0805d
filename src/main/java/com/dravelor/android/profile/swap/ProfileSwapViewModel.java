/*
 * Builds and holds the paged list of one profile's swaps and the network status of its loading,
 * plus single-shot events for the fragment. start must run before getItems or getNetworkState,
 * which return null until then. It creates a data-source factory from ProfileRepository, a status
 * stream that follows whichever data source is current, and a LivePagedListBuilder list. refresh
 * invalidates the current source, and likeSwap reports failures through mLikeErrorEvent.
 */
package com.dravelor.android.profile.swap;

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
import com.dravelor.android.data.source.remote.profile.ProfileSwapRemoteDataFactory;
import com.dravelor.android.data.source.remote.profile.ProfileSwapRemoteDataSource;
import com.dravelor.android.util.AppExecutors;

public class ProfileSwapViewModel extends AndroidViewModel {
    private final ProfileRepository mProfileRepository;
    private final UserRepository mUserRepository;
    /**
     * Starts as an empty string, so the first start call with a real id differs from it and builds
     * the pipeline.
     */
    private String mProfileId = "";
    private final SingleLiveEvent<Item> mOpenItemEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Item> mLikeErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mToFeedEvent = new SingleLiveEvent<>();

    /**
     * Null until start has run; replaced only when start receives a different id.
     */
    private LiveData<PagedList<Item>> mItems;
    private LiveData<Integer> mNetworkState;
    private ProfileSwapRemoteDataFactory mProfileSwapRemoteDataFactory;

    public ProfileSwapViewModel(@NonNull final Application application, final ProfileRepository profileRepository, final UserRepository userRepository) {
        super(application);
        this.mProfileRepository = profileRepository;
        this.mUserRepository = userRepository;

    }

    public void start(final String profileId) {
        // The same id again keeps the existing factory and LiveData, so observers re-registered
        // for a recreated view get the current list without a reload.
        if (!mProfileId.equals(profileId)) {
            mProfileId = profileId;

            // a null id stands for the signed-in user's own profile
            mProfileSwapRemoteDataFactory = mProfileRepository.getProfileSwapDataFactory(
                    mProfileId.equals(mUserRepository.getId()) ? null : mProfileId);
            // Each time the factory's source LiveData emits a new data source, for example after
            // invalidate, switchMap moves to that source's status LiveData.
            mNetworkState = Transformations.switchMap(mProfileSwapRemoteDataFactory.getSourceLiveData(), (ProfileSwapRemoteDataSource::getNetworkState));

            // Without placeholders the list holds only loaded items: the first load asks for 10,
            // and each further page adds 10, so after two pages the list has 20.
            final PagedList.Config mConfig = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(10)
                    .build();

            // Page fetches are dispatched through AppExecutors' main-thread executor.
            mItems = new LivePagedListBuilder<>(mProfileSwapRemoteDataFactory, mConfig)
                    .setFetchExecutor(new AppExecutors().mainThread())
                    .build();
        }
    }

    public void likeSwap(final Item item) {
        mUserRepository.likeSwap(!item.isLiked(), item.getId(),item.getProfile().getId(), new UserRepository.LikeSwapCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                // Emits the failed item so the fragment can find it by id and undo the toggle it
                // applied before the request. Success needs no action.
                mLikeErrorEvent.setValue(item);
            }
        });
    }

    public void refresh() {
        // The factory is null until start has run. Invalidating makes the LiveData list request a
        // new data source from the factory and load again.
        if (mProfileSwapRemoteDataFactory != null) {
            mProfileSwapRemoteDataFactory.invalidate();
        }
    }

    public SingleLiveEvent<Void> getToFeedEvent() {
        return mToFeedEvent;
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
}
