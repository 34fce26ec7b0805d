/*
 * Retrofit declarations for listing swaps on one path; one variant adds a from offset for fetching
 * items after those already loaded.
 */
package com.dravelor.android.data.source.remote.swap;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SwapService {

    /**
     * from is the number of items to skip and limit is the page size. A null tags, location or
     * range value is left out of the query by Retrofit.
     */
    @GET("swapp/swapps")
    Call<BaseResponse<List<ItemResponse>>> getAfterSwaps(@Query("from") long from, @Query("limit") int limit,
                                                            @Query("tags") String tags,
                                                            @Query("location") String location,
                                                            @Query("range") String range
                                                            );

    /**
     * The same listing without an offset, so it always starts from the beginning.
     */
    @GET("swapp/swapps")
    Call<BaseResponse<List<ItemResponse>>> getSwaps(@Query("limit") int limit,
                                                    @Query("tags") String tags,
                                                    @Query("location") String location,
                                                    @Query("range") String range
                                                    );



}
