/*
 * Stores the signed-in user's profile, token and app settings in a private preferences file named
 * user. Writes that may be slow run on the disk executor, and some of them then pass a callback to
 * the main thread; other reads and writes run on whichever thread calls them. A non-empty token
 * counts as being signed in. Logging out clears the whole file and signs out of the social login
 * helpers.
 */
package com.dravelor.android.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dravelor.android.data.Profile;
import com.dravelor.android.util.AppExecutors;
import com.dravelor.android.util.social_api.FacebookUtil;
import com.dravelor.android.util.social_api.GoogleUtil;

public class UserLocalDataSource {

    private static UserLocalDataSource sInstance;

    private final AppExecutors mAppExecutors;
    private final Context mContext;

    /**
     * Only the application context is kept, so the shared instance does not hold on to an
     * activity; the executors come from the first caller.
     */
    private UserLocalDataSource(Context context, AppExecutors appExecutors){
        mContext = context.getApplicationContext();
        mAppExecutors = appExecutors;
    }

    public static UserLocalDataSource getInstance(Context context, AppExecutors appExecutors){
        if (sInstance==null)
            sInstance = new UserLocalDataSource(context, appExecutors);
        return sInstance;
    }

    private static String PREF_USER = "user";
    private static String USER_ID = "id";
    private static String USER_NAME = "name";
    private static String USER_SURNAME = "surname";
    private static String USER_IMAGE = "image";
    private static String USER_EMAIL = "email";
    private static String USER_LOCATION = "location";
    private static String USER_BADGE = "badge";
    private static String USER_RATING = "rating";
    private static String USER_RATE_COUNT = "rate_count";
    private static String USER_REGISTERED = "registered";
    private static String USER_TOKEN = "token";
    private static String USER_SETTINGS_INBOX = "st_inbox";
    private static String USER_SETTINGS_MATCH = "st_match";
    private static String USER_IS_TUT_DONE = "is_tut";

    private SharedPreferences getUserPref(){
        return mContext.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
    }

    /**
     * Full save after sign-in: every profile field except rate count, plus the token, is committed
     * on the disk thread, and the callback then runs on the main thread, so it sees the saved
     * values. The rating is stored as its string form and parsed back in getUser.
     */
    public void saveUser(Profile item, String token, Runnable callback) {
        mAppExecutors.diskIO().execute(() -> {
            SharedPreferences.Editor pref = getUserPref().edit();
            pref.putString(USER_ID, item.getId());
            pref.putString(USER_NAME, item.getName());
            pref.putString(USER_SURNAME, item.getSurname());
            pref.putString(USER_EMAIL, item.getEmail());
            pref.putString(USER_IMAGE, item.getImageUrl());
            pref.putString(USER_LOCATION, item.getLocation());
            pref.putString(USER_BADGE, item.getBadge());
            pref.putString(USER_RATING, item.getRating().toString());
            pref.putString(USER_REGISTERED, item.getRegistered());
            pref.putString(USER_TOKEN, token);
            pref.commit();
            mAppExecutors.mainThread().execute(callback);
        });
    }

    /**
     * Replaces only the token and keeps the stored profile fields.
     */
    public void saveUser(String token, Runnable callback) {
        mAppExecutors.diskIO().execute(() -> {
            SharedPreferences.Editor pref = getUserPref().edit();
            pref.putString(USER_TOKEN, token);
            pref.commit();
            mAppExecutors.mainThread().execute(callback);
        });
    }

    /**
     * Partial update of rate count, badge and rating with no callback; the other fields and the
     * token are kept.
     */
    public void saveUser(Profile item) {
        mAppExecutors.diskIO().execute(() -> {
            SharedPreferences.Editor pref = getUserPref().edit();
            Log.e("sss", item.getRating() + "   ...");
            pref.putInt(USER_RATE_COUNT, item.getRateCount());
            pref.putString(USER_BADGE, item.getBadge());
            pref.putString(USER_RATING, String.valueOf(item.getRating()));
            pref.commit();
        });
    }

    /**
     * Runs on the disk thread and calls the callback there, not on the main thread. An empty token
     * means onError. Otherwise, missing fields come back as empty strings, the rating as 0.0 and
     * the rate count as 0.
     */
    public void getUser(GetUserCallback callback) {

        mAppExecutors.diskIO().execute(() -> {

            SharedPreferences pref = getUserPref();

            if (!getToken().isEmpty())
                callback.onSuccess(new Profile(pref.getString(USER_ID, ""),
                        pref.getString(USER_NAME, ""),
                        pref.getString(USER_SURNAME, ""),
                        pref.getString(USER_IMAGE, ""),
                        pref.getString(USER_EMAIL, ""),
                        pref.getString(USER_LOCATION, ""),
                        pref.getString(USER_BADGE, ""),
                        Double.valueOf(pref.getString(USER_RATING, "0.0")),
                        pref.getInt(USER_RATE_COUNT, 0),
                        pref.getString(USER_REGISTERED, "")));
            else
                callback.onError();
        });

    }

    /**
     * Synchronous version without the token check: with nothing saved it still returns a profile
     * of empty values.
     */
    public Profile getUser(){

        SharedPreferences pref = getUserPref();

        return new Profile(pref.getString(USER_ID, ""),
                pref.getString(USER_NAME, ""),
                pref.getString(USER_SURNAME, ""),
                pref.getString(USER_IMAGE, ""),
                pref.getString(USER_EMAIL, ""),
                pref.getString(USER_LOCATION, ""),
                pref.getString(USER_BADGE, ""),
                Double.valueOf(pref.getString(USER_RATING, "0.0")),
                pref.getInt(USER_RATE_COUNT, 0),
                pref.getString(USER_REGISTERED, ""));

    }

    public String getToken() {
        return getUserPref().getString(USER_TOKEN, "");
    }

    public String getId() {
        return getUserPref().getString(USER_ID, "");
    }

    /**
     * Reads as on until a value has been stored.
     */
    public boolean isInboxNotificationsActive() {
        return getUserPref().getBoolean(USER_SETTINGS_INBOX, true);
    }

    /**
     * The current value is read and inverted on the disk thread, so the first toggle from the
     * default stores false.
     */
    public void changeInboxNotificationActivity() {
        mAppExecutors.diskIO().execute(() -> {
            SharedPreferences.Editor pref = getUserPref().edit();
            pref.putBoolean(USER_SETTINGS_INBOX, !isInboxNotificationsActive());
            pref.commit();
        });
    }

    public boolean isMatchNotificationsActive() {
        return getUserPref().getBoolean(USER_SETTINGS_MATCH, true);
    }

    public void changeMatchNotificationActivity() {
        mAppExecutors.diskIO().execute(() -> {
            SharedPreferences.Editor pref = getUserPref().edit();
            pref.putBoolean(USER_SETTINGS_MATCH, !isMatchNotificationsActive());
            pref.commit();
        });
    }

    public void logOut() {
        // The clear also removes the tutorial flag and the notification settings, so after logout
        // isTutDone is false and both notification settings read as on again.
        getUserPref().edit().clear().commit();
        FacebookUtil.getInstance().logOut();
        GoogleUtil.getInstance(mContext).logOut();
    }

    public boolean isTutDone() {
        return getUserPref().getBoolean(USER_IS_TUT_DONE, false);
    }

    /**
     * Commits synchronously on the calling thread.
     */
    public void setTutAsDone() {
        SharedPreferences.Editor pref = getUserPref().edit();
        pref.putBoolean(USER_IS_TUT_DONE, true);
        pref.commit();
    }

    /**
     * getUser calls onSuccess and onError from the disk thread.
     */
    public interface GetUserCallback {
        void onSuccess(Profile user);
        void onError();
    }


}
