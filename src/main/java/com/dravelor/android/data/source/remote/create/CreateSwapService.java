/*
 * Retrofit endpoints for swaps. POST creates a swap and PUT with an id query updates one on the
 * same path; both send a JSON-converted body and expect no response body. uploadImage posts one
 * multipart part to an absolute URL given per call.
 */
package com.dravelor.android.data.source.remote.create;

import com.dravelor.android.data.source.remote.profile.UploadResponse;
import com.dravelor.android.data.source.remote.response.CreateSwapBody;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CreateSwapService {


    @POST("swapp/swapp")
    Call<Void> createSwap(@Body CreateSwapBody request);

    @Multipart
    @POST
    Call<UploadResponse> uploadImage(@Url String url, @Part MultipartBody.Part file);

    @PUT("swapp/swapp")
    Call<Void> createSwap(@Query("id")long swapId, @Body CreateSwapBody request);

}
