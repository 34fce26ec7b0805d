/*
 * Loads explore items from the swap service in pages of 10, passing the active filter tags as one
 * comma-joined query value. The next page's offset is a running count of the items this instance
 * has received. A filter change edits the shared tag list in place, re-sets it to notify
 * observers, and invalidates this source. The factory then builds a replacement, which starts
 * counting from zero. The class also fetches suggested tags from the explore service.
 */
package com.dravelor.android.data.source.remote.explore;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.ItemKeyedDataSource;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;
import com.dravelor.android.data.source.remote.response.TagResponse;
import com.dravelor.android.data.source.remote.swap.SwapService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Explore items paged by offset, forward only. Filter tags and network state are static, so they
 * carry over when the factory swaps in a new instance.
 */
public class ExploreRemoteDataSource extends ItemKeyedDataSource<Long, Item> {

    private static final String TAG = "ExploreRemoteDataSource";

    /**
     * Holds the most recently created source; each getInstance call replaces it.
     */
    private static ExploreRemoteDataSource sInstance;

    // 1 loading, 2 complete, 3 loading more, 4 unsuccessful response, 5 request failure
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<>();
    /**
     * Tag names in the order they were added; the first constructor sets it to an empty list, so
     * later code can read it without a null check.
     */
    private static MutableLiveData<List<String>> mFilterSearch = new MutableLiveData<>();

    private final Context mContext;
    /**
     * Items received by this instance, used as the offset for the next page. For example, after
     * pages of 10 and 7 items it is 17.
     */
    private long totalItems = 0;

    private ExploreRemoteDataSource(Context context) {
        mContext = context;
        // Only the first construction creates the list, so replacement sources keep the current
        // filters.
        if (mFilterSearch.getValue() == null) {
            mFilterSearch.setValue(new ArrayList<>());
        }
    }

    // Always returns a fresh source so the factory can replace an invalidated one
    public static ExploreRemoteDataSource getInstance(Context context) {
        sInstance = new ExploreRemoteDataSource(context.getApplicationContext());
        return sInstance;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params,
                            @NonNull final LoadInitialCallback<Item> callback) {
        mNetworkState.setValue(NetworkState.INIT_LOADING);
        // Requests the first 10 items with no offset; the tag value is null when no filter is set.
        ServiceGenerator.createService(mContext, SwapService.class)
                .getSwaps(10, getTags(), null, null)
                .enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params,
                           @NonNull final LoadCallback<Item> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params,
                          @NonNull final LoadCallback<Item> callback) {
        mNetworkState.setValue(NetworkState.LOADING);
        // params.key comes from getKey and equals the number of items already loaded.
        ServiceGenerator.createService(mContext, SwapService.class)
                .getAfterSwaps(params.key, 10, getTags(), null, null)
                .enqueue(getCallback(callback));
    }

    @NonNull
    @Override
    public Long getKey(@NonNull Item item) {
        // Ignores the item, so every item yields the current count and the key of the last item is
        // the offset after it.
        return totalItems;
    }


    /**
     * A tag already present changes nothing and triggers no reload.
     */
    public void invalidateAddSearchFilterTag(String tag) {
        if (!mFilterSearch.getValue().contains(tag)) {
            mFilterSearch.getValue().add(tag);
            // Re-setting the same mutated list notifies observers of the change.
            mFilterSearch.setValue(mFilterSearch.getValue());
            super.invalidate();
        }
    }

    public void invalidateRemoveSearchFilterTag(String tag) {
        if (mFilterSearch.getValue().contains(tag)) {
            mFilterSearch.getValue().remove(tag);
            mFilterSearch.setValue(mFilterSearch.getValue());
            // Removing the last tag notifies observers but does not invalidate, so the current
            // items stay shown.
            if (mFilterSearch.getValue().size() > 0) {
                super.invalidate();
            }
        }
    }

    public Callback<BaseResponse<List<ItemResponse>>> getCallback(
            final LoadCallback<Item> callback) {
        return new Callback<BaseResponse<List<ItemResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ItemResponse>>> call,
                                   Response<BaseResponse<List<ItemResponse>>> response) {
                // A 200 delivers items. A 204 marks loading finished without calling the callback.
                // Any non-2xx code sets ERROR, and other 2xx codes do nothing.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The count is updated before onResult, so keys taken during delivery
                        // already include this page.
                        totalItems += response.body().getData().size();
                        callback.onResult(RemoteToLocal.getItems(response.body().getData()));
                    } else if (response.code() == 204) {
                        mNetworkState.setValue(NetworkState.LOADED);
                    }
                } else {
                    mNetworkState.setValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ItemResponse>>> call, Throwable t) {
                // Transport failures such as no connection land here rather than in onResponse.
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

    public MutableLiveData<List<String>> getFilterSearch() {
        return mFilterSearch;
    }

    /**
     * Requests 10 suggested tags. On success it converts the response twice, once for each
     * callback argument; any non-2xx code or failure calls onError.
     */
    public void getSuggested(final GetSuggestedCallback callback) {
        ServiceGenerator.createService(mContext, ExploreService.class)
                .getSuggestedTags(10)
                .enqueue(new Callback<BaseResponse<List<TagResponse>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<TagResponse>>> call,
                                           Response<BaseResponse<List<TagResponse>>> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(
                                    RemoteToLocal.getTags(response.body().getData()),
                                    RemoteToLocal.getTags(response.body().getData()));
                        } else {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<TagResponse>>> call, Throwable t) {
                        callback.onError();
                    }
                });
    }

    public interface GetSuggestedCallback {
        void onSuccess(List<Tag> tags, List<Tag> suggested);

        void onError();
    }

    /**
     * Joins tags with commas: ["a", "b"] gives "a,b". An empty list gives null, which Retrofit
     * leaves out of the query.
     */
    private String getTags() {
        String result = null;
        if (mFilterSearch.getValue().size() > 0) {
            result = "";
            for (String tag : mFilterSearch.getValue()) {
                result += tag + ",";
            }
        }
        // Drops the comma added after the last tag.
        if (result != null && result.length() > 0 && result.charAt(result.length() - 1) == ',') {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

}
