/*
 * Retrofit interface for suggested tags; the relative path resolves against the base URL, and
 * limit caps the count.
 */
package com.dravelor.android.data.source.remote.explore;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.TagResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExploreService {

    @GET("tags/suggest")
    Call<BaseResponse<List<TagResponse>>> getSuggestedTags(@Query("limit") int limit);
}
