package com.dravelor.android.util.social_api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dravelor.android.stubs.LocalAccount;
import com.dravelor.android.stubs.LocalGoogleSignIn;

/**
 * Google login. It goes through the sign-in stand-in, which completes at once with this
 * device's account and shows no screen, so no activity result ever comes back.
 */
public class GoogleUtil {

    private static final int TYPE_GOOGLE = 2;

    private static GoogleUtil sInstance;

    private final Context mContext;

    private GoogleUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static GoogleUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleUtil(context);
        }
        return sInstance;
    }

    /**
     * The signed-in state is kept across restarts until logOut.
     */
    public boolean isLoggedIn() {
        return LocalGoogleSignIn.isLoggedIn(mContext);
    }

    public void logOut() {
        LocalGoogleSignIn.logOut(mContext);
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
        LocalAccount account = LocalGoogleSignIn.logIn(mContext);
        callback.onSuccess(account.id, account.token, account.name, account.email, TYPE_GOOGLE,
                account.pictureUrl);
    }
}
