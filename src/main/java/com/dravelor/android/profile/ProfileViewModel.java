/*
 * Holds the profile screen's state: the displayed profile, whether it is the signed-in user's own,
 * the login flag, and one-shot events for observers. start decides ownership by comparing the
 * profile id with the repository's id. For the own profile it also pushes rating data to the
 * repository and swaps in the stored user once it is read back. onSuccessAnonymous reruns start,
 * so the login state and ownership are recomputed.
 */
package com.dravelor.android.profile;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.local.UserLocalDataSource;
import com.dravelor.android.main.swap.SwapLikeRefresh;

public class ProfileViewModel extends AndroidViewModel {
    private final UserRepository mUserRepository;

    public final ObservableField<Profile> mProfile = new ObservableField<>();
    public final ObservableBoolean mIsUser = new ObservableBoolean(false);

    /**
     * Read from the repository on every start, so it is current after onSuccessAnonymous reruns
     * it.
     */
    public boolean mIsLoggedIn;

    private final SingleLiveEvent<Item> mSwapEditedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRefreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRefreshLikeEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRefreshRateEvent = new SingleLiveEvent<>();
    /**
     * Carries like changes that ProfileActivity merges into its result intent.
     */
    private final SingleLiveEvent<SwapLikeRefresh> mLikeStateChangedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mAuthSuccessEvent = new SingleLiveEvent<>();

    public ProfileViewModel(@NonNull Application application, UserRepository userRepository) {
        super(application);
        mUserRepository = userRepository;
    }

    public void start(Profile profile) {
        mIsLoggedIn = mUserRepository.isLoggedIn();
        // This branch leaves mIsUser untouched, so a first start with another user's id shows the
        // profile as someone else's.
        if (!profile.getId().equals(mUserRepository.getId()))
            mProfile.set(profile);
        else {
            mIsUser.set(true);
            // The passed profile stands in until the stored user is read back, so setupPager has one.
            mProfile.set(profile);
            mUserRepository.updateRate(profile);
            mUserRepository.getUser(new UserLocalDataSource.GetUserCallback() {
                @Override
                public void onSuccess(Profile profile) {
                    mProfile.set(profile);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public void updateRate(Profile profile) {
        // Writes rating data only for the signed-in user's own profile.
        if (isUser(profile.getId())) {
            mUserRepository.updateRate(profile);
        }
    }

    public void onSuccessAnonymous() {
        // ProfileActivity turns this event into the onSuccessAnonymous result extra; start then
        // reruns with the profile currently shown and picks up the new login state.
        getAuthSuccessEvent().call();
        start(this.mProfile.get());
    }

    public boolean isUser(String id) {
        return mUserRepository.getId().equals(id);
    }

    public SingleLiveEvent<Item> getSwapEditedEvent() {
        return mSwapEditedEvent;
    }

    public SingleLiveEvent<SwapLikeRefresh> getLikeStateChangedEvent() {
        return mLikeStateChangedEvent;
    }

    public SingleLiveEvent<Void> getRefreshEvent() {
        return mRefreshEvent;
    }

    public SingleLiveEvent<Void> getRefreshLikeEvent() {
        return mRefreshLikeEvent;
    }

    public SingleLiveEvent<Void> getRefreshRateEvent() {
        return mRefreshRateEvent;
    }

    public SingleLiveEvent<Void> getAuthSuccessEvent() {
        return mAuthSuccessEvent;
    }
}
