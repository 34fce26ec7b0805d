/*
 * Loads notification messages page by page from the user/requests endpoint for the paging library,
 * keyed by message id. loadInitial asks for the first 10 messages. loadAfter asks for 10 more
 * after the id of the last loaded message. Both pass their Retrofit call the same callback
 * builder, which turns the response body into Message objects or records a state. Progress and
 * failures go to a per-instance LiveData of NetworkState integers, read through getNetworkState.
 * Paging only runs forward.
 */
package com.dravelor.android.data.source.remote.notificaions;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.ItemKeyedDataSource;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.NetworkState;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.MessageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsRemoteDataSource extends ItemKeyedDataSource<String, Message> {
    private static final String TAG = NotificationsRemoteDataSource.class.getSimpleName();

    private Context mContext;

    /**
     * Holds NetworkState constants and has no value until the first load starts.
     */
    private MutableLiveData<Integer> mNetworkState = new MutableLiveData<Integer>();


    private NotificationsRemoteDataSource(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static NotificationsRemoteDataSource newInstance(Context context) {
        return new NotificationsRemoteDataSource(context);
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull LoadInitialCallback<Message> callback) {
        // Marks the first load as in progress before the asynchronous request is queued. The
        // callback changes the state only on a 204, an error code or a transport failure, so a 200
        // page leaves it as set here.
        mNetworkState.setValue(NetworkState.INIT_LOADING);
        NotificationsService service = ServiceGenerator.createService(mContext, NotificationsService.class);
        Call<BaseResponse<List<MessageResponse>>> call = service.getNotifications(10);
        call.enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<Message> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull final LoadCallback<Message> callback) {

        mNetworkState.setValue(NetworkState.LOADING);
        NotificationsService service = ServiceGenerator.createService(mContext, NotificationsService.class);
        // params.key is the id that getKey returned for the last loaded message. It goes out as
        // the from query parameter, so this request asks for up to 10 messages after that one.
        Call<BaseResponse<List<MessageResponse>>> call = service.getAfterNotifications(10, params.key);
        call.enqueue(getCallback(callback));
    }

    @NonNull
    @Override
    public String getKey(@NonNull Message item) {
        // The id returned here becomes params.key in the next loadAfter call.
        return item.getId();
    }


    /**
     * loadInitial and loadAfter both use this builder. It can serve both because
     * LoadInitialCallback extends LoadCallback in ItemKeyedDataSource.
     */
    private Callback<BaseResponse<List<MessageResponse>>> getCallback(@NonNull final LoadCallback<Message> callback) {
        return new Callback<BaseResponse<List<MessageResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MessageResponse>>> call, Response<BaseResponse<List<MessageResponse>>> response) {
                Log.e("konj","konj1");
                // Only a 200 delivers data. A 204 sets LOADED without calling onResult, and any
                // non-2xx code sets ERROR. On Android, Retrofit runs these callbacks on the main
                // thread, which is why setValue can be used here.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        Log.e("konj", response.body().getData().size() + " ...");
                        callback.onResult(RemoteToLocal.getMessages(response.body().getData()));
                    } else if (response.code() == 204)
                        mNetworkState.setValue(NetworkState.LOADED);
                } else {
                    mNetworkState.setValue(NetworkState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MessageResponse>>> call, Throwable t) {
                Log.e("x", String.valueOf(t.getMessage()));
                // Transport failures and body conversion errors arrive here rather than in
                // onResponse, and they are all reported as ERROR_NETWORK.
                mNetworkState.setValue(NetworkState.ERROR_NETWORK);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {
        return mNetworkState;
    }
}
