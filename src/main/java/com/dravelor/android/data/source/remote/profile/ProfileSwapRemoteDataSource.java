/*
 * Pages a profile's items from the swapp API with no state filter, keyed by offset. totalItems is
 * the running count of received items, which getKey hands to the paging library and loadAfter
 * sends back as from. With a profile id the swapps endpoint is used, otherwise myswapps. A shared
 * callback converts each page's ItemResponse list to Item objects and posts network states to a
 * static LiveData shared by all instances of this class.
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileSwapRemoteDataSource extends ItemKeyedDataSource<Long, Item> {
    private Context mContext;
    private final String mProfileId;
    private long totalItems = 0;

    /**
     * Static, so a replacement source made after invalidate reports into the same LiveData that
     * observers already watch.
     */
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<Integer>();


    private ProfileSwapRemoteDataSource(Context context, String profileId) {
        this.mContext = context.getApplicationContext();
        this.mProfileId = profileId;
    }

    public static ProfileSwapRemoteDataSource newInstance(Context context, String profileId) {
        return new ProfileSwapRemoteDataSource(context, profileId);
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Item> callback) {
        totalItems = 0;
        // INIT_LOADING marks the first page and loadAfter uses LOADING, so observers can tell the
        // two apart.
        mNetworkState.setValue(NetworkState.INIT_LOADING);
        ProfileService service = ServiceGenerator.createService(mContext, ProfileService.class);
        Call<BaseResponse<List<ItemResponse>>> call;
        // The state argument is null, and Retrofit drops null query values, so no state parameter
        // is sent.
        if (mProfileId != null)
            call = service.getAfterSwaps(mProfileId, null, 10, totalItems);
        else
            call = service.getAfterMySwaps(mProfileId, null, 10, totalItems);
        call.enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Item> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull final LoadCallback<Item> callback) {

        mNetworkState.setValue(NetworkState.LOADING);
        ProfileService service = ServiceGenerator.createService(mContext, ProfileService.class);
        Call<BaseResponse<List<ItemResponse>>> call;
        if (mProfileId != null)
            call = service.getAfterSwaps(mProfileId, null, 10, params.key);
        else
            call = service.getAfterMySwaps(mProfileId, null, 10, params.key);
        call.enqueue(getCallback(callback));
    }

    @NonNull
    @Override
    public Long getKey(@NonNull Item item) {
        // Returns the running count for every item. After a first page of 10 it reads 10, so the
        // next loadAfter requests from=10, and after that from=20.
        return totalItems;
    }


    public Callback<BaseResponse<List<ItemResponse>>> getCallback(final LoadCallback<Item> callback) {
        return new Callback<BaseResponse<List<ItemResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ItemResponse>>> call, Response<BaseResponse<List<ItemResponse>>> response) {
                // A 204 sets LOADED without delivering results, and a non-2xx code sets ERROR. A
                // 200 leaves the state at INIT_LOADING or LOADING.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // Updated before onResult, so the count already includes this page when
                        // the next key is read.
                        totalItems += response.body().getData().size();
                        callback.onResult(RemoteToLocal.getItems(response.body().getData()));
                    } else if (response.code() == 204)
                        mNetworkState.setValue(NetworkState.LOADED);
                } else {
                    mNetworkState.setValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ItemResponse>>> call, Throwable t) {
                // Reached on transport or conversion failures, not on HTTP error codes.
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

}
