/*
 * Pages a profile's swapped items from the remote service for the Paging library, using an item
 * offset as the page key. loadInitial resets the running count and requests the first ten items.
 * loadAfter requests ten more starting at the key. Both hand their request to the callback built
 * by getCallback, which adds each page's size to totalItems, converts the responses to Item
 * objects and reports progress as NetworkState codes. Those codes go into one static LiveData, so
 * every instance writes to the same state.
 */
package com.dravelor.android.data.source.remote.profile;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.ItemKeyedDataSource;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSwappedRemoteDataSource extends ItemKeyedDataSource<Long, Item> {

    private final String mProfileId;
    private Context mContext;
    private long totalItems = 0;
    /**
     * Static, so getNetworkState on any instance returns the same LiveData, and whichever
     * instance's request finishes last decides its value.
     */
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<>();


    private ProfileSwappedRemoteDataSource(Context context, String profileId) {
        // Only the application context is kept, so the source holds no reference to an activity.
        mContext = context.getApplicationContext();
        mProfileId = profileId;

    }

    public static ProfileSwappedRemoteDataSource newInstance(Context context, String profileId) {
        return new ProfileSwappedRemoteDataSource(context, profileId);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Item> callback) {

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Item> callback) {
        // Resetting the offset makes a reload start again from the first item, since the request
        // below sends totalItems as its offset.
        totalItems = 0;
        // initial loading
        mNetworkState.setValue(NetworkState.INIT_LOADING);
        ProfileService profileService = ServiceGenerator.createService(mContext, ProfileService.class);
        // With a profile id, that profile's swapped items are requested; without one, the
        // getAfterMySwaps call is used instead, still passing the null id.
        if(mProfileId!=null) {
            profileService.getAfterSwaps(mProfileId, "swapped", 10, totalItems).enqueue(getCallback(callback));
        }
        else{
            profileService.getAfterMySwaps(mProfileId, "swapped", 10, totalItems).enqueue(getCallback(callback));

        }

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Item> callback) {
        // loading the next page
        mNetworkState.setValue(NetworkState.LOADING);
        ProfileService profileService = ServiceGenerator.createService(mContext, ProfileService.class);
        if(mProfileId!=null) {
            // params.key is the value getKey returned for the last loaded item, which is the
            // number of items loaded so far, sent here as the offset.
            profileService.getAfterSwaps(mProfileId, "swapped", 10, params.key).enqueue(getCallback(callback));
        }
        else{
            profileService.getAfterMySwaps(mProfileId, "swapped", 10, params.key).enqueue(getCallback(callback));
        }
    }

    @NonNull
    @Override
    public Long getKey(@NonNull Item item) {
        // Returns the running count rather than anything from the item: after two pages of 10 it
        // is 20, so the next loadAfter asks for items from offset 20.
        return totalItems;
    }

    public Callback<BaseResponse<List<ItemResponse>>> getCallback(final LoadCallback<Item> callback) {
        return new Callback<BaseResponse<List<ItemResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ItemResponse>>> call,
                                   Response<BaseResponse<List<ItemResponse>>> response) {
                if (response.isSuccessful()) {
                    // A 204 on a successful call means there are no more items; only a 200 carries
                    // a body that is converted and delivered.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // The count is raised before onResult so that getKey, which Paging reads
                        // for the new last item, already includes this page.
                        totalItems += response.body().getData().size();
                        callback.onResult(RemoteToLocal.getItems(response.body().getData()));
                    } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                        // end of list
                        mNetworkState.setValue(NetworkState.LOADED);
                    }
                } else {
                    // error response
                    mNetworkState.setValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ItemResponse>>> call, Throwable t) {
                // request failed
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

}
