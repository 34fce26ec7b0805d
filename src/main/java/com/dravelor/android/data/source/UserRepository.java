/*
 * Coordinates a remote user source with a local user store, both fixed on first use. On a
 * successful remote login, the returned profile or token is saved locally, and the caller is
 * notified only after that save completes. Remote logout and account deletion clear local state
 * only on success. Most other getters and setters read or change the local store directly, while
 * network-only actions pass their callbacks straight to the remote source.
 */
package com.dravelor.android.data.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dravelor.android.data.Profile;
import com.dravelor.android.data.source.local.UserLocalDataSource;
import com.dravelor.android.data.source.remote.user.UserRemoteDataSource;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.dravelor.android.util.social_api.GoogleUtil;

public class UserRepository {

    private static UserRepository sInstance = null;

    private final Context mContext;
    private final UserRemoteDataSource mUserRemoteDataSource;
    private final UserLocalDataSource mUserLocalDataSource;

    private UserRepository(Context context,
                           UserRemoteDataSource userRemoteDataSource,
                           UserLocalDataSource userLocalDataSource) {
        this.mContext = context;
        this.mUserRemoteDataSource = userRemoteDataSource;
        this.mUserLocalDataSource = userLocalDataSource;
    }

    /**
     * The application context is stored, not the one passed in. Later calls ignore all three
     * arguments.
     */
    public static UserRepository getInstance(@NonNull final Context context,
                                             @NonNull final UserRemoteDataSource userRemoteDataSource,
                                             @NonNull final UserLocalDataSource userLocalDataSource) {
        if (sInstance == null) {
            sInstance = new UserRepository(context.getApplicationContext(),
                    userRemoteDataSource,
                    userLocalDataSource);
        }
        return sInstance;
    }

    /**
     * The inner onSuccess has its own token parameter, which hides the one passed in. The local
     * store therefore receives the token returned by the remote login.
     */
    public void logIn(String email,
                      String password,
                      String displayName,
                      String pictureUserURL,
                      String id,
                      int oauthProviderId,
                      String token,
                      String deviceId,
                      @NonNull final LogInCallback logInCallback) {
        mUserRemoteDataSource.logIn(email, password, displayName,
                pictureUserURL, id, oauthProviderId, token, deviceId,
                new UserRemoteDataSource.LogInCallback() {
                    @Override
                    public void onSuccess(Profile profile, String token) {
                        // logInCallback.onSuccess runs only inside the save-completion callback,
                        // so callers see success after the profile and token are stored.
                        mUserLocalDataSource.saveUser(profile, token, () -> {
                            logInCallback.onSuccess();
                        });
                    }

                    @Override
                    public void onError(String message) {
                        // On error nothing is saved; only the message is forwarded.
                        logInCallback.onError(message);
                    }
                });
    }

    /**
     * Uses the single-argument saveUser, which takes no token and no completion callback.
     */
    public void updateRate(@NonNull final Profile profile) {
        mUserLocalDataSource.saveUser(profile);
    }

    /**
     * Same flow as logIn, but only the returned token is saved locally, with no profile.
     */
    public void logInAnonymous(String id,
                               String token,
                               @NonNull final LogInCallback logInCallback) {
        mUserRemoteDataSource.logInAnonymous(id,
                token,
                new UserRemoteDataSource.LogInAnonymousCallback() {
                    @Override
                    public void onSuccess(String token) {
                        mUserLocalDataSource.saveUser(token, () -> {
                            logInCallback.onSuccess();
                        });
                    }

                    @Override
                    public void onError(String message) {
                        logInCallback.onError(message);
                    }
                });
    }

    /**
     * Local data is cleared only after the remote logout succeeds. On error the local session
     * stays in place.
     */
    public void logOut(@NonNull final LogOutCallback logOutCallback) {
        mUserRemoteDataSource.logOut(new LogOutCallback() {
            @Override
            public void onSuccess() {
                mUserLocalDataSource.logOut();
                logOutCallback.onSuccess();
            }

            @Override
            public void onError() {
                logOutCallback.onError();

            }
        });
    }

    /**
     * Clears local state only and makes no remote call.
     */
    public void logOut() {
        mUserLocalDataSource.logOut();
    }

    /**
     * Follows the logOut flow: local data is cleared only after the remote deletion succeeds.
     */
    public void deleteUser(@NonNull final LogOutCallback logOutCallback) {
        mUserRemoteDataSource.delete(new LogOutCallback() {
            @Override
            public void onSuccess() {
                mUserLocalDataSource.logOut();
                logOutCallback.onSuccess();
            }

            @Override
            public void onError() {
                logOutCallback.onError();
            }
        });
    }

    /**
     * Reuses LogOutCallback for the result and leaves local user data untouched.
     */
    public void deleteSwap(long id, @NonNull final LogOutCallback logOutCallback) {
        mUserRemoteDataSource.deleteSwap(id, new LogOutCallback() {
            @Override
            public void onSuccess() {
                logOutCallback.onSuccess();
            }

            @Override
            public void onError() {
                logOutCallback.onError();
            }
        });
    }

    public void likeSwap(boolean like, long id, String userId, @NonNull final LikeSwapCallback likeSwapCallback) {
        mUserRemoteDataSource.likeSwap(like, id, userId, likeSwapCallback);
    }

    /**
     * The callback can fire twice: once from the local store, then again with the remote profile
     * if that fetch succeeds. Remote errors are ignored, and the remote profile is not saved
     * locally.
     */
    public void getUser(@NonNull final UserLocalDataSource.GetUserCallback getUserCallback) {
        mUserLocalDataSource.getUser(getUserCallback);

        mUserRemoteDataSource.getUserProfile(new UserRemoteDataSource.UserProfileCallback() {
            @Override
            public void onSuccess(Profile profile) {
                getUserCallback.onSuccess(profile);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public Profile getUser() {
        return mUserLocalDataSource.getUser();
    }

    public String getToken() {
        return mUserLocalDataSource.getToken();
    }

    public String getId() {
        return mUserLocalDataSource.getId();
    }

    public boolean isInboxNotificationsActive() {
        return mUserLocalDataSource.isInboxNotificationsActive();
    }

    public void changeInboxNotificationActivity() {
        mUserLocalDataSource.changeInboxNotificationActivity();
    }

    public boolean isMatchNotificationsActive() {
        return mUserLocalDataSource.isMatchNotificationsActive();
    }

    public void changeMatchNotificationActivity() {
        mUserLocalDataSource.changeMatchNotificationActivity();
    }

    /**
     * Needs a non-empty local id and at least one social session. With an empty id it returns
     * false without checking either session, and Google is checked only when Facebook reports
     * logged out.
     */
    public boolean isLoggedIn() {
        return (mUserLocalDataSource.getId().length() > 0
                && (FacebookUtil.getInstance().isLoggedIn()
                || GoogleUtil.getInstance(mContext).isLoggedIn()));
    }

    public void getUserSimpeItems(@NonNull final UserRemoteDataSource.GetSimpleItemsCallback getSimpleItemsCallback) {
        this.mUserRemoteDataSource.getUserSimpleItems(getSimpleItemsCallback);
    }

    public void hasUnreadMessages(@NonNull final UserRepository.HasUnreadMessagesCallback hasUnreadMessagesCallback) {
        this.mUserRemoteDataSource.hasUnreadMessages(hasUnreadMessagesCallback);
    }

    public boolean isTutDone() {
        return mUserLocalDataSource.isTutDone();
    }

    public void setTutAsDone() {
        mUserLocalDataSource.setTutAsDone();
    }

    public interface LikeSwapCallback {

        void onSuccess();

        void onError();

    }

    /**
     * Returned by hasUnreadMessages through the remote source. onError carries a message string.
     */
    public interface HasUnreadMessagesCallback {

        void onSuccess(boolean hasUnreadMessages);

        void onError(String error);

    }

    /**
     * Also used as the result type for deleteUser and deleteSwap.
     */
    public interface LogOutCallback {

        void onSuccess();

        void onError();

    }

    public interface LogInCallback {

        void onSuccess();

        void onError(String message);

    }

}
