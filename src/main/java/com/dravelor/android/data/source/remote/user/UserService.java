/*
 * Retrofit declarations for user account, profile, like, message-state and deletion endpoints; the
 * two profile calls share one path and differ only in POST versus GET.
 */
package com.dravelor.android.data.source.remote.user;

import com.dravelor.android.data.source.remote.body.LogInBody;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemSimpleResponse;
import com.dravelor.android.data.source.remote.response.LikeBody;
import com.dravelor.android.data.source.remote.response.MessageStateResponse;
import com.dravelor.android.data.source.remote.response.ProfileResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Used by both logIn and logInAnonymous, which differ only in the LogInBody they build.
     */
    @POST("user/profile")
    Call<BaseResponse<ProfileResponse>> createProfile(@Body LogInBody logInBody);


    @GET("user/profile")
    Call<BaseResponse<ProfileResponse>> getUserProfile();


    @GET("swapp/myswappssimple")
    Call<BaseResponse<List<ItemSimpleResponse>>> getUserSimpleSwaps();


    /**
     * Returns no body, so callers can check only the response status.
     */
    @POST("swapp/like")
    Call<Void> like(@Body LikeBody likeBody);

    @GET("message/state")
    Call<BaseResponse<MessageStateResponse>> hasUnreadMessages();

    @DELETE("user/delete")
    Call<Void> deleteUser();

    /**
     * The id travels as a query parameter on the DELETE request, not in a body.
     */
    @DELETE("swapp/remove")
    Call<Void> deleteSwap(@Query("id") long swapId);

    @DELETE("user/logout")
    Call<Void> logOut();

}
