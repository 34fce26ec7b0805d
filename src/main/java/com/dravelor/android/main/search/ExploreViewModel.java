package com.dravelor.android.main.search;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.ExploreRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataFactory;
import com.dravelor.android.data.source.remote.explore.ExploreRemoteDataSource;
import com.dravelor.android.util.AppExecutors;

import java.util.List;

/**
 * Shared by the explore tab and its two children: the search tags, the suggested and recent
 * tags shown while no tag is set, and the paged results once one is.
 */
public class ExploreViewModel extends AndroidViewModel {
    private final ExploreRepository mExploreRepository;
    private final UserRepository mUserRepository;

    /**
     * True while suggested tags load; main_explore_frag shows its progress bar from it.
     */
    public final ObservableBoolean mIsLoading = new ObservableBoolean(false);
    public final ObservableArrayList<Tag> mSuggestedTags = new ObservableArrayList<>();
    public final ObservableArrayList<Tag> mLastSearched = new ObservableArrayList<>();

    private final SingleLiveEvent<Item> mLikeErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> mShowProgressEvent = new SingleLiveEvent<>();

    private final LiveData<PagedList<Item>> mItems;
    private final LiveData<Integer> mNetworkState;
    private final LiveData<List<String>> mSearchTags;

    public ExploreViewModel(@NonNull Application application, ExploreRepository exploreRepository,
                            UserRepository userRepository) {
        super(application);
        mExploreRepository = exploreRepository;
        mUserRepository = userRepository;

        ExploreRemoteDataFactory dataFactory = mExploreRepository.getDataFactory();
        // Both follow whichever source the factory currently exposes. The tag list is static in
        // the source and seeded empty, so its value is never null.
        mNetworkState = Transformations.switchMap(dataFactory.getSourceLiveData(),
                ExploreRemoteDataSource::getNetworkState);
        mSearchTags = Transformations.switchMap(dataFactory.getSourceLiveData(),
                ExploreRemoteDataSource::getFilterSearch);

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

    /**
     * Loads the suggested tags from the server and the recent searches from local storage; recent
     * terms become tags with id 0, as on the search screen.
     */
    public void getSuggested() {
        mIsLoading.set(true);
        mExploreRepository.getSuggested(new ExploreRepository.GetSuggestedCallback() {
            @Override
            public void onSuccess(List<Tag> suggested, List<Tag> popular) {
                mSuggestedTags.clear();
                mSuggestedTags.addAll(suggested);
                mIsLoading.set(false);
            }

            @Override
            public void onError() {
                mIsLoading.set(false);
            }
        });

        mExploreRepository.getLastSearched(new ExploreRepository.GetLastSearchedCallback() {
            @Override
            public void onSuccess(List<String> lastSearched) {
                mLastSearched.clear();
                for (String s : lastSearched) {
                    mLastSearched.add(new Tag(0L, s, "", 0));
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The repository ignores a tag already set. For a new tag the progress bar is shown until the
     * changed tag list reaches ExploreFragment, whose tag observer hides it again.
     */
    public void addSearchFilterTag(String tag) {
        List<String> tags = mSearchTags.getValue();
        if (tags != null && !tags.contains(tag)) {
            mShowProgressEvent.setValue(true);
        }
        mExploreRepository.addFilterTag(tag);
    }

    public void removeSearchFilterTag(String tag) {
        List<String> tags = mSearchTags.getValue();
        if (tags != null && tags.contains(tag)) {
            mShowProgressEvent.setValue(true);
        }
        mExploreRepository.removeFilterTag(tag);
    }

    public void likeSwap(final Item item) {
        // ExploreSwapFragment calls this after toggling the item; an error sends the item back
        // through mLikeErrorEvent for reverting.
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

    public LiveData<PagedList<Item>> getItems() {
        return mItems;
    }

    public LiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    public LiveData<List<String>> getSearchTags() {
        return mSearchTags;
    }

    public SingleLiveEvent<Boolean> getShowProgressEvent() {
        return mShowProgressEvent;
    }

    public SingleLiveEvent<Item> getLikeErrorEvent() {
        return mLikeErrorEvent;
    }
}
