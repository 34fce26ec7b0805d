/*
 * Holds state shared by the main screen and its pages: the logged-in flag, the current user
 * profile and the selected page index. It also holds event objects through which the activity
 * passes refresh requests on to the pages. Both start and onSuccessAnonymous copy the login state
 * from UserRepository and load the profile into an observable field, but start skips the load when
 * a profile is already held.
 */
package com.dravelor.android.main;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.local.UserLocalDataSource;
import com.dravelor.android.main.swap.SwapLikeRefresh;

public class MainViewModel extends AndroidViewModel {
    private static final String TAG = "MainViewModel";
    /**
     * Set from the repository callback; it stays null until the first successful load.
     */
    public ObservableField<Profile> mProfile = new ObservableField<>();
    /**
     * MainActivity reads this to decide whether the request and profile tabs need the auth dialog
     * first.
     */
    public final ObservableBoolean mIsLoggedIn = new ObservableBoolean();

    private final SingleLiveEvent<String> mSearchTagAddedEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<SwapLikeRefresh> mLikeRefreshFeed = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRefreshFeed = new SingleLiveEvent<>();
    private final SingleLiveEvent<SwapLikeRefresh> mLikeRefreshSearch = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mRefreshProfile = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mLikeRefreshProfile = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mOnNetworkErrorEvent = new SingleLiveEvent<>();

    /**
     * Pager position 0–3 as set by the bottom navigation; MainActivity's selectItem maps it back
     * to a nav item.
     */
    private int mCurrentPage = 0;

    private final UserRepository mUserRepository;

    public MainViewModel(@NonNull Application application, UserRepository userRepository) {
        super(application);
        mUserRepository = userRepository;
    }

    public void start() {
        mIsLoggedIn.set(mUserRepository.isLoggedIn());

        // Repeated start calls do not reload once a profile is held; getProfile or
        // onSuccessAnonymous force a reload.
        if (mProfile.get() == null) {
            getProfile();
        }
    }

    public void getProfile() {
        mUserRepository.getUser(new UserLocalDataSource.GetUserCallback() {
            @Override
            public void onSuccess(Profile pojo) {
                mProfile.set(pojo);
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Called after the auth dialog completes or a child screen reports success. Unlike start, it
     * always reloads, so the held profile is replaced by the repository's current user.
     */
    public void onSuccessAnonymous() {
        mIsLoggedIn.set(mUserRepository.isLoggedIn());
        getProfile();
    }

    @SuppressWarnings("unchecked")
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<String> getSearchTagAddedEvent() {
        return mSearchTagAddedEvent;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<Void> getOnNetworkErrorEvent() {
        return mOnNetworkErrorEvent;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<SwapLikeRefresh> getLikeRefreshFeed() {
        return mLikeRefreshFeed;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<SwapLikeRefresh> getLikeRefreshSearch() {
        return mLikeRefreshSearch;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<Void> getRefreshProfile() {
        return mRefreshProfile;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<Void> getLikeRefreshProfile() {
        return mLikeRefreshProfile;
    }

    @SuppressWarnings("unchecked")
    public SingleLiveEvent<Void> getRefreshFeed() {
        return mRefreshFeed;
    }
}
