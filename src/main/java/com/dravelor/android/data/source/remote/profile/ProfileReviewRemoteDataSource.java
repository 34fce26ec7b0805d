/*
 * Fetches and posts user reviews through Retrofit, reporting each outcome to ProfileRepository
 * callbacks rather than to a paging list. One lazily created instance is shared and holds the
 * Context first given to getInstance. getReviews reads user/reviews for a profile and converts the
 * body with RemoteToLocal. addReview sends an AddReviewBody through MessagesService.
 */
package com.dravelor.android.data.source.remote.profile;

import android.content.Context;

import com.dravelor.android.data.source.ProfileRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.messages.MessagesService;
import com.dravelor.android.data.source.remote.response.AddReviewBody;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.ReviewResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileReviewRemoteDataSource {
    private final Context mContext;

    private static ProfileReviewRemoteDataSource sInstance;

    private ProfileReviewRemoteDataSource(Context context) {
        this.mContext = context;
    }

    /**
     * Later calls return the first instance and ignore their own context argument.
     */
    public static ProfileReviewRemoteDataSource getInstance(Context context) {
        if (sInstance == null)
            sInstance = new ProfileReviewRemoteDataSource(context);
        return sInstance;
    }

    /**
     * Get reviews from the data source.
     */
    public void getReviews(String profileId, final ProfileRepository.GetReviewCallback callback) {
        ProfileService service = ServiceGenerator.createService(mContext, ProfileService.class);
        Call<BaseResponse<List<ReviewResponse>>> call = service.getReviews(profileId);
        call.enqueue(new Callback<BaseResponse<List<ReviewResponse>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReviewResponse>>> call, Response<BaseResponse<List<ReviewResponse>>> response) {
                // Only a 200 counts as success. Another 2xx code such as 204 goes to onError, as
                // does any HTTP error.
                if (response.isSuccessful() && response.code() == 200)
                    callback.onSuccess(RemoteToLocal.getReviews(response.body().getData()));
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReviewResponse>>> call, Throwable t) {
                // Network and parse failures reach the same onError as a bad status, so the caller
                // cannot tell them apart.
                callback.onError();
            }
        });
    }


    public void addReview(String profileId, int rating, String comment, final ProfileRepository.AddReviewCallback callback) {
        ServiceGenerator.createService(mContext, MessagesService.class)
                .addReview(new AddReviewBody(profileId, rating, comment, null)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any 2xx code counts as success here, since the body type is Void and nothing is
                // read from it.
                if (response.isSuccessful())
                    callback.onSuccess();
                else
                    callback.onError();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                callback.onError();
            }
        });
    }
}
