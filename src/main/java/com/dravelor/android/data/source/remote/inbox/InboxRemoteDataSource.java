/*
 * Pages inbox messages 10 at a time, keyed by message id. The first page comes from the seeded
 * list when it is non-empty; otherwise it is fetched. Each later page asks for messages from the
 * last loaded message's id. Network state is static, so observers keep working after the factory
 * swaps in a new instance.
 */
package com.dravelor.android.data.source.remote.inbox;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.ItemKeyedDataSource;
import android.content.Context;
import android.support.annotation.NonNull;

import com.dravelor.android.data.InboxMessage;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.InboxMessageResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxRemoteDataSource extends ItemKeyedDataSource<String, InboxMessage> {

    /**
     * A private copy of the factory's seed, unaffected when the factory clears its own list.
     */
    private final List<InboxMessage> mInitList = new ArrayList<>();
    // 1 loading, 2 complete, 3 loading more, 4 unsuccessful response, 5 request failure
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<>();
    private Context mContext;

    private InboxRemoteDataSource(Context context, List<InboxMessage> newMessage) {
        mContext = context.getApplicationContext();
        mInitList.clear();
        mInitList.addAll(newMessage);
    }

    public static InboxRemoteDataSource newInstance(@NonNull Context context, List<InboxMessage> newMessage) {
        return new InboxRemoteDataSource(context, newMessage);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull LoadInitialCallback<InboxMessage> callback) {
        if (mInitList != null && mInitList.size() > 0) {
            // A seeded first page skips both the request and the network-state update.
            callback.onResult(mInitList);
        } else {
            mNetworkState.setValue(NetworkState.INIT_LOADING);
            ServiceGenerator.createService(mContext, InboxService.class)
                    .getInboxMessages(10)
                    .enqueue(getCallback(callback));
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull LoadCallback<InboxMessage> callback) {
        mNetworkState.setValue(NetworkState.LOADING);
        // params.key is the id of the last loaded message, sent as from.
        ServiceGenerator.createService(mContext, InboxService.class)
                .getAfterInboxMessages(10, params.key)
                .enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<InboxMessage> callback) {
        // Do nothing
    }

    @NonNull
    @Override
    public String getKey(@NonNull InboxMessage item) {
        return item.getId();
    }

    private Callback<BaseResponse<List<InboxMessageResponse>>> getCallback(@NonNull final LoadCallback<InboxMessage> callback) {
        return new Callback<BaseResponse<List<InboxMessageResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<InboxMessageResponse>>> call, Response<BaseResponse<List<InboxMessageResponse>>> response) {
                // A 200 delivers messages. A 204 marks loading finished without calling the
                // callback. Non-2xx codes set ERROR, and failures set ERROR_NETWORK.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        callback.onResult(RemoteToLocal.getInboxMessages(response.body().getData()));
                    } else if (response.code() == 204) {
                        mNetworkState.setValue(NetworkState.LOADED);
                    }
                } else {
                    mNetworkState.setValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<InboxMessageResponse>>> call, Throwable t) {
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }

}
