/*
 * Wraps the one-shot message, swap-request and review calls of MessagesService. Each call is an
 * asynchronous Retrofit request whose outcome goes to a small callback interface declared below.
 * Every public method takes the same path: build a service from the stored Context through
 * ServiceGenerator, enqueue one request, then call onSuccess when the HTTP response is successful
 * and onError on any other response or on a transport failure. No state is kept between calls
 * besides the Context and the shared instance.
 */
package com.dravelor.android.data.source.remote.messages;

import android.content.Context;

import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.response.AddReviewBody;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.MessageAcceptanceBody;
import com.dravelor.android.data.source.remote.response.MessageRequestBody;
import com.dravelor.android.data.source.remote.response.MessageResponse;
import com.dravelor.android.data.source.remote.response.MessageSendBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageSendRemoteDataSource {

    private static final String TAG = MessageSendRemoteDataSource.class.getSimpleName();
    /**
     * The shared instance handed out by getInstance; it is created lazily and never reset here.
     */
    private static MessageSendRemoteDataSource sInstance;
    private final Context mContext;

    /**
     * Public, so callers may also build their own instances next to the shared one.
     */
    public MessageSendRemoteDataSource(Context context) {

        mContext = context;
    }

    /**
     * The shared instance keeps the application Context, so the static reference holds no
     * Activity. Later calls return the same object and ignore their context argument.
     */
    public static MessageSendRemoteDataSource getInstance(Context context) {

        if (sInstance == null)
            sInstance = new MessageSendRemoteDataSource(context.getApplicationContext());
        return sInstance;
    }

    /**
     * On success the returned MessageResponse is converted to a local Message through
     * RemoteToLocal. On any failure the callback gets back the original message text rather than
     * an error, so the caller can restore or resend it.
     */
    public void sendMessage(String fromId, final String message, final SendMessageCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.sendMessage(new MessageSendBody(fromId, message)).enqueue(new Callback<BaseResponse<MessageResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<MessageResponse>> call, Response<BaseResponse<MessageResponse>> response) {

                // A successful status without a body also counts as an error.
                if (response.isSuccessful() && response.body() != null)
                    callback.onSuccess(RemoteToLocal.getMessage(response.body().getData()));
                else
                    callback.onError(message);
            }

            @Override
            public void onFailure(Call<BaseResponse<MessageResponse>> call, Throwable t) {

                callback.onError(message);
            }
        });
    }

    /**
     * Asks the server to set the Reed status on the message with this id. The reply body is Void,
     * so only the status code decides which callback runs.
     */
    public void messageReed(String messageId, final SetMessageReedCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.setMessageReed(messageId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful())
                    callback.onSuccess();
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                callback.onError();
            }
        });
    }

    /**
     * Posts a swap request from one user to another for the named item. The user ids are longs
     * here, while the other methods take String ids.
     */
    public void sendMessageRequest(long fromId, String itemName, long toId, final SendMessageRequestCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.sendMessageRequest(new MessageRequestBody(fromId, itemName, toId)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful())
                    callback.onSuccess();
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                callback.onError();
            }
        });
    }

    public void acceptRequest(String requestId, boolean isAccepted, final AcceptRequestCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        // The flag becomes the status string sent in the body: true sends "ACCEPTED" and false
        // sends "DECLINED".
        service.acceptRequest(new MessageAcceptanceBody(requestId, isAccepted ? "ACCEPTED" : "DECLINED")).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful())
                    callback.onSuccess();
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                callback.onError();
            }
        });
    }

    public void getActiveSwapRequests(String userId, final ActiveSwapRequestsCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.getActiveRequests(userId).enqueue(new Callback<BaseResponse<List<MessageResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<MessageResponse>>> call, Response<BaseResponse<List<MessageResponse>>> response) {

                // Requires exactly HTTP 200, not just any 2xx, and a non-empty data list. An empty
                // list reaches onError, so callers cannot tell "no active requests" from a failed
                // call.
                if (response.isSuccessful() && response.code() == 200 && response.body().getData().size() > 0)
                    callback.onSuccess(RemoteToLocal.getMessages(response.body().getData()));
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<BaseResponse<List<MessageResponse>>> call, Throwable t) {

                callback.onError();
            }
        });
    }

    /**
     * The arguments are reordered for AddReviewBody, which takes userId, rating, text and then
     * swapperId.
     */
    public void createReview(int rating, String text, String userId, String swapperId, final ReviewCallback callback) {

        MessagesService service = ServiceGenerator.createService(mContext, MessagesService.class);
        service.addReview(new AddReviewBody(userId, rating, text, swapperId)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (response.isSuccessful())
                    callback.onSuccess();
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                callback.onError();
            }
        });
    }

    /**
     * Callback for sendMessage; onError carries the text that could not be sent.
     */
    public interface SendMessageCallback {

        void onSuccess(Message message);

        void onError(String text);
    }

    public interface SetMessageReedCallback {

        void onSuccess();

        void onError();
    }

    public interface SendMessageRequestCallback {

        void onSuccess();

        void onError();
    }

    public interface AcceptRequestCallback {

        void onSuccess();

        void onError();
    }

    /**
     * onSuccess always receives at least one message, because an empty result is routed to
     * onError.
     */
    public interface ActiveSwapRequestsCallback {

        void onSuccess(List<Message> messages);

        void onError();
    }

    public interface ReviewCallback {

        void onSuccess();

        void onError();
    }
}
