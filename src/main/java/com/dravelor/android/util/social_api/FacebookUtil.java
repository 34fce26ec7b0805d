package com.dravelor.android.util.social_api;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dravelor.android.stubs.LocalAccount;
import com.dravelor.android.stubs.LocalFacebookSignIn;

/**
 * Facebook login. It goes through the sign-in stand-in, which completes at once with this
 * device's account and shows no screen, so no activity result ever comes back.
 */
public class FacebookUtil {

    private static final int TYPE_FACEBOOK = 1;

    private static FacebookUtil sInstance;

    private FacebookUtil() {
    }

    public static FacebookUtil getInstance() {
        if (sInstance == null) {
            sInstance = new FacebookUtil();
        }
        return sInstance;
    }

    /**
     * The signed-in state is kept across restarts until logOut.
     */
    public boolean isLoggedIn() {
        return LocalFacebookSignIn.isLoggedIn();
    }

    public void logOut() {
        LocalFacebookSignIn.logOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void logIn(Activity activity, SocialUtil.Callback callback) {
        logIn(callback);
    }

    public void logIn(Fragment fragment, SocialUtil.Callback callback) {
        logIn(callback);
    }

    /**
     * The callback is called before this returns.
     */
    private void logIn(SocialUtil.Callback callback) {
        LocalAccount account = LocalFacebookSignIn.logIn();
        callback.onSuccess(account.id, account.token, account.name, account.email, TYPE_FACEBOOK,
                account.pictureUrl);
    }
}
