/*
 * Retrofit interface for filter requests; the leading slashes resolve the paths from the host
 * root, ignoring any path in the base URL.
 */
package com.dravelor.android.data.source.remote.filter;

import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.TagResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FilterService {

    @GET("/filter/categories")
    Call<BaseResponse> getCategories();

    @GET("/tags/suggest")
    Call<BaseResponse<List<TagResponse>>> getSearch(@Query("like") String like);
}
