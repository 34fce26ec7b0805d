/*
 * Drives log-in for the auth screens. startLogIn records the chosen provider and fetches a
 * location; onLocation stores it and emits the choice as a log-in event. The observing view then
 * calls fbLogIn, googleLogIn or anonymousLogIn. Social results arrive in mLogInCallback and are
 * sent to UserRepository with the location and a push token. Success emits a completion event,
 * while failures clear the progress flag and emit an error or location-error event for the view to
 * show.
 */
package com.dravelor.android.auth;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.dravelor.android.util.social_api.GoogleUtil;
import com.dravelor.android.util.social_api.SocialUtil;

public class AuthViewModel extends AndroidViewModel implements AuthLocationProvider.Callback
{
    private final FacebookUtil mFacebookUtil;
    private final GoogleUtil mGoogleUtil;
    private final UserRepository mUserRepository;
    private final SocialUtil.Callback mLogInCallback;

    private String mLocation = null;
    /**
     * Public so layouts can bind to it; set when a log-in starts and cleared on each error path.
     */
    public final ObservableBoolean mDisplayProgress = new ObservableBoolean(false);

    private final SingleLiveEvent<Integer> mLogInEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mLogInCompleted = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> mShowErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mLocationError = new SingleLiveEvent<>();

    private AuthLocationProvider mLocationProvider;

    /**
     * Holds the provider number from startLogIn until the location arrives, since the log-in event
     * is emitted from onLocation.
     */
    private int mLogInWith;

    public AuthViewModel(@NonNull Application application, FacebookUtil facebookUtil, GoogleUtil googleUtil, UserRepository userRepository)
    {
        super(application);

        mFacebookUtil = facebookUtil;
        mGoogleUtil = googleUtil;
        mLocationProvider = new AuthLocationProvider(application, this);
        mUserRepository = userRepository;

        mLogInCallback = new SocialUtil.Callback()
        {
            @Override
            public void onSuccess(String id, String token, String name, String email, int type, String pic)
            {
                // Passes the stored location with the profile and a push token formed by appending
                // "android" to the Firebase instance token.
                logIn(id, token, mLocation, name, email, type, pic, FirebaseInstanceId.getInstance().getToken()+"android");
            }

            @Override
            public void onError(String error)
            {
                mDisplayProgress.set(false);
                mShowErrorEvent.setValue(error);
            }
        };
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Each result goes to both helpers, since this method does not check which one started the
        // flow.
        mFacebookUtil.onActivityResult(requestCode, resultCode, data);
        mGoogleUtil.onActivityResult(requestCode, resultCode, data);
    }

    public void fbLogIn(Activity activity)
    {
        mDisplayProgress.set(true);
        mFacebookUtil.logIn(activity, mLogInCallback);
    }

    public void fbLogIn(Fragment fragment)
    {
        mDisplayProgress.set(true);
        mFacebookUtil.logIn(fragment, mLogInCallback);
    }

    public void googleLogIn(Activity activity)
    {
        mDisplayProgress.set(true);
        mGoogleUtil.logIn(activity, mLogInCallback);
    }

    public void googleLogIn(Fragment fragment)
    {
        mDisplayProgress.set(true);
        mGoogleUtil.logIn(fragment, mLogInCallback);
    }

    public void anonymousLogIn()
    {
        String token = mUserRepository.getToken();

        // With a stored non-empty token, completion is emitted at once without a repository call.
        // A null or empty token starts an anonymous log-in with the current location.
        if(token == null || token.length() == 0)
        {
            mDisplayProgress.set(true);

            mUserRepository.logInAnonymous(mLocation, FirebaseInstanceId.getInstance().getToken()+"android", new UserRepository.LogInCallback()
            {
                @Override
                public void onSuccess()
                {
                    mLogInCompleted.call();
                }

                @Override
                public void onError(String error)
                {
                    mDisplayProgress.set(false);
                    mShowErrorEvent.setValue(error);
                }
            });
        }
        else
        {
            mLogInCompleted.call();
        }
    }

    private void logIn(String socialId, String token, String location, String name, String email, int type, String photo, String pushToken)
    {
        mUserRepository.logIn(name, "", email, location, photo, type, socialId, pushToken, new UserRepository.LogInCallback()
        {
            @Override
            public void onSuccess()
            {
                mLogInCompleted.call();
            }

            @Override
            public void onError(String error)
            {
                mDisplayProgress.set(false);
                mShowErrorEvent.setValue(error);
                // A failed social log-in also logs the user out of the repository, unlike the
                // anonymous path.
                mUserRepository.logOut();
            }
        });
    }

    public boolean isTutDone()
    {
        return mUserRepository.isTutDone();
    }

    public SingleLiveEvent<String> getShowErrorEvent()
    {
        return mShowErrorEvent;
    }

    public SingleLiveEvent<Void> getLogInCompleted()
    {
        return mLogInCompleted;
    }

    public SingleLiveEvent<Integer> getLogInEvent()
    {
        return mLogInEvent;
    }

    public SingleLiveEvent<Void> getLocationError()
    {
        return mLocationError;
    }

    public void startLogIn(int logInWith)
    {
        // Progress shows while the location is fetched. If a cached location exists, onLocation
        // and the log-in event run before this method returns.
        mLogInWith = logInWith;
        mDisplayProgress.set(true);
        mLocationProvider.getLocation();
    }

    @Override
    public void onLocation(String location)
    {
        // Stored for the later repository call, after which the choice goes out; for example, 2
        // leads the view to call googleLogIn.
        mLocation = location;
        mLogInEvent.setValue(mLogInWith);
    }

    @Override
    public void onLocationError()
    {
        // Progress is cleared and no log-in event is emitted, so the flow stops until startLogIn
        // is called again.
        mDisplayProgress.set(false);
        mLocationError.call();
    }
}
