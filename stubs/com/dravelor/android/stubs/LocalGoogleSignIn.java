package com.dravelor.android.stubs;

import android.content.Context;

/**
 * Stand-in for the Google sign-in SDK, which is not rebuilt here: plain login with no UI and
 * no network. logIn completes at once with this device's LocalAccount and marks it signed in;
 * the state survives restarts.
 */
public final class LocalGoogleSignIn {

    private static final String PREFS = "stand_in_google_sign_in";

    private LocalGoogleSignIn() {
    }

    public static LocalAccount logIn(Context context) {
        return LocalAccount.signIn(context, PREFS, "google");
    }

    public static boolean isLoggedIn(Context context) {
        return LocalAccount.isSignedIn(context, PREFS);
    }

    public static void logOut(Context context) {
        LocalAccount.signOut(context, PREFS);
    }
}
