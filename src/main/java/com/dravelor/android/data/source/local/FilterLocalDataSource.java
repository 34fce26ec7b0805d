/*
 * Supplies the fixed sort choices and item-condition choices as Tag objects, built once from
 * string resources and handed to callers through a repository callback, with one of each kind
 * marked as the default. A single shared instance is kept, created from the application context.
 */
package com.dravelor.android.data.source.local;

import android.content.Context;

import com.dravelor.android.R;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.FilterRepository;

import java.util.ArrayList;

/**
 * Provide local data sources for Filters
 */
public class FilterLocalDataSource {

    private static FilterLocalDataSource sInstance;

    private final Tag mSearchByNewest;
    private final Tag mSearchByBestRated;

    private final Tag mConditionNew;
    private final Tag mConditionUsed;
    private final Tag mConditionBroken;

    /**
     * Each tag has no image and a count of zero; its name is resolved from resources once, here,
     * and keeps that value afterwards.
     */
    private FilterLocalDataSource(Context context) {

        mSearchByNewest = new Tag(1L, context.getString(R.string.searchBy_newest), null, 0);
        mSearchByBestRated = new Tag(2L, context.getString(R.string.searchBy_bastRated), null, 0);

        mConditionNew = new Tag(2L, context.getString(R.string.condition_new), null, 0);
        mConditionUsed = new Tag(3L, context.getString(R.string.condition_used), null, 0);
        mConditionBroken = new Tag(4L, context.getString(R.string.condition_broken), null, 0);

    }

    public static FilterLocalDataSource getInstance(Context context) {
        if (sInstance == null)
            sInstance = new FilterLocalDataSource(context.getApplicationContext());
        return sInstance;
    }

    /**
     * The callback runs synchronously on the calling thread with a new list each time, ordered
     * newest then best rated.
     */
    public void getSearchBy(FilterRepository.GetFilterCallback callback) {

        ArrayList<Tag> searchBy = new ArrayList<>();
        searchBy.add(mSearchByNewest);
        searchBy.add(mSearchByBestRated);
        callback.onSuccess(searchBy);

    }

    /**
     * Returns the same instance that is held in the search-by list, so comparing by reference
     * against the list entries works.
     */
    public Tag getDefaultSearchBy() {
        return mSearchByNewest;
    }

    public void getCondition(FilterRepository.GetFilterCallback callback) {

        ArrayList<Tag> conditions = new ArrayList<>();
        conditions.add(mConditionNew);
        conditions.add(mConditionUsed);
        conditions.add(mConditionBroken);
        callback.onSuccess(conditions);

    }

    public Tag getDefaultCondition() {
        return mConditionNew;
    }

}
