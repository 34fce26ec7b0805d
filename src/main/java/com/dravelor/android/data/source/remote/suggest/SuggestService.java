/*
 * Retrofit declarations for two item-list requests against different paths; each takes a page size
 * as the limit query parameter and returns the shared response wrapper around item responses.
 */
package com.dravelor.android.data.source.remote.suggest;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestService {

    @GET("swapp/swapps")
    Call<BaseResponse<List<ItemResponse>>> getSuggestItems(@Query("limit") int limit);

    @GET("swapp/myswapps")
    Call<BaseResponse<List<ItemResponse>>> getUserItems(@Query("limit") int limit);


}
