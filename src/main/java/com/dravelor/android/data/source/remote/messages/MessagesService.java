/*
 * Declares the Retrofit endpoints used by the message data sources. The three list calls all hit
 * message/transaction with a user id and a limit, and they differ only in the extra paging query:
 * none, "last" or "from". The write calls send a body or an id query and return Void, so only the
 * HTTP status is read. The exception is sendMessage, which returns a MessageResponse.
 */
package com.dravelor.android.data.source.remote.messages;

import com.dravelor.android.data.source.remote.response.AddReviewBody;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.MessageAcceptanceBody;
import com.dravelor.android.data.source.remote.response.MessageRequestBody;
import com.dravelor.android.data.source.remote.response.MessageResponse;
import com.dravelor.android.data.source.remote.response.MessageSendBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The data sources build an instance through ServiceGenerator.createService before each request.
 */
public interface MessagesService {

    // Load initial list
    @GET("message/transaction")
    Call<BaseResponse<List<MessageResponse>>> loadInitial(@Query("user_id") String id, @Query("limit") int limit);

    // Load paginated list
    @GET("message/transaction")
    Call<BaseResponse<List<MessageResponse>>> loadAfter(@Query("user_id") String id, @Query("limit") int limit, @Query("last") String lastId);

    // Load paginated list
    @GET("message/transaction")
    Call<BaseResponse<List<MessageResponse>>> loadBefore(@Query("user_id") String id, @Query("limit") int limit, @Query("from") String fromId);

    // Send message
    @POST("message/message")
    Call<BaseResponse<MessageResponse>> sendMessage(@Body MessageSendBody body);

    // Set message status as "Reed"
    @PUT("message/message")
    Call<Void> setMessageReed(@Query("id") final String messageId);

    // Send swap request
    @POST("swapp/request")
    Call<Void> sendMessageRequest(@Body MessageRequestBody body);

    // Accept or decline swap request
    @PUT("swapp/acceptance")
    Call<Void> acceptRequest(@Body MessageAcceptanceBody body);

    // Get active swap requests
    @GET("message/allrequests")
    Call<BaseResponse<List<MessageResponse>>> getActiveRequests(@Query("user_id") String userId);

    // Leave a review
    @POST("user/review")
    Call<Void> addReview(@Body AddReviewBody body);
}
