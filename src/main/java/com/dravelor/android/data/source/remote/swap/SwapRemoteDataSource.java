/*
 * Loads pages of swap items from the server for the paging library, ten at a time, counting
 * received items to form the offset of the next request. Filter values live in static LiveData
 * shared by every instance, while network state belongs to each instance. Retrofit callbacks turn
 * responses into page results or network-state updates. The filter-change methods update the
 * shared values and invalidate this source so that the factory builds a new one.
 */
package com.dravelor.android.data.source.remote.swap;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.ItemKeyedDataSource;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.FilterRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwapRemoteDataSource extends ItemKeyedDataSource<Long, Item> {

    private static final String TAG = SwapRemoteDataSource.class.getSimpleName();

    private Context mContext;

    /**
     * Running count of items received since the last initial load; it serves as the key, and thus
     * as the from offset of the next page.
     */
    private long totalItems = 0;


    //holds network state
    private MutableLiveData<Integer> mNetworkState = new MutableLiveData<>();
    //holds filter data; static, so the source built after a filter change keeps the filters
    private static MutableLiveData<String> mFilterLocation = new MutableLiveData<>();
    private static MutableLiveData<Tag> mFilterSearchBy = new MutableLiveData<>();
    private static MutableLiveData<Tag> mFilterCondition = new MutableLiveData<>();
    private static MutableLiveData<List<Tag>> mFilterCategories = new MutableLiveData<>();
    private static MutableLiveData<List<Tag>> mFilterSearch = new MutableLiveData<>();

    /**
     * Only the first instance finds the values null. Search-by and condition then start from the
     * repository defaults, and both tag lists start empty; getTags depends on that for its size
     * checks.
     */
    private SwapRemoteDataSource(Context context, FilterRepository filterRepository) {

        mContext = context.getApplicationContext();

        //check for already stored values
        if(mFilterSearchBy.getValue() == null) {
            mFilterSearchBy.setValue(filterRepository.getDefaultSearchBy());
        }
        if(mFilterCondition.getValue() == null) {
            mFilterCondition.setValue(filterRepository.getDefaultCondition());
        }
        if(mFilterCategories.getValue() == null) {
            mFilterCategories.setValue(new ArrayList<Tag>());
        }
        if(mFilterSearch.getValue() == null) {
            mFilterSearch.setValue(new ArrayList<Tag>());
        }


    }

    public static SwapRemoteDataSource newInstance(Context context, FilterRepository filterRepository) {
        return new SwapRemoteDataSource(context, filterRepository);
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Item> callback) {
        // Reset so that a reloaded list starts again from offset zero.
        totalItems = 0;
        // initial loading
        mNetworkState.setValue(NetworkState.INIT_LOADING);

        // From is zero here. Tags and range are passed as null, which Retrofit leaves out of the
        // query, so only location filters the request.
        ServiceGenerator.createService(mContext, SwapService.class).getAfterSwaps(
                totalItems,
                10,
                null,
                mFilterLocation.getValue(),
                null
        ).enqueue(getCallback(callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Item> callback) {
        // loading more
        mNetworkState.setValue(NetworkState.LOADING);

        // params.key is the value getKey returned for the last loaded item, that is, the count of
        // items received so far.
        ServiceGenerator.createService(mContext, SwapService.class).getAfterSwaps(
                params.key,
                10,
                null,
                mFilterLocation.getValue(),
                null

        ).enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Item> callback) {
        // Ignored, since we only ever append to our initial load
    }

    /**
     * Ignores the item and returns the running count: after pages of 10 and 7 items, totalItems is
     * 17, so the next loadAfter asks from 17.
     */
    @NonNull
    @Override
    public Long getKey(@NonNull Item item) {

        return totalItems;
    }


    /**
     * All four values are replaced, nulls included, before invalidating; the search-tag list is
     * left as it is.
     */
    public void invalidateFilter(String location, Tag searchBy, Tag condition, List<Tag> categories) {
        mFilterLocation.setValue(location);
        mFilterSearchBy.setValue(searchBy);
        mFilterCondition.setValue(condition);
        mFilterCategories.setValue(categories);
        super.invalidate();
    }

    public void invalidateAddSearchFilterTag(Tag tag) {
        // A tag already present is ignored and causes no reload. The list is changed in place,
        // then set again so that observers of the LiveData are notified.
        if(!mFilterSearch.getValue().contains(tag)) {
            mFilterSearch.getValue().add(tag);
            mFilterSearch.setValue(mFilterSearch.getValue());
            super.invalidate();
        }
    }

    public void invalidateRemoveSearchFilterTag(Tag tag) {
        // Mirrors the add case: the removal and the reload happen only when the tag is present.
        if(mFilterSearch.getValue().contains(tag)) {
            mFilterSearch.getValue().remove(tag);
            mFilterSearch.setValue(mFilterSearch.getValue());
            super.invalidate();
        }

    }


    /**
     * LoadInitialCallback extends LoadCallback, so loadInitial and loadAfter share this handler.
     * Retrofit delivers these calls on the Android main thread, which setValue requires.
     */
    public Callback<BaseResponse<List<ItemResponse>>> getCallback(final LoadCallback<Item> callback) {
        return new Callback<BaseResponse<List<ItemResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ItemResponse>>> call, Response<BaseResponse<List<ItemResponse>>> response) {
                if (response.isSuccessful()) {
                    // Only a 200 response adds items: the count grows by the page size before the
                    // converted items are delivered. A 204 has no body, so it only sets LOADED
                    // without calling onResult. Other 2xx codes do neither.
                    if (response.code() == 200) {
                        totalItems += response.body().getData().size(); // set to new amount
                        callback.onResult(RemoteToLocal.getItems(response.body().getData()));
                    } else if (response.code() == 204) {
                        // everything loaded
                        mNetworkState.setValue(NetworkState.LOADED);
                    }
                } else {
                    // unsuccessful response
                    mNetworkState.setValue(NetworkState.ERROR);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<List<ItemResponse>>> call, Throwable t) {
                // String.valueOf turns a null exception message into the text null before logging.
                Log.e("ss",String.valueOf(t.getMessage()));
                // request failed
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }


    /**
     *
     * GETTERS
     */

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    /**
     * Returns the static LiveData, so observers of any instance see the same filter value.
     */
    public MutableLiveData<String> getFilterLocation() {
        return mFilterLocation;
    }

    public MutableLiveData<Tag> getFilterSearchBy() {
        return mFilterSearchBy;
    }

    public MutableLiveData<Tag> getFilterCondition() {
        return mFilterCondition;
    }

    public MutableLiveData<List<Tag>> getFilterCategories() {
        return mFilterCategories;
    }

    public MutableLiveData<List<Tag>> getFilterSearch() {
        return mFilterSearch;
    }

    /**
     * Joins the names of search-by, condition, categories and search tags with commas, skipping a
     * null search-by or condition, then strips the final comma. For example, search-by x,
     * condition y and categories [z] give "x,y,z".
     */
    private String getTags() {
        String query = "";
        if (mFilterSearchBy.getValue() != null) {
            query += mFilterSearchBy.getValue().getName() + ",";
        }
        if (mFilterCondition.getValue() != null) {
            query += mFilterCondition.getValue().getName() + ",";
        }
        if (mFilterCategories.getValue().size() > 0) {
            for (Tag t : mFilterCategories.getValue()) {
                query += t.getName() + ",";
            }
        }
        if (mFilterSearch.getValue().size() > 0) {
            for (Tag t : mFilterSearch.getValue()) {
                query += t.getName() + ",";
            }
        }
        // With no tags at all the query stays empty and is returned unchanged.
        if (query != null && query.length() > 0 && query.charAt(query.length() - 1) == ',') {
            query = query.substring(0, query.length() - 1);
        }

        return query;

    }



}
