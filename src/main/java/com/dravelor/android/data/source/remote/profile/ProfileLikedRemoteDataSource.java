/*
 * Pages a profile's items in the liked state from the swapp API, using an offset as the key
 * instead of an item id. totalItems counts the items received so far, getKey returns it for every
 * item, and loadAfter sends that count back as from. With a profile id the swapps endpoint is
 * used, otherwise myswapps. The shared callback converts responses to Item objects and posts
 * status changes to a static LiveData that every instance of this class shares.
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

public class ProfileLikedRemoteDataSource extends ItemKeyedDataSource<Long, Item> {
    private Context mContext;
    private final String mProfileId;

    /**
     * Static, so all instances write to the same LiveData. A source created after invalidate
     * therefore starts out showing the previous source's last state.
     */
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<Integer>();


    /**
     * Offset of the next page. loadInitial resets it to 0, and each 200 response adds its item
     * count.
     */
    private long totalItems = 0;

    private ProfileLikedRemoteDataSource(Context context, String profileId) {
        this.mContext = context.getApplicationContext();
        this.mProfileId = profileId;
    }

    public static ProfileLikedRemoteDataSource newInstance(Context context, String profileId) {
        return new ProfileLikedRemoteDataSource(context, profileId);
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Item> callback) {
        // Reset first so the initial request always sends from=0.
        totalItems = 0;
        ProfileService service = ServiceGenerator.createService(mContext, ProfileService.class);
        Call<BaseResponse<List<ItemResponse>>> call;
        // A null profile id selects getAfterMySwaps. The still-null id is passed as user_id, and
        // Retrofit leaves a null query value out of the URL.
        if (mProfileId != null)
            call = service.getAfterSwaps(mProfileId, "liked", 10, totalItems);
        else
            call = service.getAfterMySwaps(mProfileId, "liked", 10, totalItems);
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
            call = service.getAfterSwaps(mProfileId, "liked", 10, params.key);
        else
            call = service.getAfterMySwaps(mProfileId, "liked", 10, params.key);
        call.enqueue(getCallback(callback));
    }

    @NonNull
    @Override
    public Long getKey(@NonNull Item item) {
        // Every item gets the running count rather than its own key. After pages of 10 and 10 the
        // key of the last item reads 20, so the next loadAfter asks from 20.
        return totalItems;
    }


    public Callback<BaseResponse<List<ItemResponse>>> getCallback(final LoadCallback<Item> callback) {
        return new Callback<BaseResponse<List<ItemResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ItemResponse>>> call, Response<BaseResponse<List<ItemResponse>>> response) {
                // A 204 ends paging by setting LOADED and never calling onResult. A non-2xx code
                // sets ERROR, and a 200 leaves the state unchanged.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // The count is updated before onResult, so getKey already returns the new
                        // total once the page is delivered.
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
                // Transport and conversion failures land here, separate from HTTP error codes.
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

}
