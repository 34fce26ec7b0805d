/*
 * Holds the search screen's state as observable fields for data binding, plus a single-shot event
 * for the chosen tag. search sends non-empty text to the filter repository and empty or null text
 * to the recently searched terms. Each reply replaces mItems with the result and clears mLoading.
 */
package com.dravelor.android.search;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.ExploreRepository;
import com.dravelor.android.data.source.FilterRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends AndroidViewModel {
    private static final String TAG = "SearchViewModel";

    // Repository
    private final FilterRepository mFilterRepository;
    private final ExploreRepository mExploreRepository;

    // Data
    public ObservableList<Tag> mItems = new ObservableArrayList<>();
    public ObservableBoolean mLoading = new ObservableBoolean(false);
    public ObservableBoolean mEmpty = new ObservableBoolean(true);
    public ObservableBoolean mError = new ObservableBoolean(false);

    /**
     * Set by the activity on every keystroke and read by the search callbacks to tell the latest
     * query from older ones.
     */
    public ObservableField<String> mCurrentSearch = new ObservableField<>();

    // Events
    private final SingleLiveEvent<Tag> mOnTagSelectedEvent = new SingleLiveEvent<>();

    public SearchViewModel(@NonNull Application application, FilterRepository filterRepository,
                           ExploreRepository exploreRepository) {
        super(application);
        mFilterRepository = filterRepository;
        mExploreRepository = exploreRepository;
    }

    public void search(String search) {
        // Loading is set even for empty input and is cleared by the callback that applies results
        // or reports an error.
        mLoading.set(true);
        if (search != null && !search.isEmpty()) {
            // Replies can arrive out of order. If "ca" then "cat" is typed and the "ca" reply
            // comes last, its tags are dropped because mCurrentSearch then holds "cat", and
            // mLoading is left for the newer reply to clear.
            mFilterRepository.getSearchTags(search, new FilterRepository.GetFilterSearchCallback() {
                @Override
                public void onSuccess(String searched, List<Tag> tags) {
                    // if current search string is the one that was searched
                    if (mCurrentSearch.get().equals(searched)) {
                        mItems.clear();
                        mItems.addAll(tags);
                        mLoading.set(false);
                    }
                }

                @Override
                public void onError() {
                    mLoading.set(false);
                }
            });
        } else {
            mExploreRepository.getLastSearched(new ExploreRepository.GetLastSearchedCallback() {
                @Override
                public void onSuccess(List<String> lastSearched) {
                    List<Tag> tags = new ArrayList<>();
                    for (String s : lastSearched) {
                        // Recent terms carry no id or other data, so each becomes a Tag with id 0,
                        // an empty string and 0.
                        tags.add(new Tag(0L, s, "", 0));
                    }
                    Log.e("sss", "" + tags.size());
                    mItems.clear();
                    mItems.addAll(tags);
                    mLoading.set(false);
                }

                @Override
                public void onError() {
                    mLoading.set(false);
                }
            });
        }
    }

    // Event

    public SingleLiveEvent<Tag> getOnTagSelectedEvent() {
        return mOnTagSelectedEvent;
    }
}
