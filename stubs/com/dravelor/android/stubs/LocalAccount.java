package com.dravelor.android.stubs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The account a sign-in stand-in (LocalFacebookSignIn, LocalGoogleSignIn, which replace the
 * Facebook and Google sign-in SDKs) signs into. It is made on this device: the id is a random
 * UUID kept in the provider's SharedPreferences, so the same device always gets the same
 * account; the token is new at each sign-in. The signed-in state is kept there too.
 */
public final class LocalAccount {

    private static final String KEY_ID = "id";
    private static final String KEY_SIGNED_IN = "signed_in";

    public final String id;
    public final String token;
    public final String name;
    public final String email;
    public final String pictureUrl;

    private LocalAccount(String id, String token, String name, String email, String pictureUrl) {
        this.id = id;
        this.token = token;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
    }

    static LocalAccount signIn(Context context, String prefsName, String emailPrefix) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString(KEY_ID, id).putBoolean(KEY_SIGNED_IN, true).commit();
        String shortId = id.substring(0, 8);
        return new LocalAccount(id, UUID.randomUUID().toString(), "User " + shortId,
                emailPrefix + "." + shortId + "@example.com",
                "android.resource://" + context.getPackageName() + "/drawable/ic_profile");
    }

    static boolean isSignedIn(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean(KEY_SIGNED_IN, false);
    }

    /**
     * Keeps the id, so the next sign-in returns to the same account.
     */
    static void signOut(Context context, String prefsName) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_SIGNED_IN, false).commit();
    }
}
