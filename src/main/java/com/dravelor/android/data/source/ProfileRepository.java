/*
 * Gives profile screens paging factories for a user's swaps, swapped items and liked items, each
 * built from the stored context and a user id. It also reads and adds reviews through a remote
 * review source fixed on first use. The review methods pass the caller's callback straight to that
 * source.
 */
package com.dravelor.android.data.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Review;
import com.dravelor.android.data.source.remote.profile.ProfileLikedRemoteDataFactory;
import com.dravelor.android.data.source.remote.profile.ProfileReviewRemoteDataSource;
import com.dravelor.android.data.source.remote.profile.ProfileSwapRemoteDataFactory;
import com.dravelor.android.data.source.remote.profile.ProfileSwappedRemoteDataFactory;

import java.util.List;

public class ProfileRepository {

    private static ProfileRepository sInstance = null;

    /**
     * Kept exactly as passed to the first getInstance call; it is not converted to the application
     * context.
     */
    private final Context mContext;
    private final ProfileReviewRemoteDataSource mProfileReviewRemoteDataSource;

    private ProfileRepository(@NonNull final Context context,
                              @NonNull final ProfileReviewRemoteDataSource profileReviewRemoteDataSource) {
        this.mContext = context;
        this.mProfileReviewRemoteDataSource = profileReviewRemoteDataSource;
    }

    /**
     * Later calls return the first instance, and their context and source are ignored.
     */
    public static ProfileRepository getInstance(@NonNull final Context context,
                                                @NonNull final ProfileReviewRemoteDataSource profileReviewRemoteDataSource) {
        if (sInstance == null) {
            sInstance = new ProfileRepository(context, profileReviewRemoteDataSource);
        }
        return sInstance;
    }

    /**
     * Each call asks newInstance for a factory with this id; none is cached here.
     */
    public ProfileSwapRemoteDataFactory getProfileSwapDataFactory(String id) {
        return ProfileSwapRemoteDataFactory.newInstance(mContext, id);
    }

    public ProfileSwappedRemoteDataFactory getProfileSwappedDataFactory(String id) {
        return ProfileSwappedRemoteDataFactory.newInstance(mContext, id);
    }

    public ProfileLikedRemoteDataFactory getProfileLikedDataFactory(String id) {
        return ProfileLikedRemoteDataFactory.newInstance(mContext, id);
    }

    /**
     * The callback goes to the remote source unchanged and receives the review list or an error.
     */
    public void getProfileReviews(String id, @NonNull final GetReviewCallback getReviewCallback) {
        mProfileReviewRemoteDataSource.getReviews(id, getReviewCallback);
    }

    /**
     * Argument order differs from the source call: userId, stars and text are passed through in
     * that order.
     */
    public void addReview(String userId,
                          int stars,
                          String text,
                          @NonNull final AddReviewCallback addReviewCallback) {
        mProfileReviewRemoteDataSource.addReview(userId, stars, text, addReviewCallback);
    }

    public interface AddReviewCallback {

        void onSuccess();

        void onError();
    }

    public interface GetReviewCallback {

        void onSuccess(List<Review> reviews);

        void onError();

    }

}
