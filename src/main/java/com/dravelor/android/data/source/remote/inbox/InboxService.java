/*
 * Retrofit interface for inbox messages; both methods use the same path and limit, and the second
 * adds from, the message id after which loading continues.
 */
package com.dravelor.android.data.source.remote.inbox;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.InboxMessageResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InboxService {

    @GET("message/messages")
    Call<BaseResponse<List<InboxMessageResponse>>> getInboxMessages(
            @Query("limit") int limit
    );

    @GET("message/messages")
    Call<BaseResponse<List<InboxMessageResponse>>> getAfterInboxMessages(
            @Query("limit") int limit,
            @Query("from") String from
    );

}
