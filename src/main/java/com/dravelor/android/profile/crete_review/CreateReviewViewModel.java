/*
 * Holds the review form as observable fields for data binding and sends it with
 * ProfileRepository.addReview. start must be called first, to set the profile id and show step 1.
 * setRating keeps mLoading true while the request runs; a failure sets mError, which tryAgain
 * clears, and a success fires a one-shot event.
 */
package com.dravelor.android.profile.crete_review;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.source.ProfileRepository;

public class CreateReviewViewModel extends AndroidViewModel {

    private String mProfileId;
    public final ObservableInt mRating = new ObservableInt();
    public final ObservableField<String> mComment = new ObservableField<>();
    public final ObservableBoolean mLoading = new ObservableBoolean();
    public final ObservableBoolean mError = new ObservableBoolean();

    /**
     * The step on screen: it is 0 until start sets it to 1, and the dialog then moves it to 2.
     */
    public final ObservableInt mCurrentContent = new ObservableInt();

    private final ProfileRepository mProfileRepository;

    /**
     * Fired once for each successful addReview.
     */
    private final SingleLiveEvent<Void> mOnReviewCreatedEvent = new SingleLiveEvent<>();

    public CreateReviewViewModel(@NonNull Application application,
                                 ProfileRepository profileRepository) {
        super(application);
        this.mProfileRepository = profileRepository;
    }

    public void start(String profileId) {
        mProfileId = profileId;
        mCurrentContent.set(1);
    }

    public void setRating() {
        mLoading.set(true);
        // Rating and comment are read when the request is made; if they were never set, they are 0
        // and null.
        mProfileRepository.addReview(mProfileId, mRating.get(), mComment.get(), new ProfileRepository.AddReviewCallback() {
            @Override
            public void onSuccess() {
                mLoading.set(false);
                mOnReviewCreatedEvent.call();
            }

            @Override
            public void onError() {
                mLoading.set(false);
                mError.set(true);
            }
        });
    }

    public void tryAgain() {
        // Only clears the flag so the form shows again; nothing is sent.
        mError.set(false);
    }

    public SingleLiveEvent<Void> getOnReviewCreatedEvent() {
        return mOnReviewCreatedEvent;
    }

}
