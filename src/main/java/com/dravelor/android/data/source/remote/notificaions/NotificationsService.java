/*
 * Describes the notifications endpoint for Retrofit. Both methods call GET user/requests with a
 * page limit, and the second also sends from, the id of the last message already loaded.
 */
package com.dravelor.android.data.source.remote.notificaions;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.MessageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NotificationsService {

    @GET("user/requests")
    Call<BaseResponse<List<MessageResponse>>> getNotifications(@Query("limit") int limit);

    @GET("user/requests")
    Call<BaseResponse<List<MessageResponse>>> getAfterNotifications(@Query("limit") int limit, @Query("from") String from);
}
