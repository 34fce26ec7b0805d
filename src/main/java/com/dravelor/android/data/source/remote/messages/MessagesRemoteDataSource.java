/*
 * Pages a user's message transactions by message id, ten at a time, either from MessagesService or
 * from a list handed over by MessagesRemoteDataFactory after a local insert. loadInitial serves
 * that list directly when it is non-empty. Otherwise it and both directional loads share
 * getCallback, which converts the response and reports problems through a network-state LiveData.
 * Both LiveData fields are static, so observers taken from one instance keep receiving updates
 * after invalidation replaces it.
 */
package com.dravelor.android.data.source.remote.messages;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesRemoteDataSource extends ItemKeyedDataSource<String, Message> {

    /**
     * Holds NetworkState codes. setValue is called from Retrofit callbacks, which Retrofit on
     * Android runs on the main thread as setValue requires.
     */
    private static MutableLiveData<Integer> mNetworkState = new MutableLiveData<>();
    /**
     * Set to null purely as a signal that the first page came from the locally supplied list.
     */
    private static MutableLiveData<Void> mNewMessageAdded = new MutableLiveData<>();
    private final Context mContext;
    private final String mUserId;
    private final List<Message> mInitList = new ArrayList<>();
    private boolean mIsItemAdded = false;

    private MessagesRemoteDataSource(Context context, String userId, List<Message> initList, boolean isItemAdded) {

        mContext = context.getApplicationContext();
        mUserId = userId;
        mInitList.clear();
        mInitList.addAll(initList);
        mIsItemAdded = isItemAdded;
    }

    public static MessagesRemoteDataSource newInstance(Context context, String userId, List<Message> init, boolean isItemAdded) {

        return new MessagesRemoteDataSource(context, userId, init, isItemAdded);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<String> params, @NonNull LoadInitialCallback<Message> callback) {

        // A non-empty handed-over list, for example the existing messages with the new one at
        // index 0, becomes the first page without a request.
        if (mInitList != null && mInitList.size()>0){
            callback.onResult(mInitList);
            mNewMessageAdded.setValue(null);
        }else{
            mNetworkState.setValue(NetworkState.INIT_LOADING);
            MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
            service.loadInitial(mUserId, 10).enqueue(getCallback(callback));
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<String> params, @NonNull LoadCallback<Message> callback) {

        // This calls the service's loadBefore, which sends the key as the "from" query, while
        // loadBefore below sends it as "last".
        Log.e("loadAfter", "loadBefore: " + params.key);
        mNetworkState.setValue(NetworkState.LOADING);
        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.loadBefore(mUserId, 10, params.key).enqueue(getCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<String> params, @NonNull LoadCallback<Message> callback) {

        Log.e("loadBefore", "loadBefore: " + params.key);
        // When the first page was built locally, only the first loadBefore is skipped. It clears
        // the flag and calls no callback, so later loadBefore calls fetch again.
        if (!mIsItemAdded) {
            MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
            service.loadAfter(mUserId, 10, params.key).enqueue(getCallback(callback));
        }else{
            mIsItemAdded = false;
        }
    }

    @NonNull
    @Override
    public String getKey(@NonNull Message item) {

        // Message ids are the keys passed as the "from" or "last" query values.
        return item.getId();
    }


    /**
     * Also used by loadInitial, since LoadInitialCallback extends LoadCallback. A successful reply
     * hands the converted list to the paging library without touching the network state. A non-200
     * reply sets LOADED and a transport failure sets ERROR, and in neither case is onResult
     * called.
     */
    private Callback<BaseResponse<List<MessageResponse>>> getCallback(@NonNull final LoadCallback<Message> callback) {

        return new Callback<BaseResponse<List<MessageResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MessageResponse>>> call, Response<BaseResponse<List<MessageResponse>>> response) {

                if (response.isSuccessful() && response.code() == 200)
                    callback.onResult(RemoteToLocal.getMessages(response.body().getData()));
                else
                    mNetworkState.setValue(NetworkState.LOADED);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MessageResponse>>> call, Throwable t) {

                mNetworkState.setValue(NetworkState.ERROR);
            }
        };
    }

    public MutableLiveData<Integer> getNetworkState() {

        return mNetworkState;
    }

    public MutableLiveData<Void> getNewMessageAdded() {

        return mNewMessageAdded;
    }
}
