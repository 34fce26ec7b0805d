/*
 * Retrofit endpoints for profile data: reviews by user id, and item lists from swapp/swapps or
 * swapp/myswapps, filtered by state and capped by limit. The After variants add from, a numeric
 * offset that the paging sources fill with the count of items already loaded, to fetch later
 * pages.
 */
package com.dravelor.android.data.source.remote.profile;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;
import com.dravelor.android.data.source.remote.response.ReviewResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProfileService {


    @GET("user/reviews")
    Call<BaseResponse<List<ReviewResponse>>> getReviews(@Query("user_id") String profileId);

    @GET("swapp/swapps")
    Call<BaseResponse<List<ItemResponse>>> getSwaps(@Query("user_id") String profileId, @Query("state") String state, @Query("limit") int limit);

    @GET("swapp/myswapps")
    Call<BaseResponse<List<ItemResponse>>> getMySwaps(@Query("user_id") String profileId, @Query("state") String state, @Query("limit") int limit);

    @GET("swapp/swapps")
    Call<BaseResponse<List<ItemResponse>>> getAfterSwaps(@Query("user_id") String profileId, @Query("state") String state, @Query("limit") int limit, @Query("from") long from);

    /**
     * The paging sources call this one when no profile id is set.
     */
    @GET("swapp/myswapps")
    Call<BaseResponse<List<ItemResponse>>> getAfterMySwaps(@Query("user_id") String profileId, @Query("state") String state, @Query("limit") int limit, @Query("from") long from);
}
