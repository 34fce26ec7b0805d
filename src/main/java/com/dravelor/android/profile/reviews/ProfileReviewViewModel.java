/*
 * Loads a profile's reviews through ProfileRepository and exposes them, together with loading and
 * error flags, as observable fields for data binding. start loads only when no reviews are held,
 * while getReviews always loads. Either callback clears the loading flag.
 */
package com.dravelor.android.profile.reviews;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dravelor.android.data.Review;
import com.dravelor.android.data.source.ProfileRepository;

import java.util.List;

public class ProfileReviewViewModel extends AndroidViewModel {
    private final ProfileRepository mRepository;
    public final ObservableList<Review> mReviews = new ObservableArrayList<>();
    public final ObservableBoolean mIsLoading = new ObservableBoolean();
    public final ObservableBoolean mIsError = new ObservableBoolean();


    public ProfileReviewViewModel(@NonNull final Application application, final ProfileRepository profileRepository) {
        super(application);
        this.mRepository = profileRepository;

    }

    public void start(final String profileId) {
        // Skips a reload when reviews are already held, for example when start runs again for a
        // recreated view while this view model still has its list.
        if (mReviews.isEmpty()) {
            getReviews(profileId);
        }
    }

    public void getReviews(final String profileId) {
        mIsLoading.set(true);
        mRepository.getProfileReviews(profileId, new ProfileRepository.GetReviewCallback() {
            @Override
            public void onSuccess(List<Review> items) {
                // On success the list is replaced rather than appended, so repeated loads do not
                // duplicate reviews.
                mReviews.clear();
                mReviews.addAll(items);
                mIsLoading.set(false);
                // A successful but empty result also sets mIsError, so the flag is true both after
                // a failed call and for a profile with zero reviews.
                mIsError.set(items.isEmpty());
            }

            @Override
            public void onError() {
                mIsLoading.set(false);
                mIsError.set(true);
            }
        });
    }
}
