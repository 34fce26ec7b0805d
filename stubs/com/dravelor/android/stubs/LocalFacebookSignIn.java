package com.dravelor.android.stubs;

import android.app.ActivityThread;

/**
 * Stand-in for the Facebook sign-in SDK, which is not rebuilt here: plain login with no UI and
 * no network. logIn completes at once with this device's LocalAccount and marks it signed in;
 * the state survives restarts. Like the SDK, which starts itself with the application, it
 * takes no Context and uses the running application.
 */
public final class LocalFacebookSignIn {

    private static final String PREFS = "stand_in_facebook_sign_in";

    private LocalFacebookSignIn() {
    }

    public static LocalAccount logIn() {
        return LocalAccount.signIn(ActivityThread.currentApplication(), PREFS, "fb");
    }

    public static boolean isLoggedIn() {
        return LocalAccount.isSignedIn(ActivityThread.currentApplication(), PREFS);
    }

    public static void logOut() {
        LocalAccount.signOut(ActivityThread.currentApplication(), PREFS);
    }
}
